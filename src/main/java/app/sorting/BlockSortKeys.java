package app.sorting;

import app.blocks.ApplicationBlockItem;
import java.util.Locale;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * The sort keys of a land application's paddocks (pairs of the Application_to_Block__c record and
 * its paddock), in the order the paddock lists show them: first by the number the paddock's name
 * starts with ("3 North" before "10 South"; names without one last), then by the name without
 * spaces in lower case.
 */
public final class BlockSortKeys {
    private BlockSortKeys() {
    }

    public static final Function1<Pair<?, ApplicationBlockItem>, Comparable<?>> primarySortKey = pair -> {
        String name = pair.getSecond().name;
        if (name == null) {
            return Integer.MAX_VALUE;
        }
        int end = 0;
        while (end < name.length() && Character.isDigit(name.charAt(end))) {
            end++;
        }
        try {
            return Integer.parseInt(name.substring(0, end));
        } catch (NumberFormatException e) {
            return Integer.MAX_VALUE;
        }
    };

    public static final Function1<Pair<?, ApplicationBlockItem>, Comparable<?>> secondarySortKey = pair -> {
        String name = pair.getSecond().name;
        return name == null ? null : name.replace(" ", "").toLowerCase(Locale.ROOT);
    };
}
