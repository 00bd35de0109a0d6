// Stand-in for drawWithCache's modifier element (Compose ui's DrawContentCacheModifier) under the made-up name
// draw.DrawHolder: it keeps the remembered cache scope (cacheState) and the build block (onBuild) that the
// cache build (app.background.ActionComposeLambda kind 11) runs on it. Nothing is drawn.
package draw

import androidx.compose.ui.Modifier

class DrawHolder(val cacheState: DrawState, val onBuild: (Any?) -> Unit) : Modifier.Element
