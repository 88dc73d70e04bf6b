// Stand-in for Glide's ModelLoader.LoadData: only the members this app calls.
package model;

import com.bumptech.glide.load.data.DataFetcher;

import keys.CacheKey;

public final class LoadEntry {
    public final CacheKey sourceKey;
    public final DataFetcher fetcher;

    public LoadEntry(CacheKey sourceKey, DataFetcher fetcher) {
        this.sourceKey = sourceKey;
        this.fetcher = fetcher;
    }
}
