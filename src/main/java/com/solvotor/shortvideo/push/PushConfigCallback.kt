/*
 * Network callback for the push config request. On success it serializes the returned list to JSON
 * and saves it in SpStore when the list is non-empty; an empty list leaves any previously stored
 * value in place, and failures change nothing.
 */
package com.solvotor.shortvideo.push

import android.os.Build

import com.alibaba.fastjson.JSON
import com.obraren.tool.network.response.IResponse
import com.obraren.tool.utils.SpStore
import com.solvotor.shortvideo.StringDecoder

import java.util.ArrayList

class PushConfigCallback : IResponse<Any?> {
    override fun onFailure(code: String?, msg: String) {
        StringDecoder.decode("")
        StringDecoder.decode("")
        StringDecoder.decode("")
    }

    override fun onSuccess(data: Any?) {
        // Precondition: the payload must be an ArrayList, otherwise this cast throws.
        val list = data as ArrayList<*>
        val isListValid = list.size > 0
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
        if (isListValid) {
            SpStore.putString(StringDecoder.decode(""), JSON.toJSONString(list))
        } else {
            StringDecoder.decode("")
            StringDecoder.decode("")
        }
    }
}
