/*
 * Zero-argument action chosen by kind: kinds 0 and 1 cast the target to o_2 and call m, and any
 * other kind calls setVisible(false) on it as a BannerController.
 */
package com.application.dairy.diary.login.presentation

import app.banner.BannerController
import i4.o_2

class DismissActionRunner(
    private val target: Any,
    private val kind: Int
) : () -> Unit {
    override operator fun invoke() {
        when (kind) {
            // A target of the wrong type for its kind throws ClassCastException here or in the
            // else branch.
            0, 1 -> (target as o_2).m()
            else -> (target as BannerController).setVisible(false)
        }
    }
}
