package com.exlusoft.otoreport.library;

import java.util.concurrent.Callable;
import java.util.concurrent.ForkJoinPool;

/** Runs a server call off the main thread and hands its result on. */
public class ApiClient {

    public interface Callback<T> {
        void onResult(T result);
    }

    /**
     * Runs the task on a background thread and passes its result, or null when it throws, to the
     * callback on that same thread.
     */
    public <T> void executeAsync(Callable<T> task, Callback<T> callback) {
        ForkJoinPool.commonPool().execute(() -> {
            T result = null;
            try {
                result = task.call();
            } catch (Exception e) {
                android.util.Log.e("ApiClient", "request failed", e);
            }
            callback.onResult(result);
        });
    }
}
