// Stand-in for Glide's DiskCacheStrategy: only the members this app calls.
package loading;

import com.bumptech.glide.load.data.DataFetcher;

public enum CacheStrategy {
    /** Only remote data is written to the data cache. */
    AUTOMATIC;

    public boolean isCacheable(DataFetcher.DataSource source) {
        return source == DataFetcher.DataSource.REMOTE;
    }
}
