package com.application.dairy.diary.dornera.presentation

import androidx.compose.runtime.Composer

/**
 * Two steps the monthly check's page layout repeats (outlined from the Compose layout code):
 * running a node's modifier and opening its content group, then opening the next group; and
 * opening a group before asking whether a keyed value changed.
 */
object ComposerGroups {
    /** Runs the node's materializer and opens its content group (key), then opens nextKey. */
    @JvmStatic
    fun invokeAndStartGroups(
        changed: Int,
        materializer: Function3<*, *, *, *>,
        updater: Any?,
        composer: Composer,
        key: Int,
        nextKey: Int
    ) {
        u.i_2.q(changed, materializer, updater, composer, key)
        (composer as k0.i_2).d0(nextKey)
    }

    /** Opens the group key and tells whether value differs from the one remembered there. */
    @JvmStatic
    fun startGroupAndCheckChanged(value: Int, composer: Composer, key: Int): Boolean {
        val composerImpl = composer as k0.i_2
        composerImpl.d0(key)
        return composerImpl.e(value)
    }
}
