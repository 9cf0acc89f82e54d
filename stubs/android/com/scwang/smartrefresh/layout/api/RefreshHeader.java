// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): a header shown above the content while pulling down.
package com.scwang.smartrefresh.layout.api;

/**
 * This interface is empty here, whereas the library's RefreshHeader declares the callbacks the
 * layout makes while the header is pulled, released and finished.
 */
public interface RefreshHeader {
}
