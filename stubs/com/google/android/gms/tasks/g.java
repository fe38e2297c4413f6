/*
 * Stand-in for Play services' Task, which no registry here serves: a finished piece of work whose
 * listeners are called on the main thread.
 */
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

public class g<T> {
    private final T result;
    private final Exception exception;

    /** A task that finished with this result, or failed with this exception when it is not null. */
    public g(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean j() {
        return exception == null;
    }

    public T h() {
        if (exception != null) {
            throw new IllegalStateException("The task failed", exception);
        }
        return result;
    }

    public void b(c<T> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
    }
}
