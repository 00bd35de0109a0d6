// Stand-in for androidx.compose.foundation.Indication and LocalIndication (Compose foundation): the
// visual effect of a press. Nothing is drawn, so an indication carries no behaviour here.
package androidx.compose.foundation

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

interface Indication

/** The indication clickables use when none is given. */
object DefaultIndication : Indication

val LocalIndication: ProvidableCompositionLocal<Indication> = staticCompositionLocalOf { DefaultIndication }
