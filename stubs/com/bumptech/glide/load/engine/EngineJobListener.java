// Stand-in for Glide's EngineJobListener: only the members this app calls.
package com.bumptech.glide.load.engine;

public interface EngineJobListener {
}
