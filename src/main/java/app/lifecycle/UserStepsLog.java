/*
 * Keeps a bounded, synchronized list of recent user steps. invoke receives an AnalyticsEvent,
 * drops the oldest step once the list has reached its limit, then appends the new one, and
 * getSteps reads the stored steps back. Each stage runs in its own try block and reports a failure
 * through EnumNameMapper.logThrowableToAll with its own message.
 */
package app.lifecycle;

import app.constants.EnumNameMapper;
import app.core2.ActionDispatcher;
import app.core3.AnalyticsEvent;
import app.dispatch.Receiver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UserStepsLog implements Receiver {

    public final List steps;
    public final ActionDispatcher limiter;

    public UserStepsLog() {
        this.limiter = null;
        // Synchronized so that single adds, removes and size reads from different threads go
        // through the list's lock; the initial capacity matches the default limit of 100.
        List<Object> list = Collections.synchronizedList(new ArrayList(100));
        this.steps = list;
    }

    public final List getSteps() {
        Object rv;
        try {
            rv = dq.p_2.r1(steps);
        } catch (Throwable e) {
            rv = eg.a_2.E(e);
        }

        Throwable th = cq.i_2.a(rv);
        if (th != null) {
            Throwable error = th;
            EnumNameMapper.logThrowableToAll(
                    "Error while getting user steps: ",
                    error,
                    0,
                    error,
                    "IBG-Core",
                    error
            );

        }

        return (List) (rv instanceof cq.h_2 ? dq.r_2.d : rv);
    }

    @Override
    public final void invoke(Object input) {
        AnalyticsEvent step = (AnalyticsEvent) input;
        List steps = this.steps;

        Object rv;
        try {
            int size = steps.size();
            ActionDispatcher limiter = this.limiter;
            int limit = 100;
            if (limiter != null) {
                // The limiter, when present, rescales the base cap of 100.
                limit = limiter.scaleInt(limit);
            }

            // Only one entry is removed per call, the oldest at index 0. For example, with 100
            // stored and a limit of 100, the oldest goes and the new step brings the size back to
            // 100.
            if (size >= limit) {
                steps.remove(0);
            }

            rv = cq.n_2.a;
        } catch (Throwable e) {
            rv = eg.a_2.E(e);
        }

        Throwable th = cq.i_2.a(rv);
        if (th != null) {
            Throwable error = th;
            EnumNameMapper.logThrowableToAll(
                    "Error while removing step from user steps",
                    error, 0, error,
                    "IBG-Core",
                    error
            );

        }
        try {
            rv = steps.add(step);
        } catch (Throwable e) {
            rv = eg.a_2.E(e);
        }

        th = cq.i_2.a(rv);
        if (th != null) {
            Throwable error = th;
            EnumNameMapper.logThrowableToAll(
                    "Error while adding step to user steps",
                    error, 0,
                    error,
                    "IBG-Core", error
            );


        }
    }

}
