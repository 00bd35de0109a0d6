/*
 * One class serves several roles, picked by kind, through the single target field. Kind 9 posts to
 * a Bus, kind 10 delivers to the keys of a subscriber map, and other kinds in post and subscribe
 * forward to a nested Dispatcher. The int-only constructor gives unknown kinds an Event pool:
 * obtain takes from the queue or falls back to create(), and recycle puts instances back while
 * fewer than 20 are held. matchesAt asks a matcher stored in target and falls back to isEnabled
 * when the matcher gives no clear answer.
 */
package eventbus;

import androidx.viewpager2.widget.ViewPager2;

import app.apm.ApmEmptyState;
import app.bus.Bus;
import app.checks.ObjectChecks;
import kotlin.collections.CollectionsKt;
import app.config.CoreConfig;
import app.core2.Callback;
import app.di.InstabugHelpers;
import app.listeners.ObserverList;
import app.loader.CoroutineWrapper;
import app.loader.NavigationHost;
import app.loader.Producer;
import app.loader.Source;
import app.loader.SyncCoroutine;
import logging.InstabugLog;
import app.observers.Observer;
import app.pool.Event;
import app.registry.Disposable;
import app.registry.EventHandler;
import app.registry.RegistryUpdateAction;
import app.registry.ThrowableHandler;
import app.subscriptions.Subscription;
import app.util.CharTables;
import app.views.BaseView;

import com.google.crypto.tink.shaded.protobuf.b0_2;
import com.google.crypto.tink.shaded.protobuf.h0;

import java.lang.ref.WeakReference;
import java.security.GeneralSecurityException;
import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.Objects;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Behaviour depends on kind, and target holds a different type per kind. Each final method casts
 * target to the type its kind stores, so calling it on another kind throws ClassCastException.
 * The members a kind does not provide throw AbstractMethodError unless a subclass gives them.
 */
public abstract class Dispatcher implements Producer {
    public int kind;
    public Object target;

    public Dispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kinds 9, 10 and 11 get fresh containers, and any other kind gets an empty pool queue.
     */
    public Dispatcher(int kind) {
        this.kind = kind;
        switch (kind) {
            case 9:
                this.target = new Bus();
                return;
            case 10:
                this.target = new ConcurrentHashMap<>();
                return;
            case 11:
                this.target = new ObserverList();
                return;
            default:
                {
                    // reading the table makes sure CharTables is initialised
                    char[] chars = CharTables.CHARS;
                    // The capacity of 20 matches the limit used in recycle.
                    this.target = new ArrayDeque<>(20);
                    return;
                }
        }
    }

    /**
     * A weak reference lets the view be garbage collected while this dispatcher still exists.
     */
    public Dispatcher(BaseView view) {
        this.kind = 12;
        this.target = new WeakReference<>(view);
    }

    public Dispatcher(ViewPager2 pager) {
        this(pager, 4);
    }

    @Override
    public final SyncCoroutine build(NavigationHost navigator) {
        // Valid only when target is a Source; the wrapper is built with mode 2.
        return new CoroutineWrapper((Source) this.target, 2);
    }

    public boolean isEnabled() {
        throw new AbstractMethodError();
    }

    public final Event obtain() {
        Event event = (Event) ((Queue<?>) this.target).poll();
        // poll returns null on an empty queue, so a new Event comes from create(), which throws
        // unless a subclass overrides it.
        return event == null ? create() : event;
    }

    public b0_2 decode(com.google.crypto.tink.shaded.protobuf.b_2 message) {
        throw new AbstractMethodError();
    }

    public b0_2 readFrom(com.google.crypto.tink.shaded.protobuf.m_2 bytes) throws h0 {
        throw new AbstractMethodError();
    }

    public void applyOffset(float factor, Object data) {
        throw new AbstractMethodError();
    }

    public void validate(com.google.crypto.tink.shaded.protobuf.b_2 factor) throws GeneralSecurityException {
        throw new AbstractMethodError();
    }

