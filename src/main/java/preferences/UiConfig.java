/*
 * Process-wide holder of UI settings and state flags, reached through getInstance. That method
 * creates the instance on the first call and returns the same one on every later call. The corner,
 * item list and cache are set in the constructor, while the other fields take their
 * field-initializer defaults. Listeners are kept only weakly, so a listener that is otherwise
 * unreachable drops out of the set without being removed.
 */
package preferences;

import app.core2.ActionDispatcher;
import app.core2.OrderedValues;
import app.layout2.Corner;
import invocation.InvocationMethod;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Set;
import java.util.WeakHashMap;

public final class UiConfig {
    public static UiConfig instance;

    public long lastUpdated;
    public boolean dirty;
    public Locale locale;
    public Locale fallbackLocale;

    public OrderedValues theme;
    public ActionDispatcher colorScheme;

    public int color = -15893761;
    public final int margin = 2;
    public final int priority = 1;
    public float scale = 1.0f;
    public int deviceClass = -1;
    public int anchorIndex = -1;
    public Corner corner;

    public boolean showWelcome = true;
    public boolean hideMenu = false;
    public boolean reproEnabled = false;
    public boolean shakeEnabled = false;
    public boolean screenshotAllowed = false;
    public boolean inBugReport = false;
    public boolean inChat = false;
    public boolean inSurvey = false;
    public boolean animate;
    public boolean hidden;
    public boolean autoFocus = true;

    public final ArrayList items;
    public final LinkedHashMap cache;

    public InvocationMethod[] invocationMethods = null;
    /**
     * Backed by a WeakHashMap, so membership does not keep a listener alive.
     */
    public final Set listeners = Collections.newSetFromMap(new WeakHashMap());

    public String sessionToken = null;

    public UiConfig() {
        hidden = false;
        corner = Corner.BOTTOM_RIGHT;
        items = new ArrayList();
        // The initial capacity of 3 is only a sizing hint; the map grows as needed and keeps
        // insertion order.
        cache = new LinkedHashMap<>(3);
    }

    /**
     * Being static synchronized, this locks on the class, so concurrent first calls still create
     * only one instance.
     */
    public static synchronized UiConfig getInstance() {
        UiConfig _instance;
        _instance = instance;

        if (_instance == null) {
            _instance = new UiConfig();
            instance = _instance;
        }
        return _instance;
    }
}
