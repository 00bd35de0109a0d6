package com.application.dairy.diary.landapplication.presentation

import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composer

/**
 * Content shown over a land application list while its state allows it ([kind] 0: the way back, which
 * pops the list's destination off the navigation back stack).
 */
class NavControllerContent(
    private val navController: i4.z_2,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            else -> Button(onClick = { navController.m() }) { Text("Back") }
        }
    }
}
