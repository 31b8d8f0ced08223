/*
 * Keeps app-wide lifecycle counts for every activity, mirrors activity creation and destruction
 * into ActivityStack, attaches or detaches the FloatingView overlay as screens resume and pause,
 * and posts a LifecycleVisibleEvent on RxBus when the app goes from no started activity to one.
 * The four counters are static, so all tracker instances share them. They only ever grow, and
 * foreground or visibility state is read from the difference between paired counts.
 */
package com.gardavan.engagements.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.gardavan.engagements.model.event.LifecycleVisibleEvent;
import com.gardavan.engagements.rx.RxBus;
import com.imuxuan.floatingview.FloatingView;

public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

  private static int resumedCount;
  private static int pausedCount;

  private static int startedCount;
  private static int stoppedCount;

  public static boolean isAppInForeground() {
    // Compares the running totals, e.g. three resumes and two pauses leave one activity resumed,
    // so this returns true; the counts are never reset.
    return resumedCount > pausedCount;
  }

  @Override
  public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {

    ActivityStack.getInstance().push(activity);
  }

  @Override
  public void onActivityDestroyed(@NonNull Activity activity) {

    // ActivityStack.remove also calls finish on this activity, which is already being destroyed at
    // this point.
    ActivityStack.getInstance().remove(activity);
  }

  @Override
  public void onActivityPaused(@NonNull Activity activity) {

    pausedCount++;
    // The detach is skipped for any local class name containing VipRechargeActivity, so the
    // overlay stays attached to that screen while it is paused.
    if (!activity.getLocalClassName().contains("VipRechargeActivity")) {
      FloatingView.get().detach(activity);
    }
  }

  @Override
  public void onActivityResumed(@NonNull Activity activity) {

    resumedCount++;
    // Matching is by substring of the local class name, so any screen whose name contains one of
    // these fragments gets no overlay.
    if (!activity.getLocalClassName().contains("WxPayActivity")
        && !activity.getLocalClassName().contains("WelcomeActivity")
        && !activity.getLocalClassName().contains("LoginActivity")
        && !activity.getLocalClassName().contains("LoginNextActivity")
        && !activity.getLocalClassName().contains("RegisterActivity")
        && !activity.getLocalClassName().contains("RegisterNextActivity")) {
      FloatingView.get().attach(activity);
    }
  }

  @Override
  public void onActivityStarted(@NonNull Activity activity) {

    // The counter is raised before the check so the difference includes this activity, e.g. with
    // two starts and two stops in the background, this start makes three minus two, equal to one,
    // and the event fires.
    startedCount++;
    // The first started screen after none was: the app became visible.
    if (startedCount - stoppedCount == 1) {
      RxBus.Companion.getInstance().post(new LifecycleVisibleEvent());
    }
  }

  @Override
  public void onActivityStopped(@NonNull Activity activity) {
    // No event is posted for becoming invisible; this count only feeds the comparison in the next
    // onActivityStarted.
    stoppedCount++;
  }

  @Override
  public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {}
}
