/*
 * Callable that runs m() on navController and then action(); both branches of the kind check make
 * these same two calls, in that order.
 */
package com.application.dairy.diary.settings

/**
 * Navigate back then invoke an action.
 */
class ActionRunner(val navController: i4.z_2, val action: () -> Unit, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                navController.m()
                action()
            }
            else -> {
                navController.m()
                action()
            }
        }
    }
}
