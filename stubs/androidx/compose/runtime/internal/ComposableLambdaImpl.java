// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl (Compose runtime): a composable
// lambda (the block, a FunctionN whose last two parameters are the composer and the changed flags)
// with the key of its restart group. Calling it opens that group, runs the block in place and closes
// the group. The shrunk r0.b_2 extends it.
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function8;

@SuppressWarnings("unchecked")
public class ComposableLambdaImpl implements ComposableLambda {
    private final int key;
    private Object block;

    public ComposableLambdaImpl(int key, boolean tracked, Object block) {
        this.key = key;
        this.block = block;
    }

    public int getKey() {
        return key;
    }

    public Object getBlock() {
        return block;
    }

    /** A remembered lambda gets the latest block of its call site. */
    public void update(Object block) {
        this.block = block;
    }

    /** Runs the block with the composer running on this thread and changed flags 0. */
    @Override
    public kotlin.Unit invoke() {
        ComposerImpl composer = ComposerImpl.current();
        if (composer == null) {
            throw new IllegalStateException("A composable lambda was called outside a composition");
        }
        invoke(composer, 0);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public kotlin.Unit invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        composer.startRestartGroup(key);
        ((Function2) block).invoke(composer, p2);
        composer.endRestartGroup();
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public kotlin.Unit invoke(Object p1, Object p2, Object p3) {
        Composer composer = (Composer) p2;
        composer.startRestartGroup(key);
        ((Function3) block).invoke(p1, composer, p3);
        composer.endRestartGroup();
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public kotlin.Unit invoke(Object p1, Object p2, Object p3, Object p4) {
        Composer composer = (Composer) p3;
        composer.startRestartGroup(key);
        ((Function4) block).invoke(p1, p2, composer, p4);
        composer.endRestartGroup();
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public kotlin.Unit invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        Composer composer = (Composer) p4;
        composer.startRestartGroup(key);
        ((Function5) block).invoke(p1, p2, p3, composer, p5);
        composer.endRestartGroup();
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public kotlin.Unit invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        Composer composer = (Composer) p5;
        composer.startRestartGroup(key);
        ((Function6) block).invoke(p1, p2, p3, p4, composer, p6);
        composer.endRestartGroup();
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public kotlin.Unit invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) {
        Composer composer = (Composer) p6;
        composer.startRestartGroup(key);
        ((Function7) block).invoke(p1, p2, p3, p4, p5, composer, p7);
        composer.endRestartGroup();
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public kotlin.Unit invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) {
        Composer composer = (Composer) p7;
        composer.startRestartGroup(key);
        ((Function8) block).invoke(p1, p2, p3, p4, p5, p6, composer, p8);
        composer.endRestartGroup();
        return kotlin.Unit.INSTANCE;
    }
}
