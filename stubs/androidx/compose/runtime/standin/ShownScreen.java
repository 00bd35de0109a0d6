// Part of the Compose runtime stand-in (no real counterpart): what a screen shows, so that a host (the
// start command, a test) can read the screen and press its controls. Nothing is drawn; instead the
// widgets note, while a composition runs, the texts they show and the handlers of their controls.
//
// For the widgets (while content runs, on the main thread):
//   ShownScreen screen = ShownScreen.current();        // the screen of the running composition
//   screen.text("Save");                               // a shown text
//   screen.control("field", "Amount", value, onValueChange);   // a control with no content of its own
//   screen.open("button", null, onClick); ...content...; screen.close();   // a control whose label is
//                                                      // made of the texts shown inside it
//   (control and open also take an `enabled` flag; a disabled control is listed but not pressed;
//   a dialog or sheet is open("dialog", null, onDismissRequest) ... close() around its content;
//   a test tag may serve as the label)
// kind is a short word: "text", "button", "field", "checkbox", "switch", "radio", "menu", "menuitem",
// "item", "tab", "icon", "dialog" ...; handler is the lambda the control calls: a Function0 for a
// click, a Function1 for a new value (text, checked state, selection). The record is cleared at the
// start of every run of the composition, so it always shows the last run.
//
// For a host:
//   ShownScreen.of(activity)            the screen setContent keeps on that activity (or null)
//   texts(), items(), find(label), dump()
//   click(label)                        calls the Function0 handler of the first control with that label
//   enter(label, value)                 calls the Function1 handler of the first control with that label
// A click usually writes states; the new run is posted on the main looper: idle the looper (or call
// androidx.compose.runtime.Recomposer.runPending()) before reading the screen again.
package androidx.compose.runtime.standin;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShownScreen {
    /** One noted thing: a text, or a control with its label, value and handler. */
    public static final class Item {
        public final String kind;
        public final Object value;
        public final Object handler;
        public final Item parent;
        public final boolean enabled;
        private final StringBuilder label = new StringBuilder();

        Item(String kind, String label, Object value, Object handler, Item parent, boolean enabled) {
            this.kind = kind;
            this.value = value;
            this.handler = handler;
            this.parent = parent;
            this.enabled = enabled;
            if (label != null) {
                this.label.append(label);
            }
        }

        public String getLabel() {
            return label.toString();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder(kind).append(" \"").append(label).append('"');
            if (value != null) {
                sb.append(" = ").append(value);
            }
            if (handler != null) {
                sb.append(" [handler]");
            }
            if (!enabled) {
                sb.append(" (disabled)");
            }
            return sb.toString();
        }
    }

    private static final Map<Object, CompositionImpl> HOSTS = new WeakHashMap<>();
    private static final ShownScreen DETACHED = new ShownScreen(null);

    private final CompositionImpl composition;
    private final ArrayList<Item> items = new ArrayList<>();
    private final ArrayList<Item> open = new ArrayList<>();

    public ShownScreen(CompositionImpl composition) {
        this.composition = composition;
    }

    /** The screen of the composition running on this thread; outside composition a throwaway one. */
    public static ShownScreen current() {
        ComposerImpl composer = ComposerImpl.current();
        if (composer == null || composer.getComposition() == null) {
            DETACHED.clear();
            return DETACHED;
        }
        return composer.getComposition().getScreen();
    }

    /** Keeps composition as the screen of host (an activity, a view). */
    public static void keep(Object host, CompositionImpl composition) {
        synchronized (HOSTS) {
            CompositionImpl previous = HOSTS.put(host, composition);
            if (previous != null && previous != composition) {
                previous.dispose();
            }
        }
    }

    /** Every host that keeps a screen (activities an earlier run left open among them). */
    public static java.util.List<Object> hosts() {
        synchronized (HOSTS) {
            return new ArrayList<>(HOSTS.keySet());
        }
    }

    public static CompositionImpl compositionOf(Object host) {
        synchronized (HOSTS) {
            return HOSTS.get(host);
        }
    }

    public static ShownScreen of(Object host) {
        CompositionImpl composition = compositionOf(host);
        return composition == null ? null : composition.getScreen();
    }

    public CompositionImpl getComposition() {
        return composition;
    }

    public void clear() {
        items.clear();
        open.clear();
    }

    // ---- noting (widgets) ----

    public Item text(String text) {
        Item item = new Item("text", text, null, null, innermost(), true);
        items.add(item);
        for (Item control : open) {
            if (control.label.length() > 0) {
                control.label.append(' ');
            }
            control.label.append(text);
        }
        return item;
    }

    public Item control(String kind, String label, Object value, Object handler) {
        return control(kind, label, value, handler, true);
    }

    public Item control(String kind, String label, Object value, Object handler, boolean enabled) {
        Item item = new Item(kind, label, value, handler, innermost(), enabled);
        items.add(item);
        return item;
    }

    public Item open(String kind, Object value, Object handler) {
        return open(kind, value, handler, true);
    }

    public Item open(String kind, Object value, Object handler, boolean enabled) {
        Item item = control(kind, null, value, handler, enabled);
        open.add(item);
        return item;
    }

    public void close() {
        if (!open.isEmpty()) {
            open.remove(open.size() - 1);
        }
    }

    private Item innermost() {
        return open.isEmpty() ? null : open.get(open.size() - 1);
    }

    // ---- reading and pressing (host) ----

    public List<Item> items() {
        return Collections.unmodifiableList(new ArrayList<>(items));
    }

    public List<String> texts() {
        ArrayList<String> texts = new ArrayList<>();
        for (Item item : items) {
            if (item.kind.equals("text")) {
                texts.add(item.getLabel());
            }
        }
        return texts;
    }

    /** The first control whose label is label, else the first whose label contains it; or null. */
    public Item find(String label) {
        for (Item item : items) {
            if (item.handler != null && item.getLabel().equals(label)) {
                return item;
            }
        }
        for (Item item : items) {
            if (item.handler != null && item.getLabel().contains(label)) {
                return item;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public boolean click(String label) {
        Item item = find(label);
        if (item == null || !item.enabled || !(item.handler instanceof Function0)) {
            return false;
        }
        ((Function0<Object>) item.handler).invoke();
        return true;
    }

    @SuppressWarnings("unchecked")
    public boolean enter(String label, Object value) {
        Item item = find(label);
        if (item == null || !item.enabled || !(item.handler instanceof Function1)) {
            return false;
        }
        ((Function1<Object, Object>) item.handler).invoke(value);
        return true;
    }

    /** One line per noted item, indented under the control it was shown in. */
    public String dump() {
        StringBuilder sb = new StringBuilder();
        for (Item item : items) {
            for (Item p = item.parent; p != null; p = p.parent) {
                sb.append("  ");
            }
            sb.append(item).append('\n');
        }
        return sb.toString();
    }
}
