/*
 * Stand-in for the Google Play services Tasks API (served only as an AAR). A task here is
 * complete when it is made, so a listener is called as soon as it is added.
 */
package com.google.android.gms.tasks;

public class Task<TResult> {
    private final boolean successful;

    /**
     * The real Task is abstract, with no public constructor.
     */
    public Task(boolean successful) {
        this.successful = successful;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        listener.onComplete(this);
        return this;
    }
}
