// Stand-in for androidx.compose.runtime.ComposerImpl (Compose runtime): the composer that runs
// composable code in place. At run time every composer is a k0.w_2, the shrunk name, which extends
// this class and also carries the shrunk fields the decompiled code reads.
//
// How it works (a plain stand-in: nothing is laid out or drawn):
// - Groups. Every start...Group/startNode opens a group, keyed by its key, its data key and how many
//   earlier siblings had the same keys in this pass; end... closes it. Groups live on from one pass
//   to the next, so the same code reaches the same group again.
// - Slots. rememberedValue/updateRememberedValue/changed read and write the slots of the open group
//   by position, as the real composer does. A group newly made in this pass is "inserting".
// - At the end of a group, slots and child groups that this pass did not reach are dropped; the
//   RememberObservers among them (effects, coroutine scopes) are forgotten once the pass is over,
//   and newly remembered ones are told onRemembered.
// - Nodes. createNode runs the factory and keeps the node in its group; useNode takes it back on a
//   later pass; apply/Updater.set run the setter on the current node.
// - Composition locals: startProviders/endProviders push and pop provided values; consume looks them
//   up, innermost first, else asks the local for its default.
// - getSkipping() is always false, so every content lambda runs on every pass.
// For the other stand-ins: ComposerImpl.current() is the composer running on this thread (null
// outside composition). Content repeated per item (lazy lists, pager pages, navigation entries)
// should run inside startMovableGroup(key, itemKey) ... endMovableGroup() (or the key() composable),
// so each item keeps its own remembered values and effects wherever it moves.
package androidx.compose.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class ComposerImpl implements Composer {
    private static final ThreadLocal<ComposerImpl> CURRENT = new ThreadLocal<>();

    /** Key of a node group, as in the real composer. */
    static final int NODE_KEY = 125;

    public final Applier<?> applier;
    public boolean inserting;
    public boolean reusing;
    public boolean nodeExpected;
    public int compoundKeyHash;
    public boolean isComposing;
    /** Always false (see getSkipping); the decompiled Java screens write it (false) before their content. */
    public boolean skipping;

    final CompositionImpl composition;
    /** The context this composer's composition hangs from. */
    public final CompositionContext parentContext;

    private final Group root = new Group(null, null);
    private final ArrayList<Frame> frames = new ArrayList<>();
    private final ArrayList<Object> nodes = new ArrayList<>();
    private final ArrayList<Map<CompositionLocal<?>, Object>> providers = new ArrayList<>();
    private final ArrayList<Object> forgotten = new ArrayList<>();
    private final ArrayList<RememberObserver> remembered = new ArrayList<>();
    private final ArrayList<Function0<Unit>> sideEffects = new ArrayList<>();
    private int pass;

    public ComposerImpl(Applier<?> applier, CompositionImpl composition) {
        this.applier = applier;
        this.composition = composition;
        this.parentContext = new CompositionContext(composition);
    }

    /** Called after inserting (or the other public fields) changed; the shrunk subclass mirrors them. */
    protected void stateChanged() {
    }

    /** The composer of the composition running on this thread, or null outside composition. */
    public static ComposerImpl current() {
        return CURRENT.get();
    }

    public CompositionImpl getComposition() {
        return composition;
    }

    // ---- one pass over the content ----

    /** Runs the content once (a compiled lambda (Composer, Int) or a plain () -> Unit), in place. */
    void compose(Object content) {
        ComposerImpl previous = CURRENT.get();
        CURRENT.set(this);
        isComposing = true;
        pass++;
        frames.clear();
        nodes.clear();
        providers.clear();
        Map<CompositionLocal<?>, Object> hostLocals = composition.hostLocals();
        if (!hostLocals.isEmpty()) {
            providers.add(hostLocals);
        }
        root.visited = pass;
        frames.add(new Frame(root, false, 0));
        inserting = root.slots.isEmpty() && root.children.isEmpty();
        stateChanged();
        boolean done = false;
        try {
            invokeComposable(this, content);
            done = true;
        } finally {
            if (done) {
                // Close what the content left open, then the root itself.
                while (frames.size() > 1) {
                    end(false);
                }
                finishGroup(frames.remove(0));
            } else {
                frames.clear();
            }
            isComposing = false;
            CURRENT.set(previous);
            applyChanges();
        }
    }

    /** Forgets everything: the composition is gone. */
    void disposeAll() {
        collectObservers(root, forgotten);
        root.slots.clear();
        root.children.clear();
        applyChanges();
    }

    private void applyChanges() {
        List<Object> gone = new ArrayList<>(forgotten);
        forgotten.clear();
        for (int i = gone.size() - 1; i >= 0; i--) {
            Object value = gone.get(i);
            if (value instanceof RememberObserver) {
                ((RememberObserver) value).onForgotten();
            }
        }
        List<RememberObserver> added = new ArrayList<>(remembered);
        remembered.clear();
        for (RememberObserver observer : added) {
            observer.onRemembered();
        }
        List<Function0<Unit>> effects = new ArrayList<>(sideEffects);
        sideEffects.clear();
        for (Function0<Unit> effect : effects) {
            effect.invoke();
        }
    }

    /** Calls a content lambda with this composer: (Composer, Int) -> Unit, or () -> Unit. */
    @SuppressWarnings("unchecked")
    public static Object invokeComposable(Composer composer, Object content) {
        if (content instanceof Function2) {
            return ((Function2<Object, Object, Object>) content).invoke(composer, 1);
        }
        if (content instanceof Function0) {
            return ((Function0<Object>) content).invoke();
        }
        if (content == null) {
            return null;
        }
        throw new IllegalArgumentException("Not a composable lambda: " + content.getClass().getName());
    }

    // ---- groups ----

    static final class Group {
        final Object key;
        final Group parent;
        final ArrayList<Object> slots = new ArrayList<>();
        final Map<Object, Group> children = new HashMap<>();
        Object node;
        k0.m1_2 scope;
        int visited;

        Group(Object key, Group parent) {
            this.key = key;
            this.parent = parent;
        }
    }

    private static final class ChildKey {
        final int key;
        final Object dataKey;
        final int nth;

        ChildKey(int key, Object dataKey, int nth) {
            this.key = key;
            this.dataKey = dataKey;
            this.nth = nth;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof ChildKey)) {
                return false;
            }
            ChildKey o = (ChildKey) other;
            return key == o.key && nth == o.nth && Objects.equals(dataKey, o.dataKey);
        }

        @Override
        public int hashCode() {
            return (key * 31 + Objects.hashCode(dataKey)) * 31 + nth;
        }
    }

    private static final class Frame {
        final Group group;
        final boolean node;
        final int hash;
        final boolean wasInserting;
        final int nodeDepth;
        final HashMap<Object, Integer> seen = new HashMap<>();
        int slot;
        boolean lastWasRead;
        boolean skipped;
        boolean pushedNode;
        Runnable atEnd;

        Frame(Group group, boolean node, int hash) {
            this(group, node, hash, false, 0);
        }

        Frame(Group group, boolean node, int hash, boolean wasInserting, int nodeDepth) {
            this.group = group;
            this.node = node;
            this.hash = hash;
            this.wasInserting = wasInserting;
            this.nodeDepth = nodeDepth;
        }
    }

    private Frame top() {
        return frames.get(frames.size() - 1);
    }

    /** Opens a group; objectKey tells apart siblings with the same key (movable groups, key()). */
    public void start(Object objectKey, int key, int kind, Object data) {
        openGroup(key, objectKey, kind == 1 || kind == 2);
    }

    private void openGroup(int key, Object dataKey, boolean isNode) {
        if (frames.isEmpty()) {
            // Outside a pass (a stray call): nothing to keep.
            frames.add(new Frame(root, false, 0));
        }
        Frame parent = top();
        Object seenKey = dataKey == null ? Integer.valueOf(key) : new ChildKey(key, dataKey, 0);
        Integer count = parent.seen.get(seenKey);
        int nth = count == null ? 0 : count;
        parent.seen.put(seenKey, nth + 1);
        ChildKey childKey = new ChildKey(key, dataKey, nth);
        Group group = parent.group.children.get(childKey);
        boolean fresh = group == null;
        if (fresh) {
            group = new Group(childKey, parent.group);
            parent.group.children.put(childKey, group);
        }
        group.visited = pass;
        int hash = Integer.rotateLeft(parent.hash, 3) ^ (dataKey != null ? dataKey.hashCode() : key) ^ nth;
        frames.add(new Frame(group, isNode, hash, inserting, nodes.size()));
        compoundKeyHash = hash;
        inserting = inserting || fresh || (isNode && group.node == null);
        nodeExpected = isNode;
        stateChanged();
    }

    /** Opens a plain group. */
    public void startGroup(int key) {
        openGroup(key, null, false);
    }

    /** Closes the innermost group (isNode: it was opened by startNode/startReusableNode). */
    public void end(boolean isNode) {
        if (frames.size() <= 1) {
            return;
        }
        Frame frame = frames.remove(frames.size() - 1);
        finishGroup(frame);
        if (frame.atEnd != null) frame.atEnd.run();
        while (nodes.size() > frame.nodeDepth) {
            nodes.remove(nodes.size() - 1);
        }
        inserting = frame.wasInserting;
        compoundKeyHash = top().hash;
        stateChanged();
    }

    public void endGroup(boolean isNode) {
        end(isNode);
    }

    private void finishGroup(Frame frame) {
        Group group = frame.group;
        if (frame.skipped) {
            markVisited(group);
            return;
        }
        while (group.slots.size() > frame.slot) {
            forgetValue(group.slots.remove(group.slots.size() - 1));
        }
        Iterator<Group> it = group.children.values().iterator();
        while (it.hasNext()) {
            Group child = it.next();
            if (child.visited != pass) {
                collectObservers(child, forgotten);
                it.remove();
            }
        }
    }

    private void markVisited(Group group) {
        group.visited = pass;
        for (Group child : group.children.values()) {
            markVisited(child);
        }
    }

    private void forgetValue(Object value) {
        if (value instanceof RememberObserver) {
            forgotten.add(value);
        }
    }

    private static void collectObservers(Group group, List<Object> into) {
        for (Object value : group.slots) {
            if (value instanceof RememberObserver) {
                into.add(value);
            }
        }
        for (Group child : group.children.values()) {
            collectObservers(child, into);
        }
    }

    @Override
    public Applier<?> getApplier() {
        return applier;
    }

    @Override
    public boolean getInserting() {
        return inserting;
    }

    @Override
    public boolean getSkipping() {
        return false;
    }

    /** The same as getSkipping(), called as a method by some decompiled screens. */
    public boolean skipping() {
        return false;
    }

    public boolean isSkipping() {
        return false;
    }

    @Override
    public int getCompoundKeyHash() {
        return compoundKeyHash;
    }

    @Override
    public Composer startRestartGroup(int key) {
        openGroup(key, null, false);
        return this;
    }

    @Override
    public k0.m1_2 endRestartGroup() {
        k0.m1_2 scope = null;
        if (frames.size() > 1) {
            Group group = top().group;
            if (group.scope == null) {
                group.scope = new k0.m1_2();
            }
            scope = group.scope;
        }
        end(false);
        return scope;
    }

    @Override
    public void startReplaceableGroup(int key) {
        openGroup(key, null, false);
    }

    @Override
    public void endReplaceableGroup() {
        end(false);
    }

    @Override
    public void startReplaceGroup(int key) {
        openGroup(key, null, false);
    }

    @Override
    public void endReplaceGroup() {
        end(false);
    }

    public void startMovableGroup(int key, Object dataKey) {
        openGroup(key, dataKey, false);
    }

    public void endMovableGroup() {
        end(false);
    }

    @Override
    public void skipToGroupEnd() {
        if (frames.size() > 1) {
            top().skipped = true;
        }
    }

    // ---- nodes ----

    @Override
    public void startNode() {
        openGroup(NODE_KEY, null, true);
    }

    @Override
    public void startReusableNode() {
        openGroup(NODE_KEY, null, true);
    }

    @Override
    public <T> void createNode(Function0<? extends T> factory) {
        nodeExpected = false;
        Object node = factory.invoke();
        Frame frame = top();
        frame.group.node = node;
        nodes.add(node);
        frame.pushedNode = true;
    }

    @Override
    public void useNode() {
        nodeExpected = false;
        Frame frame = top();
        nodes.add(frame.group.node);
        frame.pushedNode = true;
    }

    @Override
    public void endNode() {
        end(true);
    }

    /** Runs atEnd when the innermost open node group ends (a control noted around the node's content). */
    public void atNodeEnd(Runnable atEnd) {
        for (int i = frames.size() - 1; i >= 0; i--) {
            if (frames.get(i).node) {
                frames.get(i).atEnd = atEnd;
                return;
            }
        }
    }

    /** The node made or reused by the innermost node group, or null. */
    public Object currentNode() {
        return nodes.isEmpty() ? null : nodes.get(nodes.size() - 1);
    }

    @Override
    public void disableReusing() {
        reusing = false;
    }

    @Override
    public void enableReusing() {
        reusing = false;
    }

    /** Runs a node setter on the current node (Updater.set calls this when the value changed). */
    @SuppressWarnings("unchecked")
    public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) {
        Object node = currentNode();
        if (node != null) {
            try {
                ((Function2<Object, Object, Unit>) block).invoke(node, value);
            } catch (ClassCastException placeholder) {
                // A placeholder node (e_2.E) is not what the setter sets: nothing to set.
            }
        }
    }

    // ---- slots ----

    /** The next slot of the open group, or Composer.Empty when the group has no more slots. */
    public Object nextSlot() {
        if (frames.isEmpty()) {
            return Empty;
        }
        Frame frame = top();
        List<Object> slots = frame.group.slots;
        if (frame.slot < slots.size()) {
            frame.lastWasRead = true;
            return slots.get(frame.slot++);
        }
        frame.lastWasRead = false;
        return Empty;
    }

    /** Writes the slot just read by nextSlot, or adds a slot when none was read. */
    public void updateValue(Object value) {
        if (frames.isEmpty()) {
            rememberNew(value);
            return;
        }
        Frame frame = top();
        List<Object> slots = frame.group.slots;
        if (frame.lastWasRead && frame.slot > 0) {
            Object old = slots.set(frame.slot - 1, value);
            if (old != value) {
                forgetValue(old);
                rememberNew(value);
            }
        } else {
            if (frame.slot < slots.size()) {
                forgetValue(slots.set(frame.slot, value));
            } else {
                slots.add(value);
            }
            frame.slot++;
            rememberNew(value);
        }
        frame.lastWasRead = false;
    }

    private void rememberNew(Object value) {
        if (value instanceof RememberObserver) {
            remembered.add((RememberObserver) value);
        }
    }

    @Override
    public Object rememberedValue() {
        return nextSlot();
    }

    @Override
    public void updateRememberedValue(Object value) {
        updateValue(value);
    }

    @Override
    public boolean changed(Object value) {
        if (!Objects.equals(nextSlot(), value)) {
            updateValue(value);
            return true;
        }
        return false;
    }

    public boolean changedValue(Object value) {
        return changed(value);
    }

    @Override
    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    @Override
    public boolean changed(int value) {
        return changed((Object) value);
    }

    @Override
    public boolean changed(long value) {
        return changed((Object) value);
    }

    @Override
    public boolean changed(float value) {
        return changed((Object) value);
    }

    @Override
    public boolean changedInstance(Object value) {
        if (nextSlot() != value) {
            updateValue(value);
            return true;
        }
        return false;
    }

    // ---- composition locals ----

    @Override
    @SuppressWarnings("unchecked")
    public <T> T consume(CompositionLocal<T> key) {
        for (int i = providers.size() - 1; i >= 0; i--) {
            Map<CompositionLocal<?>, Object> map = providers.get(i);
            if (map.containsKey(key)) {
                return (T) map.get(key);
            }
        }
        return composition != null ? composition.defaultOf(key) : key.defaultValue();
    }

    public void startProviders(ProvidedValue<?>[] values) {
        Map<CompositionLocal<?>, Object> map = new HashMap<>();
        for (ProvidedValue<?> value : values) {
            if (value != null) {
                map.put(value.getCompositionLocal(), value.getValue());
            }
        }
        providers.add(map);
    }

    public void endProviders() {
        if (!providers.isEmpty()) {
            providers.remove(providers.size() - 1);
        }
    }

    // ---- effects ----

    /** Runs the effect once this pass is over (SideEffect). */
    public void recordSideEffect(Function0<Unit> effect) {
        sideEffects.add(effect);
    }

    // ---- remember for source-level code ----

    /**
     * A key for the code that called into the runtime: the first stack frame outside the runtime
     * stand-in (class, method, line).
     */
    public static int callSiteKey() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        for (StackTraceElement frame : stack) {
            String cls = frame.getClassName();
            if (!isRuntimeFrame(cls)) {
                return (cls.hashCode() * 31 + frame.getMethodName().hashCode()) * 31 + frame.getLineNumber();
            }
        }
        return 0;
    }

    /** Classes of the runtime stand-in and its forwarders under the code's names. */
    private static final String[] RUNTIME_CLASSES = {
        "com.bumptech.glide.e_2", "com.bumptech.glide.d_2", "com.bumptech.glide.AppUtils2",
        "com.bumptech.glide.ChangedFlags", "com.bumptech.glide.EffectHelpers", "com.bumptech.glide.RuntimeHelpers",
        "com.bumptech.glide.NodeHelpers", "em.i_2", "k0.i_2", "k0.w_2", "r0.b_2",
    };

    private static boolean isRuntimeFrame(String cls) {
        if (cls.startsWith("androidx.compose.runtime.")) {
            return true;
        }
        for (String name : RUNTIME_CLASSES) {
            if (cls.equals(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * remember: in a group keyed by the call site, the value kept from the last pass unless one of
     * keys changed (or there is none yet), else calculation's result, kept from now on.
     */
    @SuppressWarnings("unchecked")
    public static <T> T rememberAt(Object[] keys, Function0<? extends T> calculation) {
        ComposerImpl composer = current();
        if (composer == null) {
            return calculation.invoke();
        }
        composer.openGroup(callSiteKey(), null, false);
        try {
            boolean invalid = false;
            if (keys != null) {
                for (Object key : keys) {
                    invalid |= composer.changed(key);
                }
            }
            Object value = composer.rememberedValue();
            if (invalid || value == Empty) {
                value = calculation.invoke();
                composer.updateRememberedValue(value);
            }
            return (T) value;
        } finally {
            composer.end(false);
        }
    }
}
