package app.sync4;

import java.util.Comparator;

import app.syvano.DorneRa;

/**
 * The treatment-list orders (one comparator class, the kind picks the order, as the code builds
 * them with new SortComparator(kind)). Kinds 25 and 26 order treatments by their start date-time,
 * earliest first (ISO text, so the text order is the time order); a missing start sorts first.
 * Any other kind keeps the given order.
 */
public final class SortComparator implements Comparator<Object> {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object o1, Object o2) {
        switch (kind) {
            case 25:
            case 26:
                return compareText(((DorneRa) o1).treatmentStart, ((DorneRa) o2).treatmentStart);
            default:
                return 0;
        }
    }

    private static int compareText(String a, String b) {
        if (a == null) {
            return b == null ? 0 : -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }
}
