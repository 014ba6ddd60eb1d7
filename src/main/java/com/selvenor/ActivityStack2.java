/*
 * Reads and clears the static activity stack kept in ActivityHolder. The last element counts as
 * the top, names come from the runtime class's simple name, and exitApp finishes each non-null
 * activity before ending the process.
 */
package com.selvenor;

import android.app.Activity;

import java.util.Stack;

public class ActivityStack2 {

    /**
     * 获取栈顶Activity的名称
     */
    public String getTopActivityName() {
        // An empty stack leaves this default in place, so the method never returns null.
        String topActivityClassName = "";

        if (!ActivityHolder.activityStack.empty()) {
            topActivityClassName = ActivityHolder.activityStack.lastElement().getClass().getSimpleName();
        }

        return topActivityClassName;
    }

    /**
     * 结束所有Activity并退出进程
     */
    public void exitApp() {

        if (ActivityHolder.activityStack != null && ActivityHolder.activityStack.size() > 0) {
            Stack<Activity> removedStack = new Stack<>();

            // Activities are gathered here and removed after the loop, because removing from the
            // Stack while iterating it would throw ConcurrentModificationException.
            for (Activity activity : ActivityHolder.activityStack) {
                if (activity != null) {
                    removedStack.add(activity);
                    activity.finish();
                }
            }

            ActivityHolder.activityStack.removeAll(removedStack);
        }

        // The process exits even when the stack was null or empty.
        System.gc();
        System.exit(0);
    }

    public Activity getTopActivity() {
        Activity top = null;
        if (!ActivityHolder.activityStack.empty()) {
            top = ActivityHolder.activityStack.lastElement();
        }
        return top;
    }
}
