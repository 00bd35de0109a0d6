/*
 * Composable content lambda that calls one of three screen functions, chosen by kind, using
 * arguments stored as Any. Each public constructor fixes kind and maps its typed parameters into
 * the generic slots. renderContent casts the slots back to the types its kind expects. Every
 * branch passes the composer, changedFlags with its lowest bit set through e_2.l0, and
 * defaultFlags unchanged. The invocation's own Int is not used.
 */
package com.application.dairy.diary.dornera.presentation

import app.sync4.DiaryViewModel
import i4.z_2
import k0.a1_2
import k0.i_2
import v0.l_2

/**
 * Slot names fit kinds 0 and 1. Kind 2 keeps the navigator in modifier, the view model in stateA
 * and user strings in stateB to stateE and callback.
 */
class TreatmentScreenLambda private constructor(
    private val kind: Int,
    private val modifier: Any,
    private val stateA: Any,
    private val label: String,
    private val stateB: Any,
    private val callback: Any,
    private val stateC: Any,
    private val stateD: Any,
    private val changedFlags: Int,
    private val defaultFlags: Int,
    private val stateE: Any
) : Function2<i_2, Int, Unit> {

    /**
     * Kind 2 stores currentUser in stateB, currentUserName in stateC, userRole in stateD,
     * userMasterId in stateE and currentUserType in callback. c_2.o then receives them in that
     * same order.
     */
    constructor(
        navigator: z_2,
        viewModel: DiaryViewModel,
        label: String,
        currentUser: String,
        currentUserName: String,
        userRole: String,
        userMasterId: String,
        currentUserType: String,
        changedFlags: Int,
        defaultFlags: Int
    ) : this(
        kind = 2,
        modifier = navigator,
        stateA = viewModel,
        label = label,
        stateB = currentUser,
        callback = currentUserType,
        stateC = currentUserName,
        stateD = userRole,
        changedFlags = changedFlags,
        defaultFlags = defaultFlags,
        stateE = userMasterId
    )

    /**
     * Kind 0 takes stateE before the flags here but hands it to the primary constructor in last
     * position.
     */
    constructor(
        modifier: l_2,
        stateA: a1_2<*>,
        label: String,
        stateB: a1_2<*>,
        callback: Function1<*, *>,
        stateC: a1_2<*>,
        stateD: a1_2<*>,
        stateE: a1_2<*>,
        changedFlags: Int,
        defaultFlags: Int
    ) : this(0, modifier, stateA, label, stateB, callback, stateC, stateD, changedFlags, defaultFlags, stateE)

    /**
     * Kind 1 keeps onAction in the stateE slot, which is cast back to Function0 when rendering.
     */
    constructor(
        modifier: l_2,
        stateA: a1_2<*>,
        label: String,
        stateB: a1_2<*>,
        callback: Function1<*, *>,
        onAction: Function0<*>,
        stateC: a1_2<*>,
        stateD: a1_2<*>,
        changedFlags: Int,
        defaultFlags: Int
    ) : this(1, modifier, stateA, label, stateB, callback, stateC, stateD, changedFlags, defaultFlags, onAction)

    override fun invoke(p1: i_2, p2: Int) {
        renderContent(p1, p2)
    }

    @Suppress("UNCHECKED_CAST")
    private fun renderContent(composer: i_2, changed: Int) {
        // A slot holding the wrong type for its kind fails with ClassCastException here, during
        // composition rather than at construction.
        when (kind) {
            0 -> kotlin.jvm.internal.k_2.h(
                modifier as l_2,
                stateA as a1_2<Any?>,
                label,
                stateB as a1_2<Any?>,
                callback as Function1<Any?, Unit>,
                stateC as a1_2<Any?>,
                stateD as a1_2<Any?>,
                stateE as a1_2<Any?>,
                composer,
                com.bumptech.glide.e_2.l0(changedFlags or 1),
                defaultFlags
            )
            // Kind 1 passes onAction right after callback and before stateC. Kind 0 instead passes
            // stateE after stateD.
            1 -> kotlin.jvm.internal.k_2.o(
                modifier as l_2,
                stateA as a1_2<Any?>,
                label,
                stateB as a1_2<Any?>,
                callback as Function1<Any?, Unit>,
                stateE as Function0<Unit>,
                stateC as a1_2<Any?>,
                stateD as a1_2<Any?>,
                composer,
                com.bumptech.glide.e_2.l0(changedFlags or 1),
                defaultFlags
            )
            else -> com.bumptech.glide.c_2.o(
                modifier as z_2,
                stateA as DiaryViewModel,
                label,
                stateB as String,
                stateC as String,
                stateD as String,
                stateE as String,
                callback as String,
                composer,
                com.bumptech.glide.e_2.l0(changedFlags or 1),
                defaultFlags
            )
        }
    }
}
