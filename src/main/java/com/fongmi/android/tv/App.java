/*
 * Application that publishes itself in instance during onCreate and sets up a main-thread Handler
 * and a cached thread pool. The static post, schedule and execute all go through instance, so they
 * throw NullPointerException if called before onCreate. post queues every call, schedule keeps at
 * most one pending run of a given Runnable, and execute wraps tasks in TaskRunnable for the pool.
 * onCreate also stores the application context in ContextHolder.
 */
package com.fongmi.android.tv;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import app.ContextHolder;
import app.tasks.TaskRunnable;
import app.util3.TypedHolder;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class App extends Application {

    public static App instance;
    // The activity in front, set by BaseActivity.
    public Activity activity;
    private Handler handler;
    private ExecutorService executor;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so anything started by the following lines can already use App.instance.
        instance = this;
        // Main looper, so posted tasks run on the UI thread whichever thread posts them.
        handler = new Handler(Looper.getMainLooper());
        // A cached pool reuses idle threads and adds one when none is free, so tasks are never
        // queued behind a fixed limit.
        executor = Executors.newCachedThreadPool();
        // Weak reference: the holder does not by itself keep the context alive.
        ContextHolder.instance = new TypedHolder(new WeakReference<>(getApplicationContext()), 1);
    }

    public static void post(Runnable task) {
        // No removal first, so posting the same task twice runs it twice.
        instance.handler.post(task);
    }

    // Runs the task once on the main thread: a run of it that is still pending is dropped.
    public static void schedule(Runnable task) {
        // removeCallbacks matches by object identity, so only the same Runnable instance is
        // collapsed; a new lambda on each call is not.
        instance.handler.removeCallbacks(task);
        instance.handler.post(task);
    }

    // Runs the task on a background thread at background priority.
    public static void execute(Runnable task) {
        instance.executor.execute(new TaskRunnable(task, 10));
    }
}
