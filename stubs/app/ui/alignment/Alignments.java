// Stand-in for androidx.compose.ui.Alignment.Companion (Compose ui) under the name app.ui.alignment.Alignments the
// code gives it: see alignment.Alignments.
package app.ui.alignment;

public final class Alignments extends alignment.Alignments {
    private Alignments() {
    }
}
