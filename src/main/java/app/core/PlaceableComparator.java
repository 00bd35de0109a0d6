/*
 * Orders measured list items by the index their key maps to in the state's itemsByKey. Order 0
 * sorts ascending; any other value sorts descending by swapping the operands. The map is read at
 * each compare, so replacing itemsByKey affects later comparisons.
 */
package app.core;

import java.util.Comparator;

public final class PlaceableComparator implements Comparator {
    public final int order;
    public final LazyListMeasureState state;

    public PlaceableComparator(LazyListMeasureState lazyListMeasureState, int i) {
        this.order = i;
        this.state = lazyListMeasureState;
    }

    @Override
    public final int compare(Object o, Object o1) {
        int order = this.order;
        LazyListMeasureState lazyListMeasureState = this.state;
        switch (order) {
            case 0: {
                MeasuredListItem item = (MeasuredListItem) o;
                Integer num = (Integer) lazyListMeasureState.itemsByKey.get(item.key);
                MeasuredListItem other = (MeasuredListItem) o1;
                return app.hash.CompareHelper.compareValues(num, (Integer) lazyListMeasureState.itemsByKey.get(other.key));
            }
            default: {
                MeasuredListItem item = (MeasuredListItem) o1;
                Integer num = (Integer) lazyListMeasureState.itemsByKey.get(item.key);
                MeasuredListItem other = (MeasuredListItem) o;
                return app.hash.CompareHelper.compareValues(num, (Integer) lazyListMeasureState.itemsByKey.get(other.key));
            }
        }
    }
}
