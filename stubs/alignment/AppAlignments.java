// Stand-in for androidx.compose.ui.Alignment.Companion (Compose ui) under the name alignment.AppAlignments the
// code gives it: see alignment.Alignments.
package alignment;

public final class AppAlignments extends alignment.Alignments {
    private AppAlignments() {
    }
}
