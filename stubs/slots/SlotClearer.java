// Stand-in for slots.SlotClearer, the code's name for androidx.compose.ui.layout.SubcomposeSlotReusePolicy
// (Compose): which subcomposed slots to keep for reuse (retainSlots = getSlotsToRetain) and whether a
// slot may be reused for another (areEquivalent = areCompatible). Implemented by
// app.prefs.PreferencesSerializer (keeps none, reuses none).
package slots;

import androidx.compose.ui.layout.SubcomposeSlotReusePolicy;

import androidx.compose.ui.layout.SubcomposeSlotReusePolicy.SlotIdsSet;

public interface SlotClearer extends SubcomposeSlotReusePolicy {
    void retainSlots(SlotIdsSet slotIds);

    boolean areEquivalent(Object slotId, Object reusableSlotId);
}