    public final boolean matchesAt(CharSequence drawable, int changedView) {
        // changedView may equal the length but not exceed it: with length 5, index 5 passes and 6
        // throws.
        if (drawable == null || changedView < 0 || drawable.length() - changedView < 0) {
            throw new IllegalArgumentException();
        } else {
            FertiliserApplicationType matcher = (FertiliserApplicationType) this.target;
            if (matcher == null) {
                return this.isEnabled();
            } else {
                int matchType = matcher.matchType(drawable, changedView);
                // Result 0 means match and 1 means no match; any other value, such as 2, falls
                // back to isEnabled().
                return matchType == 0 ? true : matchType == 1 ? false : this.isEnabled();
            }
        }
    }

    @SuppressWarnings("unchecked")
    public final void recycle(Event instance) {
        Queue<Event> pool = (Queue<Event>) this.target;
        // The pool is capped at 20; once full, recycled instances are dropped.
        if (pool.size() < 20) {
            pool.offer(instance);
        }

    }

    public float getPercent(Object activity) {
        throw new AbstractMethodError();
    }

    public Event create() {
        throw new AbstractMethodError();
    }

    @SuppressWarnings("unchecked")
    public final void post(Object event) {
        switch (this.kind) {
            case 9:
                try {
                    ((Bus) this.target).post(event);
                } catch (Throwable e) {
                    // Any failure from the Bus is logged and not rethrown to the caller.
                    InstabugLog.logError("IBG-Core", "Error while posting event: " + e.getMessage(), e);
                }
                return;
            case 10:
                {
                    // Iterating the key set of a ConcurrentHashMap does not fail when subscribers
                    // change during delivery, but subscribers added meanwhile may be missed.
                    Set<EventHandler> subscribers = ((AbstractMap<EventHandler, ?>) this.target).keySet();
                    for (EventHandler subscriber : subscribers) {
                        CoreConfig config = InstabugHelpers.coreConfig;
                        EventDeliveryLambda action = new EventDeliveryLambda(6, subscriber, event);
                        // Each subscriber is wrapped on its own, so one failing subscriber is
                        // logged and the rest still receive the event.
                        try {
                            action.invoke();
                        } catch (Exception e) {
                            String message = e.getMessage();
                            if (message == null) {
                                message = "";
                            }
                            InstabugLog.logException(message, "IBG-Core", e);
                        }
                    }
                    return;
                }
            // For any kind other than 9 or 10, target must itself be a Dispatcher, and the event
            // is passed on to it.
            default:
                ((Dispatcher) this.target).post(event);
                return;
        }
    }

    public final void postThrowable(Throwable throwable) {
        // Only keys that are ThrowableHandler instances get the throwable; each is checked by
        // ObjectChecks.verify before delivery.
        Set<?> subscribers = ((AbstractMap<?, ?>) this.target).keySet();
        for (Object handler : CollectionsKt.filterIsInstance(subscribers, ThrowableHandler.class)) {
            ObjectChecks.verify(handler);
            CoreConfig config = InstabugHelpers.coreConfig;
            EventDeliveryLambda action = new EventDeliveryLambda(7, handler, throwable);
            try {
                action.invoke();
            } catch (Exception e) {
                String message = e.getMessage();
                if (message == null) {
                    message = "";
                }
                // A null exception message is logged as an empty string, as in post.
                InstabugLog.logException(message, "IBG-Core", e);
            }
        }
    }

    public final Disposable subscribe(EventHandler subscriber) {
        switch (this.kind) {
            case 10:
                {
                    CoreConfig config = InstabugHelpers.coreConfig;
                    // The registry update uses code 1 on this dispatcher; a failure is logged and
                    // not rethrown.
                    RegistryUpdateAction action = new RegistryUpdateAction(this, subscriber, 1);
                    try {
                        action.invoke();
                    } catch (Exception e) {
                        String message = e.getMessage();
                        InstabugLog.logException(message == null ? "" : message, "IBG-Core", e);
                    }
                    Object disposable = ((ConcurrentHashMap<?, ?>) this.target).get(subscriber);
                    // Throws NullPointerException when the map holds no Disposable for the
                    // subscriber after the update, for example when the update failed.
                    Objects.requireNonNull(disposable);
                    return (Disposable) disposable;
                }
            default:
                // Other kinds hand the subscription to the nested Dispatcher in target.
                return ((Dispatcher) this.target).subscribe(subscriber);
        }
    }

    public final Subscription schedule(Observer observer) {
        // Casts target to Bus, so this works only on a dispatcher whose target is a Bus.
        return ((Bus) this.target).attach(observer, new Callback(this, 1));
    }
}
