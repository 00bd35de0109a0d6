/*
 * A kind 0 dispatcher whose target is the given ApmEmptyState, which may be null, and whose
 * isEnabled always returns the flag fixed at construction. Through matchesAt, that flag answers
 * whenever no matcher decides.
 */
package eventbus;

import app.apm.ApmEmptyState;
import app.pool.Event;

import com.google.crypto.tink.shaded.protobuf.b0_2;
import com.google.crypto.tink.shaded.protobuf.b_2;
import com.google.crypto.tink.shaded.protobuf.m_2;

public final class ImmediateDispatcher extends Dispatcher {
    /**
     * The fallback answer for matchesAt, used when target is null or its matcher returns something
     * other than 0 or 1.
     */
    public final boolean enabled;

    public ImmediateDispatcher(ApmEmptyState object, boolean z) {
        // Going through the two-argument constructor stores the object as target; the int-only
        // constructor would put an ArrayDeque pool there for kind 0.
        super(object, 0);
        this.enabled = z;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    // The members below are not provided by this dispatcher.
    @Override
    public Event create() {
        throw new AbstractMethodError();
    }

    @Override
    public b0_2 decode(b_2 message) {
        throw new AbstractMethodError();
    }

    @Override
    public float getPercent(Object activity) {
        throw new AbstractMethodError();
    }

    @Override
    public b0_2 readFrom(m_2 bytes) {
        throw new AbstractMethodError();
    }

    @Override
    public void applyOffset(float factor, Object data) {
        throw new AbstractMethodError();
    }

    @Override
    public void validate(b_2 factor) {
        throw new AbstractMethodError();
    }
}
