// Stand-in for androidx.compose.ui.draw.CacheDrawScope (Compose ui) under the made-up name draw.DrawState that
// drawWithCache's composed factory (app.background.ComposedModifier) remembers and its cache build
// (app.background.ActionComposeLambda kind 11) fills: params, what the build was made for, and result, the draw
// result the build chose (the scope's drawResult).
package draw

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult

class DrawState : CacheDrawScope() {
    var params: Any? = null

    var result: DrawResult?
        get() = drawResult
        set(value) {
            drawResult = value
        }
}
