// Stand-in for androidx.compose.runtime.SlotWriter (Compose runtime): writes a slot table while changes
// are applied. The stand-in composer keeps its groups in its own tree and never hands out a writer
// with content, so this is the shape the code's copies of Compose internals use, over an empty
// table: group records of 5 ints (groups), slots with a gap, anchors. The shrunk k0.d2_2 extends it.
package androidx.compose.runtime;

import java.util.ArrayList;

public class SlotWriter {
    public final k0.a2_2 table;
    public int[] groups;
    public Object[] slots;
    public final ArrayList<Anchor> anchors = new ArrayList<>();
    public int currentGroup;
    public int currentGroupEnd;
    public int currentSlot;
    public int currentSlotEnd;
    public int parent = -1;
    public int insertCount;
    public int groupGapStart;
    public int slotsGapStart;
    public int slotsGapLength;
    public int slotsGapOwner;

    public SlotWriter(k0.a2_2 table) {
        this.table = table;
        this.groups = table.d;
        this.slots = table.f;
    }

    public int size() {
        return groups.length / 5 - 0;
    }

    public int groupIndexToAddress(int index) {
        return index;
    }

    public int dataIndex(int address, int[] groups) {
        return address * 5 + 4 < groups.length ? groups[address * 5 + 4] : slots.length;
    }

    public int dataIndexToDataAddress(int dataIndex) {
        return dataIndex < slotsGapStart ? dataIndex : dataIndex + slotsGapLength;
    }

    public int anchorIndex(Anchor anchor) {
        int location = anchor.location;
        return location < 0 ? size() + location : location;
    }

    public int groupSize(int index) {
        int address = groupIndexToAddress(index);
        return address * 5 + 3 < groups.length ? groups[address * 5 + 3] : 0;
    }

    public void advanceBy(int amount) {
        currentGroup += amount;
    }

    public void skipToGroupEnd() {
        currentGroup = currentGroupEnd;
    }

    public void beginInsert() {
        insertCount++;
    }

    public void insertGroups(int size) {
    }

    public void insertSlots(int size, int group) {
    }

    public boolean removeGroups(int start, int len) {
        return false;
    }

    public void removeSlots(int start, int len, int group) {
    }

    public void fixParentAnchorsFor(int parent, int endGroup, int firstChild) {
    }

    public void updateNode(int index, Object node) {
    }
}
