/*
 * JS crawler holding a single-thread executor and a runtime and context made with the object;
 * destroy passes this spider to a TaskRunnable with tag 19.
 */
package com.fongmi.quickjs.crawler;

import app.tasks.TaskRunnable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import quickjs.JSContext;
import quickjs.JSRuntime;

// A crawler written in JS, run by the engine on its own thread.
public class Spider extends com.github.catvod.crawler.Spider {

    /**
     * One thread, so submitted engine calls run one at a time in submission order.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final JSRuntime runtime = new JSRuntime();
    public final JSContext context = new JSContext();

    @Override
    public void destroy() {
        // run is called directly, so this work happens on the caller's thread.
        new TaskRunnable(this, 19).run();
    }
}
