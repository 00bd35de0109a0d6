/*
 * Holds a shared default ConversionChain built once when the class loads. Each instance also has
 * its own map and atomic reference for cached values.
 */
package app.reflect;

import androidx.collection.f_2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.conversion.ConversionChain;
import app.conversion.ConversionStep;
import app.defaults.ApmEmptyState;

public final class ReflectionCache {

    public static final ConversionChain defaultConfig;

    static {
        List emptyList = Collections.emptyList();
        ApmEmptyState emptyState = new ApmEmptyState();
        // The default is one Object-to-Object step with an empty list and an ApmEmptyState,
        // wrapped in a chain of exactly that step.
        ConversionStep step = new ConversionStep(Object.class, Object.class, Object.class, emptyList, emptyState, null);
        ConversionChain chain = new ConversionChain(Object.class, Object.class, Object.class, Collections.singletonList(step), null);
        defaultConfig = chain;
    }

    public final f_2 cache = new f_2();
    /**
     * An AtomicReference lets the held value be read and replaced without locking.
     */
    public final AtomicReference reference = new AtomicReference<>();


}
