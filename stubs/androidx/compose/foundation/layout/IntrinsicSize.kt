// Stand-in for androidx.compose.foundation.layout.IntrinsicSize and Modifier.height(IntrinsicSize)
// (Compose foundation).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

enum class IntrinsicSize { Min, Max }

fun Modifier.height(intrinsicSize: IntrinsicSize): Modifier = then(IntrinsicSizeElement(intrinsicSize, true))
