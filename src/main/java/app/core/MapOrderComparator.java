/*
 * Orders positioned items by the integer each one's key maps to in the given map, compared with
 * CompareHelper.compareValues.
 */
package app.core;

import java.util.Comparator;
import java.util.Map;

public final class MapOrderComparator implements Comparator {
    public final int order;
    public final Map indices;

    public MapOrderComparator(Map map, int i) {
        this.order = i;
        this.indices = map;
    }

    @Override
    public final int compare(Object o, Object o1) {
        int order = this.order;
        Map indices = this.indices;
        switch (order) {
            case 0:
                return app.hash.CompareHelper.compareValues((Integer) indices.get(((PositionedItem) o).key), (Integer) indices.get(((PositionedItem) o1).key));
            // Any order other than 0 swaps the operands, so the sort runs in reverse.
            default:
                return app.hash.CompareHelper.compareValues((Integer) indices.get(((PositionedItem) o1).key), (Integer) indices.get(((PositionedItem) o).key));
        }
    }
}
