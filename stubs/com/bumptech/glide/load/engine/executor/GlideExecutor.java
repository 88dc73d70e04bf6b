// Stand-in for Glide's GlideExecutor: only the members this app calls.
package com.bumptech.glide.load.engine.executor;

public interface GlideExecutor {
}
