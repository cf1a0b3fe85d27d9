// Stands in for the SmartRefreshLayout library (com.scwang.smartrefresh 1.x, not served): told when
// the user pulls the layout down to refresh.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
