// Stand-in for the shrunk or merged class com.bumptech.glide.e_2: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Runtime.
// Runtime members (Compose runtime): e0 = Updater.set, X = mutableStateOf, l0 = updateChangedFlags,
// P = invalidApplier, G = derivedStateOf, b0 = rememberUpdatedState, h0 = snapshotFlow,
// Q = invokeComposable, c = CompositionLocalProvider (compiled form), a0 = rememberCompositionContext.
package com.bumptech.glide;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

public class e_2 extends e_2PartWidgets {
    /** Updater.set: runs the setter on the current node when value is new at this place. */
    public static void e0(Composer composer, Object value, Function2 block) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            ((ComposerImpl) composer).apply(value, block);
        }
    }

    /** mutableStateOf(value) with the structural policy */
    @SuppressWarnings("unchecked")
    public static <T> ParcelableSnapshotMutableState<T> X(T value) {
        return new ParcelableSnapshotMutableState<>(value, (SnapshotMutationPolicy<T>) (SnapshotMutationPolicy<?>) SnapshotMutationPolicy.STRUCTURAL);
    }

    /**
     * updateChangedFlags: the changed flags a restarted group passes on. Each parameter has three
     * bits; where the "same" bit is set the value is now only "unknown-stable", so the bits are moved
     * down one place; the other bits pass unchanged.
     */
    public static int l0(int flags) {
        int lowBits = flags & 0b001_001_001_001_001_001_001_001_001_001_0;
        int highBits = flags & 0b010_010_010_010_010_010_010_010_010_010_0;
        int rest = flags & ~(0b011_011_011_011_011_011_011_011_011_011_0);
        return rest | lowBits | (highBits >> 1) | ((lowBits << 1) & highBits);
    }

    /** invalidApplier: a node was emitted under an applier of the wrong kind. */
    public static void P() {
        throw new IllegalStateException("Invalid applier");
    }

    /** derivedStateOf */
    public static State G(Function0 calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }

    /** rememberUpdatedState: a state remembered here that always holds the latest value */
    public static State b0(Object value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value);
    }

    /** snapshotFlow */
    public static Flow h0(Function0 block) {
        return SnapshotStateKt.snapshotFlow(block);
    }

    /** invokeComposable: calls a composable lambda with the composer and changed flags 1. */
    public static void Q(Composer composer, Object content) {
        ComposerImpl.invokeComposable(composer, content);
    }

    /** rememberCompositionContext: the context of the running composition, for a subcomposition. */
    public static k0.ComposeComposer a0(Composer composer) {
        ComposerImpl impl = (ComposerImpl) composer;
        Object remembered = impl.rememberedValue();
        if (remembered instanceof k0.ComposeComposer) {
            return (k0.ComposeComposer) remembered;
        }
        k0.ComposeComposer context = new k0.ComposeComposer(impl.getComposition());
        impl.updateRememberedValue(context);
        return context;
    }

    /** CompositionLocalProvider(values, content) in compiled form. */
    @SuppressWarnings("unchecked")
    public static void c(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startProviders(values);
        try {
            ((Function2<Object, Object, Unit>) content).invoke(composer, changed & 14);
        } finally {
            impl.endProviders();
        }
    }

    // ---- slot table records (5 ints per group: key, info, parent anchor, size, data anchor) ----

    private static final int NODE_BIT = 0x40000000;
    private static final int NODE_COUNT_MASK = 0x3ffffff;

    /** isNode(address) */
    public static boolean t(int address, int[] groups) {
        return (groups[address * 5 + 1] & NODE_BIT) != 0;
    }

    /** groupSize(address) */
    public static int r(int address, int[] groups) {
        return groups[address * 5 + 3];
    }

    /** nodeCount(address) */
    public static int v(int address, int[] groups) {
        return groups[address * 5 + 1] & NODE_COUNT_MASK;
    }

    /** slotAnchor(address): where the group's slots start */
    public static int w(int address, int[] groups) {
        return groups[address * 5 + 4];
    }

    /** search(anchors, location, effectiveSize): the index of the anchor at location, else -(insertion point + 1) */
    public static int u(java.util.ArrayList<? extends androidx.compose.runtime.Anchor> anchors, int location, int effectiveSize) {
        int low = 0;
        int high = anchors.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int midLocation = anchors.get(mid).location;
            if (midLocation < 0) {
                midLocation += effectiveSize;
            }
            if (midLocation < location) {
                low = mid + 1;
            } else if (midLocation > location) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }

    /**
     * The node of a layout: created on the first pass, reused after. The code's factory is not
     * passed here, so a new node is a plain placeholder (setters that need a real node skip it,
     * see ComposerImpl.apply).
     */
    public static void E(Composer composer) {
        if (composer.getInserting()) {
            composer.createNode(Object::new);
        } else {
            composer.useNode();
        }
    }
}
