// Stand-in for Glide's SourceGenerator: only the members this app calls.
package loading;

import app.util2.CacheHolder;

import com.bumptech.glide.load.data.DataFetcher;

import keys.CacheKey;

import model.LoadEntry;

public final class LoadRequest {
    /** The decode job's side (Glide's FetcherReadyCallback). */
    public interface Callback {
        void reschedule(int reason);

        void onFetchReady(CacheKey sourceKey, Object data, DataFetcher fetcher, DataFetcher.DataSource source,
                CacheKey attemptedKey);

        void onFetchFailed(CacheKey attemptedKey, Exception e, DataFetcher fetcher, DataFetcher.DataSource source);
    }

    public static final class Helper {
        public final CacheStrategy cacheStrategy;

        Helper(CacheStrategy cacheStrategy) {
            this.cacheStrategy = cacheStrategy;
        }
    }

    public final Helper helper;
    public final CacheKey originalKey;
    public final Callback callback;
    public LoadEntry currentLoad;
    public Object dataToCache;

    public LoadRequest(CacheStrategy cacheStrategy, CacheKey originalKey, Callback callback) {
        this.helper = new Helper(cacheStrategy);
        this.originalKey = originalKey;
        this.callback = callback;
    }

    /** Makes the entry the current load and starts its fetcher with a CacheHolder callback. */
    public void startNextLoad(LoadEntry toStart) {
        currentLoad = toStart;
        toStart.fetcher.loadData(new CacheHolder(toStart, this, 12));
    }
}
