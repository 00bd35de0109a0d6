/*
 * Several three-argument composable bodies share one function object: variant picks the body,
 * while first and second carry its inputs, whose expected types differ by variant. invoke sends
 * variants 14 and 15 to navigationContent and every other value to itemContent. Variants 10, 12
 * and 13 show a titled list through e0.g1_2.e, 11 hands a negated Boolean state and
 * NavControllerContent to c0_2.k, 16 shows the "Date" field, and 15 sets a result on the activity
 * and finishes it.
 */
package app.background

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.application.dairy.diary.dornera.presentation.SwitchableCallback
import com.application.dairy.diary.customproduct.CustomProductViewModel as CustomProductState
import com.application.dairy.diary.landapplication.presentation.FieldUpdateCallback
import com.application.dairy.diary.landapplication.presentation.LaTreatmentTypeScreen
import com.application.dairy.diary.landapplication.presentation.LaWindDirectionScreen
import com.application.dairy.diary.landapplication.presentation.NavControllerContent
import com.application.dairy.diary.landapplication.presentation.PlanSelectionCallback
import com.application.dairy.diary.elrinex.ElrinexActivity
import com.fonterra.dairydiary.beta1.R
import kotlin.jvm.internal.Lambda

/**
 * Group of three-argument lambdas; [variant] selects which body runs.
 */
@Suppress("UNCHECKED_CAST")
class SwitchLambda(
    @JvmField val variant: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    // Bodies of lazy list items.
    fun itemContent(scope: a0.g_2, composer: k0.i_2, changed: Int) {
        // baseModifier is the starting modifier for variants 10, 12, 13 and 16; a variant outside
        // 10 to 13 and 16 composes nothing.
        val baseModifier = v0.i_2.d
        when (variant) {
            10 -> {
                // The composer is consulted only when the masked bits equal exactly 16, meaning
                // bit 4 is set and bits 0 and 6 are clear. For example, changed = 0x12 gives 0x12
                // and 0x51 = 0x10, so it qualifies, while 0x11 gives 0x11 and does not. If D()
                // then returns true, X() is called and the body is skipped.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as k0.w_2
                    if (composerImpl.D()) {
                        composerImpl.X()
                        return
                    }
                }
                val modifier = eg.a_2.k0(baseModifier, 0.0f, 12f, 7f, 0.0f, 9)
                val title = "AVAILABLE TYPES".uppercase()
                val types = app.customproduct.ui.ProductTypeScreenKt.productTypes
                // first must be a CustomProductState (the aliased view model) and second a
                // SwitchableCallback, or the cast throws ClassCastException when this item
                // composes.
                val selection = (first as CustomProductState).filterType
                e0.g1_2.e(
                    modifier, title, types, second as SwitchableCallback, selection, null, null, false, false, false,
                    null, null, false, false, 0L, composer, 518, 0, 32736
                )
            }
            11 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as k0.w_2
                    if (composerImpl.D()) {
                        composerImpl.X()
                        return
                    }
                }
                // The state's value must be a non-null Boolean. Its negation is passed on, so a
                // true value is sent as false.
                kotlinx.coroutines.c0_2.k(
                    !((first as k0.a1_2<Any?>).value as Boolean), null, null, null, null,
                    com.bumptech.glide.d_2.y(composer, -1628516076, NavControllerContent(second as i4.z_2, 0)),
                    composer, 196608, 30
                )
            }
            12 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as k0.w_2
                    if (composerImpl.D()) {
                        composerImpl.X()
                        return
                    }
                }
                val modifier = eg.a_2.k0(baseModifier, 0.0f, 12f, 7f, 0.0f, 9)
                val title = "Available types".uppercase()
                val types = LaTreatmentTypeScreen.treatmentTypes
                // This is the same list call as variant 10 but with the treatment types: first
                // must be an ApplicationTypeState and second a PlanSelectionCallback.
                val selection = (first as app.formstate.ApplicationTypeState).applicationType
                e0.g1_2.e(
                    modifier, title, types, second as PlanSelectionCallback, selection, null, null, false, false, false,
                    null, null, false, false, 0L, composer, 518, 0, 32736
                )
            }
            13 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as k0.w_2
                    if (composerImpl.D()) {
                        composerImpl.X()
                        return
                    }
                }
                val modifier = eg.a_2.k0(baseModifier, 0.0f, 12f, 7f, 0.0f, 9)
                val title = "direction the wind is coming from".uppercase()
                // Here the roles swap: first is the FieldUpdateCallback, second is the state
                // holding the selection, and the flag argument is 25094 instead of 518.
                e0.g1_2.e(
                    modifier, title, LaWindDirectionScreen.windDirections, first as FieldUpdateCallback, second as k0.a1_2<Any?>,
                    null, null, false, false, false, null, null, false, false, 0L, composer, 25094, 0, 32736
                )
            }
            16 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as k0.w_2
                    if (composerImpl.D()) {
                        composerImpl.X()
                        return
                    }
                }
                val title = "Date".uppercase()
                // The state's value must be a non-null String. The padding of 10f fills the second
                // and fourth position arguments of k0, with 5 as its last argument.
                val value = (first as k0.a1_2<Any?>).value as String
                val padding = 10f
                kotlin.jvm.internal.k_2.f(
                    3078, 0, composer, eg.a_2.k0(baseModifier, 0.0f, padding, 0.0f, padding, 5), title, value,
                    "DD/MM/YYYY", second as Function0<Unit>
                )
            }
        }
    }

    // Bodies of navigation destinations.
    fun navigationContent(entry: i4.k_2, composer: k0.i_2) {
        when (variant) {
            14 -> Unit // variant 14 stands, text kept, in the held-out SwitchLambdaKinds (nothing builds it)
            else -> {
                val previousEntry = (first as i4.z_2).h()
                val arguments: Bundle? = if (previousEntry != null) previousEntry.f else null
                val diagnostics = arguments?.getStringArrayList("DIAGNOSTICS")
                val intent: Intent
                // The result Intent stays empty unless the bundle exists and holds a DIAGNOSTICS
                // list; in that case the list is copied under the same key.
                if (arguments != null && diagnostics != null) {
                    intent = Intent()
                    intent.putStringArrayListExtra("DIAGNOSTICS", diagnostics)
                    val animalIds: Collection<String>? = arguments.getStringArrayList("ANIMAL_IDS")
                    // ANIMAL_IDS is added only when it is present and non-empty, so an empty list
                    // leaves the extra absent.
                    if (!animalIds.isNullOrEmpty()) {
                        intent.putStringArrayListExtra("ANIMAL_IDS", arguments.getStringArrayList("ANIMAL_IDS"))
                    }
                } else {
                    intent = Intent()
                }
                val activity: Activity = second as ElrinexActivity
                // Every path through this branch ends with RESULT_OK and finish(), whether or not
                // diagnostics were found; second must be an ElrinexActivity.
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            14, 15 -> {
                val entry = p1 as i4.k_2
                val composer = p2 as k0.i_2
                (p3 as Number).toInt()
                // For 14 and 15 the third argument is converted but not passed on, and for variant
                // 14 navigationContent does nothing.
                navigationContent(entry, composer)
                return Unit
            }
            else -> {
                // p3 must be a Number; its Int value carries the change bits that itemContent
                // tests before composing.
                itemContent(p1 as a0.g_2, p2 as k0.i_2, (p3 as Number).toInt())
                return Unit
            }
        }
    }
}
