// Stand-in for androidx.compose.material.pullrefresh.PullRefreshState (Compose material) under the made-up name
// app.ui.theme.AnimatedFloatState that the pull-refresh indicator's draw block (app.background.DrawAndLayoutLambda
// kind 1) reads: progress, how far the list has been pulled as a fraction of the refresh threshold (0 at rest,
// 1 at the threshold, more when pulled past it).
package app.ui.theme

class AnimatedFloatState {
    var progress: Float = 0f
}
