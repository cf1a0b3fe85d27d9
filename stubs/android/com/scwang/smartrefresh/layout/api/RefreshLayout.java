// Stands in for the SmartRefreshLayout library (com.scwang.smartrefresh 1.x, not served): the
// refresh layout as its listeners see it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();
}
