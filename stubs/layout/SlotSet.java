// Stand-in for androidx.compose.ui.layout.SubcomposeSlotReusePolicy.SlotIdsSet (Compose ui) under
// the name the code gives it.
package layout;

public class SlotSet extends androidx.compose.ui.layout.SubcomposeSlotReusePolicy.SlotIdsSet {
}
