// Stand-in for androidx.compose.runtime's updateChangedFlags (Compose runtime, RecomposeScopeImpl.kt):
// the changed flags a restarted group passes on; the work is in com.bumptech.glide.e_2.l0 (its shrunk name).
@file:JvmName("RecomposeScopeImplKt")

package androidx.compose.runtime

fun updateChangedFlags(flags: Int): Int = com.bumptech.glide.e_2.l0(flags)
