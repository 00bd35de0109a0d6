// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource (Compose foundation)
// under its shrunk name y.m_2; MutableInteractionSource() makes one.
package y;

public interface m_2 extends androidx.compose.foundation.interaction.MutableInteractionSource {
}
