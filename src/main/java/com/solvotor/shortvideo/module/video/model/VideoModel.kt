/*
 * Sends a form request with type and adParam to PATH_RECEIVE. It hands the typed result on to a
 * callback typed Any, forwarding success and failure as they come.
 */
package com.solvotor.shortvideo.module.video.model

import com.obraren.tool.network.NetworkClient
import com.obraren.tool.network.response.IResponse
import com.solvotor.shortvideo.module.video.bean.GoldReceiveBean

/** The video page's requests to the backend. */
object VideoModel {
    const val PATH_RECEIVE = "api/video/gold/receive"

    /** Receives a reward of the given type; the callback gets a [GoldReceiveBean]. */
    @JvmStatic
    fun requestReceive(type: Int, adParam: String, callback: IResponse<Any>) {
        NetworkClient.newFormRequest(NetworkClient.buildUrl(PATH_RECEIVE))
            .addParam("type", type)
            .addParam("adParam", adParam)
            .execute(object : IResponse<GoldReceiveBean> {
                // The result reaches the caller only as Any, so the caller casts it back to
                // GoldReceiveBean.
                override fun onSuccess(data: GoldReceiveBean) {
                    callback.onSuccess(data)
                }

                override fun onFailure(code: String?, msg: String?) {
                    callback.onFailure(code, msg)
                }
            })
    }
}
