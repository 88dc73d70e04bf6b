// Stand-in for Glide's EngineJob: only the members this app calls.
package u5;

import x5.e_2;

public final class n_2 {
    public final e_2 diskCacheExecutor;
    public final e_2 sourceExecutor;
    public final e_2 sourceUnlimitedExecutor;
    public final e_2 animationExecutor;
    public final k_2 jobListener;
    public final k_2 resourceListener;
    public final yb.c_2 pool;

    public n_2(e_2 diskCacheExecutor, e_2 sourceExecutor, e_2 sourceUnlimitedExecutor, e_2 animationExecutor,
            k_2 jobListener, k_2 resourceListener, yb.c_2 pool) {
        this.diskCacheExecutor = diskCacheExecutor;
        this.sourceExecutor = sourceExecutor;
        this.sourceUnlimitedExecutor = sourceUnlimitedExecutor;
        this.animationExecutor = animationExecutor;
        this.jobListener = jobListener;
        this.resourceListener = resourceListener;
        this.pool = pool;
    }
}
