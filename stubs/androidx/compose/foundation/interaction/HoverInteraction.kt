// Stand-in for androidx.compose.foundation.interaction.HoverInteraction (Compose foundation): a hover
// entering an element, and its exit (the enter it ends).
package androidx.compose.foundation.interaction

interface HoverInteraction : Interaction {
    class Enter : HoverInteraction

    class Exit(val enter: Enter) : HoverInteraction
}
