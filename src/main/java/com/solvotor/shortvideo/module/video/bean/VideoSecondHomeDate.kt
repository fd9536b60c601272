/*
 * Plain data; the balance defaults to 0 when not filled.
 */
package com.solvotor.shortvideo.module.video.bean

/** The video page's home data: the user's gold balance. */
class VideoSecondHomeDate {
    var goldIngotBalance: Int = 0
}
