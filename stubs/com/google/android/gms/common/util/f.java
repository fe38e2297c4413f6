/*
 * Stand-in for Play services' call-on-an-executor helper, which no registry here serves.
 */
package com.google.android.gms.common.util;

import com.google.android.gms.tasks.g;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

public class f {

    /** Runs the work on the executor and returns it as a finished task. */
    public static <T> g<T> b(Executor executor, Callable<T> work) {
        FutureTask<T> task = new FutureTask<>(work);
        executor.execute(task);
        try {
            return new g<>(task.get(), null);
        } catch (ExecutionException | InterruptedException failure) {
            return new g<>(null, failure);
        }
    }
}
