// Stand-in for androidx.compose.animation.core's animateDpAsState (Compose animation) in the compiled form
// decompiled code calls (target, spec, composer, changed flags): animations jump to their target, so the
// state holds the target at once; each run of the content hands the newest target.
package androidx.compose.animation.core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Dp

fun animateDpAsState(targetValue: Dp, animationSpec: AnimationSpec<*>?, composer: Composer?, changed: Int): State<Dp> =
    mutableStateOf(targetValue)
