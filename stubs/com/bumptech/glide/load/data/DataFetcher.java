// Stand-in for Glide's DataFetcher: only the members this app calls.
package com.bumptech.glide.load.data;

public interface DataFetcher {
    /** Where fetched data comes from. */
    enum DataSource { LOCAL, REMOTE }

    interface DataCallback {
        void onDataReady(Object data);

        void onLoadFailed(Exception e);
    }

    void loadData(DataCallback callback);

    /**
     * Glide's DataSource also names cache sources, which are absent here.
     */
    DataSource getDataSource();
}
