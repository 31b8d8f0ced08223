/*
 * Small local replacement of RongCloud IMKit/IMLib 2.x: the event bus bundled with the kit. A
 * subscriber registers once; post(event) calls its public one-argument methods named
 * onEventMainThread (on the main thread) or onEvent (on the posting thread) whose parameter type
 * accepts the event.
 */
package io.rong.eventbus;

import android.os.Handler;
import android.os.Looper;

import io.rong.common.RLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class EventBus {
    private static final String TAG = "EventBus";
    private static volatile EventBus defaultInstance;
    private final Map<Object, List<Method>> subscribers = new IdentityHashMap<>();

    public EventBus() {
    }

    public static EventBus getDefault() {
        if (defaultInstance == null) {
            synchronized (EventBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new EventBus();
                }
            }
        }
        return defaultInstance;
    }

    /**
     * @throws IllegalStateException when the subscriber is already registered.
     */
    public synchronized void register(Object subscriber) {
        // Repeat registration throws IllegalStateException here, while the kit's bundled event bus
        // (derived from greenrobot EventBus 2) throws its own EventBusException.
        if (subscribers.containsKey(subscriber)) {
            throw new IllegalStateException("Subscriber " + subscriber.getClass() + " already registered");
        }
        List<Method> methods = new ArrayList<>();
        for (Method method : subscriber.getClass().getMethods()) {
            // Only onEvent and onEventMainThread are collected, so onEventBackgroundThread and
            // onEventAsync methods, which the kit's bus also dispatches, are never called here; a
            // subscriber with no matching method is still registered, with an empty list.
            if ((method.getName().equals("onEventMainThread") || method.getName().equals("onEvent"))
                    && method.getParameterTypes().length == 1) {
                methods.add(method);
            }
        }
        subscribers.put(subscriber, methods);
    }

    public synchronized boolean isRegistered(Object subscriber) {
        return subscribers.containsKey(subscriber);
    }

    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(final Object event) {
        boolean onMain = Looper.myLooper() == Looper.getMainLooper();
        for (Map.Entry<Object, List<Method>> entry : snapshot()) {
            for (final Method method : entry.getValue()) {
                if (!method.getParameterTypes()[0].isInstance(event)) {
                    continue;
                }
                final Object subscriber = entry.getKey();
                if (method.getName().equals("onEvent") || onMain) {
                    invoke(subscriber, method, event);
                } else {
                    new Handler(Looper.getMainLooper()).post(() -> invoke(subscriber, method, event));
                }
            }
        }
    }

    private synchronized List<Map.Entry<Object, List<Method>>> snapshot() {
        return new ArrayList<>(subscribers.entrySet());
    }

    private void invoke(Object subscriber, Method method, Object event) {
        if (!isRegistered(subscriber)) {
            return;
        }
        try {
            method.invoke(subscriber, event);
        } catch (InvocationTargetException e) {
            RLog.e(TAG, "Could not dispatch event " + event.getClass() + " to " + subscriber.getClass() + ": " + e.getCause());
            e.getCause().printStackTrace();
        } catch (IllegalAccessException e) {
            RLog.e(TAG, "Could not dispatch event " + event.getClass() + ": " + e);
        }
    }
}
