/*
 * Sends one request per loadVideos call, with the type, the page held here and PAGE_SIZE, and
 * posts the decoded records to videoList. page never moves by itself: callers read and set it
 * through getPage and setPage to move through pages.
 */
package com.solvotor.shortvideo.happyguess.viewmodel;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obraren.tool.network.NetworkClient;
import com.obraren.tool.network.response.IResponse;
import com.solvotor.shortvideo.happyguess.bean.HappyGuessVideoBean;

import java.util.List;

/** Loads the quiz questions of a type from the backend, a page of {@link #PAGE_SIZE} at a time. */
public class HappyGuessViewModel extends ViewModel {
    public static final String PATH = "happyguess/list";
    public static final int PAGE_SIZE = 20;

    private final MutableLiveData<List<HappyGuessVideoBean>> videoList = new MutableLiveData<>();
    private int page = 1;

    public LiveData<List<HappyGuessVideoBean>> getVideoList() {
        return videoList;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /** Asks for the current page of the questions of {@code type}; the page's records go to the video list. */
    public void loadVideos(int type) {
        NetworkClient.newRequest(NetworkClient.buildUrl(PATH))
                .addParam("type", type)
                .addParam("page", page)
                .addParam("size", PAGE_SIZE)
                .execute(new IResponse<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject data) {
                        // A null body, or one without records, posts nothing, so observers keep
                        // the last list. An empty array posts an empty list.
                        JSONArray records = data == null ? null : data.getJSONArray("records");
                        if (records != null) {
                            // Each call replaces the value rather than appending, so the observer
                            // gets only this page's questions.
                            videoList.setValue(records.toJavaList(HappyGuessVideoBean.class));
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        // A failure only logs, and videoList is left unchanged.
                        Log.w("HappyGuessViewModel", "questions of type " + type + " not loaded: " + code + " " + msg);
                    }
                });
    }
}
