// Stand-in for Glide's Engine: only its EngineJobFactory's state.
package com.bumptech.glide.load.engine;

import androidx.core.util.Pools;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

public final class Engine {
    public static final class EngineJobFactory {
        public GlideExecutor diskCacheExecutor, sourceExecutor, sourceUnlimitedExecutor, animationExecutor;
        public EngineJobListener engineJobListener, resourceListener;
        // the job pool
        public Pools.Pool pool;
    }
}
