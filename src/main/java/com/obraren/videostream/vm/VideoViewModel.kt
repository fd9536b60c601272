/*
 * Requests pages of PAGE_SIZE videos and posts each page's records to one LiveData, which
 * observers read through videoLiveData. nextPage is the only state, and it moves past a page only
 * when that page had records.
 */
package com.obraren.videostream.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.obraren.tool.network.NetworkClient
import com.obraren.tool.network.response.IResponse
import com.obraren.videostream.bean.PageInfoBean
import com.obraren.videostream.bean.VideoBean

/**
 * Loads the short videos page by page from the backend. Each answer posts the page's records, an
 * empty list when the page is empty or the request fails.
 */
class VideoViewModel : ViewModel() {

    companion object {
        const val PATH = "api/video/page"
        const val PAGE_SIZE = 3
    }

    private val videos = MutableLiveData<List<VideoBean>>()
    private var nextPage = 1

    fun videoLiveData(): LiveData<List<VideoBean>> = videos

    /** Loads the page after the last one loaded. */
    fun loadVideos() {
        loadPage(nextPage)
    }

    /**
     * Loads an explicit page. A non-empty answer sets nextPage to page + 1 even when page is
     * behind it.
     */
    fun loadPage(page: Int) {
        NetworkClient.newRequest(NetworkClient.buildUrl(PATH))
            .addParam("page", page)
            .addParam("size", PAGE_SIZE)
            .execute(object : IResponse<PageInfoBean> {
                override fun onSuccess(data: PageInfoBean?) {
                    val records = data?.records.orEmpty()
                    if (records.isNotEmpty()) {
                        // An empty page leaves nextPage as it is, so the next loadVideos asks for
                        // the same page again. After page 1 returns 3 records, nextPage is 2.
                        nextPage = page + 1
                    }
                    videos.value = records
                }

                override fun onFailure(code: String?, msg: String?) {
                    videos.value = emptyList()
                }
            })
    }
}
