// Stand-in for alignments.AlignmentDefaults, a made-up name the code gives androidx.compose.ui.Alignment.Companion
// (Compose ui): the constants of alignment.Alignments.
package alignments;

public final class AlignmentDefaults extends alignment.Alignments {
    private AlignmentDefaults() {
    }
}
