// Stand-in for the SmartRefreshLayout library (com.scwang.smartrefresh.layout), written for this
// project: only the members the app calls.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
