/*
 * Implements three four-argument callbacks selected by switchId: the content of one lazy list
 * item, one row of a photo list, and a pinch-zoom handler. The two composable cases first fold the
 * incoming flags with results from the composer into a dirty value, and they may return early
 * without emitting anything. The gesture case updates two captured state holders in place.
 * capturedA and capturedB change meaning per case, so each must hold the types its case casts to.
 */
package app.core

import android.os.Bundle
import androidx.compose.ui.platform.c1_2
import androidx.compose.ui.platform.e2_2
import com.application.dairy.diary.MainApplication
import com.application.dairy.diary.monthlyhyginecheck.presentation.ActionLambda
import com.fonterra.dairydiary.beta1.R
import app.session.SessionState as FarmSession
import app.fenmevex.PhotoData
import app.fenmevex.PhotoViewModel
import app.calnevex.CalneVexLambdas
import app.diary.tabs.j3_2
import p1.g_2
import z.a1_2
import z.w0_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function4
import kotlin.Unit

class LazyListItemLambda(
    val switchId: Int,
    val capturedA: Any,
    val capturedB: Any
) : Lambda<Any>(4), Function4<Any?, Any?, Any?, Any?, Any> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        when (switchId) {
            // ── case 0 ───────────────────────────────────────────────────────────
            // Lazy list item content, pinned under the item's key.
            0 -> {
                val interval = p1 as androidx.compose.foundation.lazy.layout.f_2
                val intValue = (p2 as Number).toInt()
                val composer = p3 as k0.i_2
                val intValue2 = (p4 as Number).toInt()
                var dirty = intValue2
                // The composer is queried for the interval only when bits 1 to 3 of the incoming
                // flags are all zero. It adds 4 when e returns true and 2 otherwise. Bits 4 to 6
                // are filled the same way from c, with 32 or 16.
                if ((intValue2 and 0xe) == 0) {
                    dirty = (if ((composer as k0.w_2).e(interval)) 4 else 2) or intValue2
                }
                if ((intValue2 and 0x70) == 0) {
                    dirty = dirty or (if ((composer as k0.w_2).c(intValue)) 32 else 16)
                }
                // Skip when nothing changed since the last composition
                if ((dirty and 0x2db) == 146) {
                    val composerImpl = composer as k0.w_2
                    if (composerImpl.D()) {
                        composerImpl.X()
                        return Unit
                    }
                }
                // intValue is an absolute position and interval.a is the interval's start, so
                // position 12 in an interval starting at 10 gives index 2.
                val index = intValue - interval.a
                // The key factory may be null, and then null is passed as the key instead of
                // calling it.
                val keyFactory = (interval.c as a0.l_2).a
                // Only the position bits 0x70 of dirty are forwarded, combined with the fixed bits
                // 0xe08.
                i1.c_2.o(
                    keyFactory?.invoke(index),
                    intValue,
                    (capturedA as a0.o0_2).q,
                    com.bumptech.glide.d_2.y(
                        composer,
                        1210565839,
                        w.t_2(interval, capturedB as a0.g_2, index, 3)
                    ),
                    composer,
                    (dirty and 0x70) or 0xe08
                )
                return Unit
            }

            // ── case 1 ───────────────────────────────────────────────────────────
            // Photo row: divider, action button and the photo (or a blank placeholder).
            1 -> {
                val itemScope = p1 as a0.g_2
                val intValue = (p2 as Number).toInt()
                val composer = p3 as k0.i_2
                val intValue3 = (p4 as Number).toInt()
                var dirty = intValue3
                // The dirty flags are folded and the early return is taken as in case 0, with
                // itemScope in place of the interval.
                if ((intValue3 and 0xe) == 0) {
                    dirty = (if ((composer as k0.w_2).e(itemScope)) 4 else 2) or intValue3
                }
                if ((intValue3 and 0x70) == 0) {
                    dirty = dirty or (if ((composer as k0.w_2).c(intValue)) 32 else 16)
                }
                if ((dirty and 0x2db) == 146) {
                    val composerImpl = composer as k0.w_2
                    if (composerImpl.D()) {
                        composerImpl.X()
                        return Unit
                    }
                }
                // capturedA must be a list of PhotoData indexed by item position, and a position
                // past its end throws.
                val photo = (capturedA as List<*>)[intValue] as PhotoData
                // A photo whose status is deleted emits nothing, so the item stays empty.
                if (photo.status != "deleted") {
                    val hintColor = bm.f_2.p(R.color.hint_color, composer)
                    val modifierDefault = v0.i_2.d
                    ak.c_2.j(
                        eg.a_2.k0(modifierDefault, 0.0f, 12f, 0.0f, 0.0f, 13),
                        hintColor,
                        1f,
                        0.0f,
                        composer,
                        390,
                        8
                    )
                    val verticalAlignment = wh.a_2.G
                    val composerImpl = composer as k0.w_2
                    composerImpl.d0(693286680)
                    // The row is built in a fixed order: first the measure policy, then density,
                    // layout direction and view configuration are read from the composer. Next,
                    // nodeFactory is passed to l when L is true and s0 is called otherwise.
                    // Finally the three values are written with e0 before the materializer runs.
                    // Keep these calls in this order.
                    val measurePolicy = w0_2.a(z.k_2.a, verticalAlignment, composer)
                    composerImpl.d0(-1323940314)
                    val density = composerImpl.k(c1_2.e) as g2.b_2
                    val layoutDirection = composerImpl.k(c1_2.k) as g2.j_2
                    val viewConfiguration = composerImpl.k(c1_2.p) as e2_2
                    val nodeFactory = g_2.b
                    val materializer = androidx.compose.ui.layout.a_2.k(modifierDefault)
                    if (composerImpl.a !is k0.c_2) {
                        com.bumptech.glide.e_2.P()
                    }
                    composerImpl.g0()
                    if (composerImpl.L) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.s0()
                    }
                    composerImpl.x = false
                    com.bumptech.glide.e_2.e0(composer, measurePolicy, g_2.e)
                    com.bumptech.glide.e_2.e0(composer, density, g_2.d)
                    com.bumptech.glide.e_2.e0(composer, layoutDirection, g_2.f)
                    materializer.invoke(
                        u.i_2.j(composer, viewConfiguration, g_2.g, composerImpl, composer),
                        composer,
                        0
                    )
                    composerImpl.d0(2058660585)
                    val viewModel = capturedB as PhotoViewModel
                    // The action button captures viewModel and this item's position.
                    j3_2.a(
                        ActionLambda(viewModel, intValue, 1),
                        null,
                        false,
                        null,
                        CalneVexLambdas.deleteImageIconLambda,
                        composer,
                        24576,
                        14
                    )
                    // While downloadImage is true, an event named CalneVexEditDownloadImage is
                    // logged each time this row composes. It carries the farm source ID, or
                    // Unknown when that ID is null or empty.
                    if (viewModel.downloadImage) {
                        val bundle = Bundle()
                        val farmSourceId = FarmSession.farmSourceId
                        bundle.putString(
                            "Farm_Source_ID",
                            if (farmSourceId.isNullOrEmpty()) "Unknown" else FarmSession.farmSourceId
                        )
                        l2.e_2.n(MainApplication.instance, "CalneVexEditDownloadImage", bundle)
                    }
                    val path = photo.path
                    // A null path, or one for which b1 returns true, shows the bundled blank
                    // drawable instead of the path.
                    val isBlankPath = path == null || xq.m_2.b1(path)
                    val imageScale = rg.a_2.l
                    if (isBlankPath) {
                        // Both branches pass the same modifier chain and scale, and each calls d0
                        // with its own key and then s(false).
                        composerImpl.d0(-1878181491)
                        t7.d_2.a(
                            R.drawable.blank,
                            "",
                            eg.a_2.k0(a1_2.i(a1_2.m(modifierDefault, 180f), 125f), 30f, 16f, 0.0f, 0.0f, 12),
                            null,
                            imageScale,
                            0.0f,
                            null,
                            null,
                            composer,
                            25008,
                            232
                        )
                        composerImpl.s(false)
                    } else {
                        composerImpl.d0(-1878180970)
                        t7.d_2.a(
                            photo.path,
                            "",
                            eg.a_2.k0(a1_2.i(a1_2.m(modifierDefault, 180f), 125f), 30f, 16f, 0.0f, 0.0f, 12),
                            null,
                            imageScale,
                            0.0f,
                            null,
                            null,
                            composer,
                            25008,
                            232
                        )
                        composerImpl.s(false)
                    }
                    u.i_2.u(composerImpl, false, true, false, false)
                }
                return Unit
            }

            // ── else ─────────────────────────────────────────────────────────────
            // Pinch zoom: scale is clamped to 1..5, the pan is scaled by the zoom.
            else -> {
                val packedValue = (p1 as z0.c_2).a
                val packedValue2 = (p2 as z0.c_2).a
                val floatValue = (p3 as Number).toFloat()
                (p4 as Number).toFloat()
                @Suppress("UNCHECKED_CAST")
                val scaleState = capturedA as k0.a1_2<Any?>
                // The current scale is multiplied by the gesture's factor, so scale 4 with factor
                // 1.5 gives 6, which is clamped to 5.
                scaleState.value = hb.a_2.C((scaleState.value as Number).toFloat() * floatValue, 1.0f, 5.0f)
                @Suppress("UNCHECKED_CAST")
                val offsetState = capturedB as k0.a1_2<Any?>
                // The scale must be updated first, since the pan is multiplied by the new scale.
                // With offset (10, 0), pan (2, 3) and new scale 2, the offset becomes (14, 6).
                val offsetX = z0.c_2.c((offsetState.value as z0.c_2).a)
                val panX = z0.c_2.c(packedValue2)
                val newX = (scaleState.value as Number).toFloat() * panX + offsetX
                val offsetY = z0.c_2.d((offsetState.value as z0.c_2).a)
                val panY = z0.c_2.d(packedValue2)
                val packXY = ak.c_2.q(newX, (scaleState.value as Number).toFloat() * panY + offsetY)
                // Writing a new packed value replaces the offset held in the captured state.
                offsetState.value = z0.c_2(packXY)
                return Unit
            }
        }
    }
}
