package com.xm.ark.content.base;

/** Stand-in for the content SDK's loader contract (the SDK is not in the tree): type and release only. */
public interface ContentLoader {

    ContentType getType();

    void onDestroy();
}
