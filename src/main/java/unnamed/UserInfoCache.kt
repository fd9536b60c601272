/*
 * Keeps the current user in memory and mirrors it as JSON through SpHelper. getUserInfo returns
 * the in-memory copy first. Otherwise it parses the stored JSON and caches the result.
 */
package unnamed

import com.alibaba.fastjson.JSON
import com.tools.base.account.bean.UserInfoBean
import com.tools.base.utils.SpHelper
import com.solvotor.shortvideo.StringDecoder

object UserInfoCache {
    private var cachedUserInfo: UserInfoBean? = null

    @JvmStatic
    fun setUserInfo(userInfo: UserInfoBean?) {
        cachedUserInfo = userInfo
        // A null userInfo is stored as an empty string, which getUserInfo treats as no user.
        SpHelper.put(StringDecoder.decode(""), JSON.toJSON(userInfo)?.toString().orEmpty())
    }

    @JvmStatic
    fun getUserInfo(): UserInfoBean? {
        cachedUserInfo?.let { return it }
        
        val stored = SpHelper.getString(StringDecoder.decode(""), "")
        if (stored.isNullOrEmpty()) {
            return cachedUserInfo
        }
        
        cachedUserInfo = JSON.parseObject(stored, UserInfoBean::class.java)
        return cachedUserInfo
    }
}
