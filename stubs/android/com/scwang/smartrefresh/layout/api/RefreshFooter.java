// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): a footer shown below the content while pulling up.
package com.scwang.smartrefresh.layout.api;

/**
 * This interface is empty here, whereas the library's RefreshFooter declares the pull and finish
 * callbacks and a no-more-data setting.
 */
public interface RefreshFooter {
}
