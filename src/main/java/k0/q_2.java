package k0;

import java.util.Comparator;

import app.blocks.ApplicationBlockItem;

/**
 * The paddock list orders of the land application screens, chosen by kind: 16 sorts by name
 * (ignoring case), 15 puts the selected paddocks first. Sorting by 16 and then, stably, by 15
 * lists the selected paddocks first, each group by name.
 */
public final class q_2 implements Comparator<Object> {
    private final int kind;

    public q_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        ApplicationBlockItem a = (ApplicationBlockItem) first;
        ApplicationBlockItem b = (ApplicationBlockItem) second;
        if (kind == 15) {
            return Boolean.compare(Boolean.TRUE.equals(b.selected.getValue()), Boolean.TRUE.equals(a.selected.getValue()));
        }
        return String.CASE_INSENSITIVE_ORDER.compare(a.name == null ? "" : a.name, b.name == null ? "" : b.name);
    }
}
