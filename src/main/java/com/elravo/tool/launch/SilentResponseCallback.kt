/*
 * IResponse that ignores both results and failures. EventReporter uses it when the caller gives no
 * callback.
 */
package com.elravo.tool.launch

import com.solvotor.shortvideo.StringDecoder
import com.obraren.tool.network.response.IResponse

/**
 * @description 静默回调
 */
internal class SilentResponseCallback : IResponse<Any?> {
    override fun onSuccess(data: Any?) {
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
    }

    override fun onFailure(code: String, msg: String) {
        if (Math.floorDiv(12, 10) < 0) {
            println(StringDecoder.decode(""))
        }
    }
}
