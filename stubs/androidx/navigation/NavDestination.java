// Stand-in for androidx.navigation.NavDestination (Jetpack Navigation): one destination of a graph,
// known by its route. A route may hold {placeholders} in its path and ?key={placeholder} query
// arguments; matchRoute fills the arguments from a route the app navigates to.
package androidx.navigation;

import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NavDestination {
    private static final Pattern PLACEHOLDER = Pattern.compile("\\{(.+?)\\}");

    private final String navigatorName;
    private String route;
    private final Map<String, NavArgument> arguments = new LinkedHashMap<>();
    NavGraph parent;

    public NavDestination(String navigatorName) {
        this.navigatorName = navigatorName;
    }

    public String getNavigatorName() {
        return navigatorName;
    }

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    /** The destination's id: for a destination known by its route, the route's hash, as in the library. */
    public int getId() {
        return route == null ? 0 : ("android-app://androidx.navigation/" + route).hashCode();
    }

    public NavGraph getParent() {
        return parent;
    }

    public Map<String, NavArgument> getArguments() {
        return arguments;
    }

    public void addArgument(String name, NavArgument argument) {
        arguments.put(name, argument);
    }

    /** The arguments with their defaults put in, then the given ones over them. */
    public Bundle addInDefaultArgs(Bundle args) {
        Bundle result = new Bundle();
        for (Map.Entry<String, NavArgument> entry : arguments.entrySet()) {
            entry.getValue().putDefaultValue(entry.getKey(), result);
        }
        if (args != null) {
            result.putAll(args);
        }
        return result;
    }

    /** addInDefaultArgs under the name the code gives it. */
    public Bundle withDefaults(Bundle args) {
        return addInDefaultArgs(args);
    }

    /**
     * The arguments a route fills, typed and with defaults, or null when the route is not this
     * destination's.
     */
    public Bundle matchRoute(String actual) {
        if (route == null || actual == null) {
            return null;
        }
        Map<String, String> raw = new LinkedHashMap<>();
        String templatePath = pathOf(route);
        String actualPath = pathOf(actual);
        if (!matchTemplate(templatePath, actualPath, "[^/]+?", raw)) {
            return null;
        }
        Map<String, String> templateQuery = queryOf(route);
        Map<String, String> actualQuery = queryOf(actual);
        for (Map.Entry<String, String> param : templateQuery.entrySet()) {
            String value = actualQuery.get(param.getKey());
            if (value != null) {
                Map<String, String> found = new LinkedHashMap<>();
                if (matchTemplate(param.getValue(), value, ".*?", found)) {
                    raw.putAll(found);
                }
            }
        }
        Bundle bundle = addInDefaultArgs(null);
        for (Map.Entry<String, String> value : raw.entrySet()) {
            String text = Uri.decode(value.getValue());
            NavArgument argument = arguments.get(value.getKey());
            NavType<?> type = argument == null ? NavType.StringType : argument.getType();
            try {
                type.parseAndPut(bundle, value.getKey(), text);
            } catch (IllegalArgumentException e) {
                // A value the type cannot read does not match this destination.
                return null;
            }
        }
        return bundle;
    }

    private static String pathOf(String route) {
        int at = route.indexOf('?');
        return at < 0 ? route : route.substring(0, at);
    }

    private static Map<String, String> queryOf(String route) {
        Map<String, String> query = new LinkedHashMap<>();
        int at = route.indexOf('?');
        if (at < 0) {
            return query;
        }
        for (String pair : route.substring(at + 1).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), pair.substring(eq + 1));
            } else if (!pair.isEmpty()) {
                query.put(pair, "");
            }
        }
        return query;
    }

    /** Matches the text against a template whose {placeholders} take valuePattern. */
    private static boolean matchTemplate(String template, String text, String valuePattern,
            Map<String, String> into) {
        List<String> names = new ArrayList<>();
        StringBuilder regex = new StringBuilder();
        Matcher placeholder = PLACEHOLDER.matcher(template);
        int last = 0;
        while (placeholder.find()) {
            regex.append(Pattern.quote(template.substring(last, placeholder.start())));
            regex.append('(').append(valuePattern).append(')');
            names.add(placeholder.group(1));
            last = placeholder.end();
        }
        regex.append(Pattern.quote(template.substring(last)));
        Matcher matcher = Pattern.compile(regex.toString()).matcher(text);
        if (!matcher.matches()) {
            return false;
        }
        for (int i = 0; i < names.size(); i++) {
            into.put(names.get(i), matcher.group(i + 1));
        }
        return true;
    }

    /** Whether this destination is the graph route or lies inside a graph with that route. */
    boolean hasRouteInHierarchy(String wanted) {
        for (NavDestination node = this; node != null; node = node.parent) {
            if (wanted.equals(node.route)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + route + ")";
    }
}
