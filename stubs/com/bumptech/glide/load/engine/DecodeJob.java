// Stand-in for Glide's DecodeJob: only the members this app calls.
package com.bumptech.glide.load.engine;

import androidx.core.util.Pools;

public final class DecodeJob {
    public final DiskCacheProvider diskCacheProvider;
    public final Pools.Pool pool;

    public DecodeJob(DiskCacheProvider diskCacheProvider, Pools.Pool pool) {
        this.diskCacheProvider = diskCacheProvider;
        this.pool = pool;
    }

    public interface DiskCacheProvider {
    }
}
