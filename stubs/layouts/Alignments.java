// Stand-in for androidx.compose.ui.Alignment.Companion (Compose ui) under the name layouts.Alignments the
// code gives it: see alignment.Alignments.
package layouts;

public final class Alignments extends alignment.Alignments {
    private Alignments() {
    }
}
