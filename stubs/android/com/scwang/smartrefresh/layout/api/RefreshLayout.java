// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): the refresh layout as handed to listeners and creators.
package com.scwang.smartrefresh.layout.api;

/**
 * This interface is empty here, whereas the library's RefreshLayout declares finishRefresh,
 * finishLoadMore and the enable setters, so listeners here must cast to reach them.
 */
public interface RefreshLayout {
}
