/*
 * Stand-in for Play services' Task, which the registries here do not serve: a task that is
 * already complete, failed when it holds an exception.
 */
package com.google.android.gms.tasks;

import android.app.Activity;

public class Task<TResult> {

    private final Exception exception;

    public Task(Exception exception) {
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public Exception getException() {
        return exception;
    }

    public Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener) {
        // Called at once with the activity ignored, unlike Play services, which posts it to the
        // main thread.
        listener.onComplete(this);
        return this;
    }
}
