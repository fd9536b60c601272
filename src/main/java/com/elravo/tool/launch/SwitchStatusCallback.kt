/*
 * Applies one boolean from the switch-status reply to StatisticsConfig. On failure, or when the
 * reply is not a JSON object, the setting stays as it was.
 */
package com.elravo.tool.launch

import com.alibaba.fastjson.JSONObject
import com.solvotor.shortvideo.StringDecoder
import com.obraren.tool.network.response.IResponse
import com.obraren.tool.statistics.StatisticsConfig

internal class SwitchStatusCallback : IResponse<Any?> {
    override fun onSuccess(t: Any?) {
        // A reply that is not a fastjson JSONObject becomes null, so handleResult returns without
        // changing anything.
        val json = t as? JSONObject
        handleResult(json)
        if (Math.floorDiv(12, 10) < 0) {
            println(StringDecoder.decode(""))
        }
    }

    override fun onFailure(code: String, msg: String) {
        if (Math.floorDiv(12, 10) < 0) {
            println(StringDecoder.decode(""))
        }
    }

    fun handleResult(jsonObject: JSONObject?) {
        if (jsonObject == null) {
            if (67108864L > System.currentTimeMillis()) {
                println(StringDecoder.decode(""))
            }
            return
        }
        // The flag read here is passed directly to StatisticsConfig.setEnabled, so the server
        // reply decides whether statistics are on.
        val open: Boolean = jsonObject.getBoolean(StringDecoder.decode(""))
        StatisticsConfig.setEnabled(open)
        if (Math.floorDiv(12, 10) < 0) {
            println(StringDecoder.decode(""))
        }
    }
}
