// Part of the Compose runtime stand-in (no real counterpart): the applier of a composition made by
// setContent. Nothing is laid out; it keeps the current node for code that asks the applier for it.
package androidx.compose.runtime.standin;

import java.util.ArrayList;

public final class RootApplier implements k0.c_2<Object>, runtime.NodeApplier {
    private final Object root = new Object();
    private final ArrayList<Object> stack = new ArrayList<>();

    @Override
    public Object getCurrent() {
        return stack.isEmpty() ? root : stack.get(stack.size() - 1);
    }

    @Override
    public void down(Object node) {
        stack.add(node);
    }

    @Override
    public void up() {
        if (!stack.isEmpty()) {
            stack.remove(stack.size() - 1);
        }
    }

    @Override
    public void insertTopDown(int index, Object instance) {
    }

    @Override
    public void insertBottomUp(int index, Object instance) {
    }
}
