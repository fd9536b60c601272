/*
 * Takes the group list from the group-info request, stores the matching entry as JSON in
 * GroupInfoManager, and then signals that loading has finished.
 */
package com.elravo.tool.launch

import android.app.Application
import com.android.model.bean.GroupInfoBean
import com.solvotor.shortvideo.StringDecoder
import com.obraren.tool.network.response.IResponse
import unnamed.GroupInfoManager

/**
 * @description 分组数据回调
 */
class GroupInfoCallback(private val application: Application?) : IResponse<Any?> {

    override fun onSuccess(t: Any?) {
        // This cast is unchecked. A reply that is not a List throws ClassCastException before
        // onGroupInfoLoaded runs. If several entries match, each one overwrites the last, so the
        // final match wins.
        val groupList = t as List<GroupInfoBean>
        groupList.forEach {
            if (it.desc.equals(StringDecoder.decode(""), ignoreCase = true)) {
                GroupInfoManager.getInstance().setGroupInfo(it.toJSONString())
            }
        }
        GroupInfoManager.getInstance().onGroupInfoLoaded(application)

        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
        for (i in 0 until 10) {
        }

    }

    override fun onFailure(code: String, msg: String) {
        // A failure also signals completion, and nothing is stored by this call.
        GroupInfoManager.getInstance().onGroupInfoLoaded(application)
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
    }
}
