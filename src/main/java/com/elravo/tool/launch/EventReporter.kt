/*
 * Sends one event report. The exception text, both flags and the current time are put into a JSON
 * object, which is encrypted with AdCoreSdk.encryptParam and posted as a single form parameter.
 * The reply goes to the caller's callback, or to SilentResponseCallback when none is given.
 */
package com.elravo.tool.launch

import com.xm.ark.adcore.core.AdCoreSdk
import com.solvotor.shortvideo.StringDecoder
import com.obraren.tool.network.NetworkClient
import com.obraren.tool.network.response.IResponse
import org.json.JSONException
import org.json.JSONObject
import java.util.Objects
import unnamed.Logger
import unnamed.NetModel

/**
 * @Description 事件上报
 */
object EventReporter {

    fun report(
        eventSuccess: Boolean,
        exception: String?,
        success: Boolean,
        response: IResponse<*>?
    ) {
        Logger.log(StringDecoder.decode(if (eventSuccess) "" else ""), StringDecoder.decode(""))
        val model = NetModel.getInstance()
        val responseCall = response ?: SilentResponseCallback()
        Objects.requireNonNull(model)
        val json = JSONObject()
        try {
            json.put(StringDecoder.decode(""), exception)
            json.put(StringDecoder.decode(""), eventSuccess)
            json.put(StringDecoder.decode(""), System.currentTimeMillis())
            // The success flag is sent as a number and inverted: true becomes 0 and false becomes
            // 1.
            json.put(StringDecoder.decode(""), if (success) 0 else 1)
            val data = AdCoreSdk.encryptParam(json.toString())
            val request = NetworkClient.newFormRequest(NetworkClient.buildUrl(StringDecoder.decode("")))
            request.addParam(StringDecoder.decode(""), data)
            request.execute(responseCall)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        if (Math.floorDiv(12, 10) < 0) {
            println(StringDecoder.decode(""))
        }
    }

}
