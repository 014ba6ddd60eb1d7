/*
 * Stand-in for the Google Play services Tasks API (served only as an AAR); see Task.
 */
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {

    void onComplete(Task<TResult> task);
}
