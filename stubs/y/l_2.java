// Stand-in for androidx.compose.foundation.interaction.InteractionSource (Compose foundation) under its shrunk name y.l_2.
package y;

public interface l_2 extends androidx.compose.foundation.interaction.InteractionSource {
}
