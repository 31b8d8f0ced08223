/*
 * A lazily created singleton over one static Stack of activities, kept in creation order by the
 * lifecycle tracker's push and remove calls, with helpers to finish some or all of them and to
 * exit the process. The stack is created only on the first push, so every other method assumes at
 * least one push has already run.
 */
package com.gardavan.engagements.utils;

import android.app.Activity;
import android.content.Context;

import java.util.Stack;

public class ActivityStack {

  private ActivityStack() {
    //Forbid instantiation of this class
  }

  private static Stack<Activity> activities;

  private static ActivityStack instance;

  public static ActivityStack getInstance() {
    if (instance == null) {
      instance = new ActivityStack();
    }
    return instance;
  }

  //将activity加入到activities栈中
  public void push(Activity activity) {
    if (activities == null) {
      activities = new Stack<Activity>();
    }
    activities.add(activity);
  }

  //移除指定的activity并关闭activity
  public void remove(Activity activity) {
    if (activity != null) {
      // Activity does not override equals, so this removes the exact instance, and finish is then
      // called even if it was not in the stack.
      activities.remove(activity);
      activity.finish();
    }
  }

  //关闭所有的activity并清空activities栈
  public void finishAll() {
    // Every entry is finished first and the list is cleared only after the loop, so indices stay
    // valid while iterating.
    int size = activities.size();
    for (int i = 0; i < size; i++) {
      if (null != activities.get(i)) {
        activities.get(i).finish();
      }
    }
    activities.clear();
  }

  //获取栈顶activity
  public Activity getTopActivity() {
    // On an empty stack, lastElement throws NoSuchElementException.
    return activities.lastElement();
  }

  //关闭指定的activity
  public void finishActivity(Class<?> cls) {
    int size = activities.size();
    for (int i = 0; i < size; i++) {
      // Matches the exact runtime class, so subclasses are not finished; matched entries stay in
      // the list until onActivityDestroyed removes them.
      if (activities.get(i).getClass().equals(cls)) {
        activities.get(i).finish();
      }
    }
  }

  //关闭activity以外的所有activity
  public void finishOthers(Class<?> cls) {
    int size = activities.size();
    // Walking from the end means removing index i never shifts the entries still to be visited.
    for (int i = size - 1; i >= 0; i--) {
      if (null != activities.get(i) && !activities.get(i).getClass().equals(cls)) {
        activities.get(i).finish();
        activities.remove(i);
      }
    }
  }

  //退出应用
  public void exitApp(Context context) {
    try {
      finishAll();
      // Both paths exit with status 0, even if finishing an activity throws.
      System.exit(0);

    } catch (Exception e) {
      System.exit(0);
    }
  }
}
