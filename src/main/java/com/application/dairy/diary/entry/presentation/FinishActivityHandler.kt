/*
 * Only when context is an Activity: sets shouldFinish when finishRequested is false, and otherwise
 * navigates to the "FinishActivity" route.
 */
package com.application.dairy.diary.entry.presentation

import android.app.Activity
import android.content.Context
import i4.o_2
import i4.z_2
import k0.a1_2
import k0.n2_2
import kotlin.jvm.internal.Lambda

class FinishActivityHandler(
    val context: Context,
    finishRequested: a1_2<Any?>,
    val shouldFinish: a1_2<Any?>,
    val navController: z_2,
    val variant: Int,
) : Lambda<Unit>(0), Function0<Unit> {
    val finishRequested: n2_2<Any?> = finishRequested

    override fun invoke() {
        // as? binds before !=, so this is true only for an Activity context; any other context
        // does nothing.
        val activityContext = context as? Activity != null
        
        when {
            activityContext && !(finishRequested.value as Boolean) -> {
                shouldFinish.value = true
            }
            activityContext -> {
                o_2.l(navController, "FinishActivity", null, 6)
            }
        }
    }
}
