// Stand-in for AndroidEventBus (org.simple.eventbus): delivers posted events by tag and type on the main thread. Not the library's code.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EventBus {
    public static final String DEFAULT_TAG = "default_tag";
    private static final EventBus DEFAULT = new EventBus();
    /**
     * Subscribers are held strongly until unregister; the library holds them through weak
     * references.
     */
    private final Map<Object, List<Method>> subscribers = new LinkedHashMap<>();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public synchronized void register(Object subscriber) {
        if (subscribers.containsKey(subscriber)) return;
        List<Method> methods = new ArrayList<>();
        for (Class<?> c = subscriber.getClass(); c != null && c != Object.class; c = c.getSuperclass())
            for (Method m : c.getDeclaredMethods())
                if (m.isAnnotationPresent(Subscriber.class) && m.getParameterTypes().length == 1) {
                    m.setAccessible(true);
                    methods.add(m);
                }
        subscribers.put(subscriber, methods);
    }

    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    /** Forgets every subscriber (a new Application starts). */
    public synchronized void clear() {
        subscribers.clear();
    }

    public void post(Object event) {
        post(event, DEFAULT_TAG);
    }

    /**
     * Each matching method runs on the main thread, right away when posting from it, whatever the
     * Subscriber's thread mode; the library can also run it on the posting or a background thread.
     */
    public void post(final Object event, final String tag) {
        if (Looper.myLooper() == Looper.getMainLooper()) deliver(event, tag);
        else new Handler(Looper.getMainLooper()).post(() -> deliver(event, tag));
    }

    private void deliver(Object event, String tag) {
        List<Map.Entry<Object, List<Method>>> targets;
        synchronized (this) {
            targets = new ArrayList<>(subscribers.entrySet());
        }
        for (Map.Entry<Object, List<Method>> e : targets)
            for (Method m : e.getValue())
                if (m.getAnnotation(Subscriber.class).tag().equals(tag)
                        && m.getParameterTypes()[0].isAssignableFrom(event.getClass())) {
                    synchronized (this) {
                        if (!subscribers.containsKey(e.getKey())) break;
                    }
                    // A subscriber's exception is rethrown to the poster or the main looper here;
                    // the library's handler catches and prints it.
                    try {
                        m.invoke(e.getKey(), event);
                    } catch (InvocationTargetException x) {
                        Throwable c = x.getCause();
                        if (c instanceof RuntimeException) throw (RuntimeException) c;
                        if (c instanceof Error) throw (Error) c;
                        throw new RuntimeException(c);
                    } catch (IllegalAccessException x) {
                        throw new RuntimeException(x);
                    }
                }
    }
}
