/*
 * Plain data; both counts default to 0 until filled.
 */
package com.solvotor.shortvideo.module.video.bean

/** The lottery's draws: how many are left today and the seconds until the next one. */
class GoldMsgBean {
    var surplusReceiveNum: Int = 0
    var dormancyTime: Int = 0
}
