// Stand-in for kotlin-stdlib's joinToString with its defaults under the made-up name formatting.ListFormatKit the
// code gives it: the items as text, separated by ", ".
package formatting;

import java.util.List;

public final class ListFormatKit {
    private ListFormatKit() {
    }

    public static String formatList(List<?> items) {
        return kotlin.collections.CollectionsKt.joinToString(items, ", ", "", "", -1, "...", null);
    }
}
