/*
 * Stands in for common.app.util.ActivityStack of an in-house "common" module that no registry
 * serves. A small local replacement with the two static members the register screen calls.
 */
package common.app.util;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the activities created since this class was first used (it watches the running
 * application's activity lifecycle from then on), so finishAll() can close them.
 */
public final class ActivityStack {

    /** Receives the reviewed ("checked") head image of the user who is registering. */
    public interface CheckImageCallback {
        /** checkImg is the reviewed image URL, or "" when no image has passed review. */
        void onCheckImage(String checkImg);
    }

    private static final List<Activity> activities = new ArrayList<>();
    private static Application watched;

    /** Starts watching the running application's activities (again, if it is a new one). */
    private static void watchApplication() {
        Application application = ActivityThread.currentApplication();
        if (application != null && application != watched) {
            watched = application;
            activities.clear();
            application.registerActivityLifecycleCallbacks(new Tracker());
        }
    }

    private ActivityStack() {
    }

    /** Finishes every activity still open that this class has seen. */
    public static void finishAll() {
        watchApplication();
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }

    /**
     * Asks for the reviewed head image. A user who is only now registering has none yet, so the
     * answer is "" and the register form waits for an uploaded image to pass review.
     */
    public static void requestCheckImage(CheckImageCallback callback) {
        watchApplication();
        callback.onCheckImage("");
    }

    private static final class Tracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            activities.add(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            activities.remove(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }
}
