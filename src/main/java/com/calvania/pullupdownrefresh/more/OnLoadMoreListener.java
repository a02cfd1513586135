/*
 * Called to load more items; the flag tells whether the data is being reloaded.
 */
package com.calvania.pullupdownrefresh.more;

public interface OnLoadMoreListener {
        public void loadMore(boolean isReloadData);
}
