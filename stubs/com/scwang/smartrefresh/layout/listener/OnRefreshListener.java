package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** Stand-in for SmartRefreshLayout v1's refresh listener (not served). */
public interface OnRefreshListener {
    void onRefresh(SmartRefreshLayout refreshLayout);
}
