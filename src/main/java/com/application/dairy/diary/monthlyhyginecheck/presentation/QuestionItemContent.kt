/*
 * Renders one question entry along one of two paths chosen by id. Instances from the second
 * constructor carry ids 0–3, and invoke sends them to applyRender. applyRender forwards the
 * question, title, subtitle, shared view model and four state holders to k_2.r, together with a
 * constant that depends on id. The first constructor always sets id to 4, so invoke takes the
 * PaddingValues path instead. That path lays out an outer node and a column holding im.a_2.g, and
 * adds an overlay column when the sharedVm flags allow it. Both constructors fill the same untyped
 * fields, so what each field holds depends on which constructor built the instance.
 */
package com.application.dairy.diary.monthlyhyginecheck.presentation

import com.application.dairy.diary.monthlyhyginecheck.model.Questions
import com.fonterra.dairydiary.beta1.R
import g0.a9_2
import app.diary.tabs.x4_2
import k0.a1_2
import app.sync4.z4_2

/**
 * The fields are typed Any so both constructors can store different kinds of object in the same
 * slots; each path casts them back to the types its constructor stored.
 */
class QuestionItemContent : Function3<Any?, Any?, Any?, Unit> {
    /**
     * 0–3 lead to applyRender; any other value leads to the PaddingValues layout in invoke.
     */
    private val id: Int
    private val sharedVm: z4_2
    private val questionTitle: String
    /**
     * Holds a Questions from the second constructor, or the i4.z_2 float argument from the first
     * constructor.
     */
    private val item: Any
    private val subTitle: String
    /**
     * Holds selectedAddNewVat from the first constructor or selectedOption from the second, and is
     * passed on uncast by both paths.
     */
    private val selectedOption: a1_2<Any?>
    /**
     * Holds the g0.a1_2 selectedNumberOfVat from the first constructor, or selectedCount from the
     * second.
     */
    private val datePickerDialog: Any
    /**
     * Holds the kotlinx.coroutines.b0_2 argument from the first constructor, or
     * selectedSeason1Count from the second.
     */
    private val space: Any
    /**
     * Holds the j6.a_2 argument from the first constructor, or selectedSeason2Count from the
     * second.
     */
    private val questionsForm: Any
    /**
     * Holds the replace argument from the first constructor; from the second it holds the
     * datePickerDialog state, whose value applyRender reads as Boolean?.
     */
    private val isVisible: Any
    /**
     * Mixed into the last int argument on both paths through the bit arithmetic shown at each
     * call.
     */
    private val index: Int
    /**
     * Builds the PaddingValues variant. id is fixed at 4 whatever i is, and i is stored only as
     * index.
     */
    constructor(
        i: Int,
        selectedNumberOfVat: g0.a1_2,
        selectedAddNewVat: a1_2<Any?>,
        float: i4.z_2,
        replace: i4.z_2,
        questionsForm: j6.a_2,
        sharedVm: z4_2,
        first: String,
        string: String,
        space: kotlinx.coroutines.b0_2
    ) {
        id = 4
        this.sharedVm = sharedVm
        questionTitle = first
        this.item = float
        datePickerDialog = selectedNumberOfVat
        this.space = space
        this.questionsForm = questionsForm
        this.subTitle = string
        isVisible = replace
        selectedOption = selectedAddNewVat
        index = i
    }

    /**
     * Builds the applyRender variant. The datePickerDialog parameter is stored in isVisible, while
     * selectedCount is stored in the datePickerDialog field.
     */
    constructor(
        questionsForm: Questions,
        title: String,
        sub: String,
        sharedVm: z4_2,
        selectedOption: a1_2<Any?>,
        datePickerDialog: a1_2<Any?>,
        selectedCount: a1_2<Any?>,
        selectedSeason1Count: a1_2<Any?>,
        selectedSeason2Count: a1_2<Any?>,
        index: Int,
        id: Int
    ) {
        this.id = id
        this.item = questionsForm
        this.questionTitle = title
        this.subTitle = sub
        this.sharedVm = sharedVm
        this.selectedOption = selectedOption
        this.datePickerDialog = selectedCount
        this.space = selectedSeason1Count
        this.questionsForm = selectedSeason2Count
        this.isVisible = datePickerDialog
        this.index = index
    }

    /**
     * Copies the fields into locals named after what the second constructor puts in them. For each
     * id it casts item to Questions and calls k_2.r. The branches differ only in the sixth
     * argument: 13 for id 0, 3 for id 1, 5 for id 2 and 1 for any other id.
     */
    @Suppress("UNCHECKED_CAST")
    fun applyRender(
        item: a0.g_2,
        composer: k0.i_2,
        paramInt: Int
    ) {
        val renderId = index
        val selectHolinesssVisible = isVisible
        val selectedSeason2Count = questionsForm
        val selectedSeason1Count = space
        val selectedCountMutableState = datePickerDialog
        val questions = this.item
        when (id) {
            0 -> {
                // If paramInt masked with 0x51 equals 0x10 and composer.D() is true, the code
                // calls X() and returns before k_2.r. For example, 0x10 meets the test, while 0x11
                // and 0x50 do not.
                if ((paramInt and 0x51) == 0x10 && (composer as k0.w_2).D()) {
                    composer.X()
                    return
                }
                // Throws ClassCastException for an instance from the first constructor, but invoke
                // routes only ids 0–3 here, and that constructor never sets them.
                val questionsForm = questions as Questions
                // isVisible's value is cast to Boolean?, so that holder must contain a Boolean or
                // null. The int keeps only bits 10–12 of index shl 6 and ors in 0x36DB81C0. Index
                // 5 gives 0x140 and 0x1C00 = 0, so the result is 0x36DB81C0; index 16 gives 0x400,
                // so 0x36DB85C0.
                kotlin.jvm.internal.k_2.r(
                    null,
                    questionsForm,
                    questionTitle,
                    subTitle,
                    sharedVm,
                    13,
                    selectedOption,
                    selectedCountMutableState as a1_2<Any?>,
                    selectedSeason1Count as a1_2<Any?>,
                    selectedSeason2Count as a1_2<Any?>,
                    (selectHolinesssVisible as a1_2<*>).value as Boolean?,
                    composer,
                    ((renderId shl 6) and 0x1C00) or 0x36DB81C0,
                    0,
                    1
                )
            }

            1-> {
                if ((paramInt and 0x51) == 0x10 && (composer as k0.w_2).D()) {
                    composer.X()
                    return
                }
                val questionsForm = questions as Questions
                // Same call as for id 0, with 3 as the sixth argument.
                kotlin.jvm.internal.k_2.r(
                    null,
                    questionsForm,
                    questionTitle,
                    subTitle,
                    sharedVm,
                    3,
                    selectedOption,
                    selectedCountMutableState as a1_2<Any?>,
                    selectedSeason1Count as a1_2<Any?>,
                    selectedSeason2Count as a1_2<Any?>,
                    (selectHolinesssVisible as a1_2<*>).value as Boolean?,
                    composer,
                    ((renderId shl 6) and 0x1C00) or 0x36DB81C0,
                    0,
                    1
                )
            }

            2 -> {
                if ((paramInt and 0x51) == 0x10 && (composer as k0.w_2).D()) {
                    composer.X()
                    return
                }
                val questionsForm = questions as Questions
                // Same call as for id 0, with 5 as the sixth argument.
                kotlin.jvm.internal.k_2.r(
                    null,
                    questionsForm,
                    questionTitle,
                    subTitle,
                    sharedVm,
                    5,
                    selectedOption,
                    selectedCountMutableState as a1_2<Any?>,
                    selectedSeason1Count as a1_2<Any?>,
                    selectedSeason2Count as a1_2<Any?>,
                    (selectHolinesssVisible as a1_2<*>).value as Boolean?,
                    composer,
                    ((renderId shl 6) and 0x1C00) or 0x36DB81C0,
                    0,
                    1
                )
            }

            else -> {
                if ((paramInt and 0x51) == 0x10 && (composer as k0.w_2).D()) {
                    composer.X()
                    return
                }
                val questionsForm = questions as Questions
                // Same call as for id 0, with 1 as the sixth argument; this branch is reached by
                // id 3.
                kotlin.jvm.internal.k_2.r(
                    null,
                    questionsForm,
                    questionTitle,
                    subTitle,
                    sharedVm,
                    1,
                    selectedOption,
                    selectedCountMutableState as a1_2<Any?>,
                    selectedSeason1Count as a1_2<Any?>,
                    selectedSeason2Count as a1_2<Any?>,
                    (selectHolinesssVisible as a1_2<*>).value as Boolean?,
                    composer,
                    ((renderId shl 6) and 0x1C00) or 0x36DB81C0,
                    0,
                    1
                )
            }
        }
    }

    /**
     * The three untyped arguments are unpacked by casting, so a wrong type in any position throws
     * ClassCastException before anything is drawn.
     */
    override fun invoke(
        arg1: Any?,
        arg2: Any?,
        arg3: Any?
    ) {
        // Ids 0–3 expect a0.g_2 first and go to applyRender. Any other id expects PaddingValues. arg3 may
        // be any Number and is truncated by toInt.
        when {
            id == 1 -> applyRender(
                arg1 as a0.g_2,
                arg2 as k0.i_2,
                (arg3 as Number).toInt()
            )
            id == 0 -> applyRender(
                arg1 as a0.g_2,
                arg2 as k0.i_2,
                (arg3 as Number).toInt()
            )

            id == 2 -> applyRender(
                arg1 as a0.g_2,
                arg2 as k0.i_2,
                (arg3 as Number).toInt()
            )
            id == 3 -> applyRender(
                arg1 as a0.g_2,
                arg2 as k0.i_2,
                (arg3 as Number).toInt()
            )
            else -> {
                // Throws ClassCastException unless arg1 is a PaddingValues.
                arg1 as androidx.compose.foundation.layout.PaddingValues
                val composer = arg2 as k0.i_2
                val changed = (arg3 as Number).toInt()
                // Same test as in applyRender: a masked value of 0x10 with D() true leads to X()
                // and an early return, so none of the layout below runs.
                if ((changed and 0x51) == 0x10) {
                    val skipComposer = composer as k0.w_2
                    if (skipComposer.D()) {
                        skipComposer.X()
                        return
                    }
                }
                val modifierCompanion = v0.i_2.d
                val modifier = z.a1_2.f(modifierCompanion)
                val text = this.questionTitle
                // Casts back what the first constructor stored: item is the float argument,
                // datePickerDialog is selectedNumberOfVat, space is the b0_2, questionsForm is the
                // j6.a_2 and isVisible is replace.
                val replace = this.item as i4.z_2
                val mutable1 = this.datePickerDialog as g0.a1_2
                val space = this.space as kotlinx.coroutines.b0_2
                val questionsForm = this.questionsForm as j6.a_2
                val replace1 = this.isVisible as i4.z_2
                val mutableState = this.selectedOption
                val composerImpl = composer as k0.w_2

                // Outer box
                composerImpl.d0(733328855)
                // The outer node's measure policy comes from z.t_2.c with wh.a_2.w and false.
                val measurePolicy = z.t_2.c(wh.a_2.w, false, composerImpl)
                composerImpl.d0(-1323940314)
                val densityLocal = androidx.compose.ui.platform.c1_2.e
                // group receives the g2.b_2 read through c1_2.e, and density receives the g2.j_2
                // read through c1_2.k. They go to the p1.g_2.d and p1.g_2.f setters in that order,
                // so swapping them would pass each value to the other setter.
                val group = composerImpl.k(densityLocal) as g2.b_2
                val layoutDirectionLocal = androidx.compose.ui.platform.c1_2.k
                val density = composerImpl.k(layoutDirectionLocal) as g2.j_2
                val viewConfigurationLocal = androidx.compose.ui.platform.c1_2.p
                val equivalentState = composerImpl.k(viewConfigurationLocal) as androidx.compose.ui.platform.e2_2
                val holder = p1.g_2.b
                val factory = androidx.compose.ui.layout.a_2.k(modifier)
                // Checked once and reused for all three nodes. If composerImpl.a is not a k0.c_2,
                // e_2.P() is called and a NullPointerException is thrown before any node work
                // starts.
                val hasApplier = composerImpl.a is k0.c_2
                if (!hasApplier) {
                    com.bumptech.glide.e_2.P()
                    throw NullPointerException()
                }
                composerImpl.g0()
                // composerImpl.L decides between l(holder) and s0(), and x is set to false
                // afterwards in both cases.
                if (composerImpl.L) {
                    composerImpl.l(holder)
                } else {
                    composerImpl.s0()
                }
                composerImpl.x = false
                val setMeasurePolicy = p1.g_2.e
                com.bumptech.glide.e_2.e0(composerImpl, measurePolicy, setMeasurePolicy)
                val setDensity = p1.g_2.d
                com.bumptech.glide.e_2.e0(composerImpl, group, setDensity)
                val setLayoutDirection = p1.g_2.f
                com.bumptech.glide.e_2.e0(composerImpl, density, setLayoutDirection)
                val setViewConfiguration = p1.g_2.g
                // The outer node's modifier factory is invoked with the value returned by u.i_2.k
                // for the composer, the c1_2.p value and the p1.g_2.g setter.
                factory.invoke(
                    u.i_2.k(composerImpl, equivalentState, setViewConfiguration, composerImpl),
                    composerImpl,
                    0
                )
                composerImpl.d0(2058660585)

                // Content column
                val modifier1 = z.a1_2.f(modifierCompanion)
                val arrangement = z.k_2.e
                val alignment = wh.a_2.J
                composerImpl.d0(-483455358)
                val measurePolicy1 = z.z_2.a(arrangement, alignment, composerImpl)
                composerImpl.d0(-1323940314)
                val group1 = composerImpl.k(densityLocal) as g2.b_2
                val density1 = composerImpl.k(layoutDirectionLocal) as g2.j_2
                val equivalentState1 = composerImpl.k(viewConfigurationLocal) as androidx.compose.ui.platform.e2_2
                val factory1 = androidx.compose.ui.layout.a_2.k(modifier1)
                if (!hasApplier) {
                    com.bumptech.glide.e_2.P()
                    throw NullPointerException()
                }
                composerImpl.g0()
                if (composerImpl.L) {
                    composerImpl.l(holder)
                } else {
                    composerImpl.s0()
                }
                composerImpl.x = false
                u.i_2.q(
                    0, factory1, ak.b_2.q(
                        composerImpl, measurePolicy1, setMeasurePolicy, composerImpl, group1, setDensity,
                        composerImpl, density1, setLayoutDirection, composerImpl, equivalentState1,
                        setViewConfiguration, composerImpl
                    ), composerImpl, 2058660585
                )
                val sharedVm = this.sharedVm
                // The subtitle comes from sharedVm.u_3. If its value is null, or its f is null or
                // empty, subTitle is used; otherwise u_3 is read again and its f is shown, or ""
                // if the value became null. For example, f = "Vat 2" shows "Vat 2", and f = ""
                // shows subTitle.
                val selectedItem = sharedVm.u_3.value as z5.a_2?
                val selectedItemText = selectedItem?.f
                val subtitleText = if (selectedItemText.isNullOrEmpty()) {
                    this.subTitle
                } else {
                    (sharedVm.u_3.value as z5.a_2?)?.f ?: ""
                }
                // Receives the title, the five objects from the first constructor, the chosen
                // subtitle, sharedVm and selectedOption. The int keeps bits 7–9 of index shl 3 and
                // bits 13–15 of index shr 3, on top of 0x7201040. Index 16 gives 0x80, so
                // 0x72010C0; index 3 gives 0x18 and 0x380 = 0, so 0x7201040.
                im.a_2.g(
                    text,
                    replace,
                    mutable1,
                    space,
                    questionsForm,
                    subtitleText,
                    replace1,
                    sharedVm,
                    mutableState,
                    composerImpl,
                    ((index shl 3) and 0x380) or 0x7201040 or ((index shr 3) and 0xE000)
                )
                // One of three identical u.i_2.u calls. This one follows the column's content, one
                // sits inside the overlay branch after its message, and one ends the branch, so
                // each must stay next to the block it follows.
                u.i_2.u(composerImpl, false, true, false, false)

                // Loading overlay with progress indicator and message
                if ((!(sharedVm.e1.value as Boolean) || (sharedVm.n1.value as Boolean) || (sharedVm.o1.value as Boolean))
                    && !(sharedVm.f1.value as Boolean)
                ) {
                    // The overlay is drawn only when f1 is false and at least one of these holds:
                    // e1 false, n1 true, o1 true. With e1 true and n1 and o1 false there is no
                    // overlay; with e1 false and f1 false there is one; f1 true hides it whatever
                    // the others hold. Each flag is cast to Boolean.
                    val color = xd.a_2.y(
                        com.bumptech.glide.d_2.t(
                            z.a1_2.f(modifierCompanion),
                            a1.s_2.b(a1.s_2.b, 0.5f)
                        ), i7.y_2.d
                    )
                    composerImpl.d0(-483455358)
                    val measurePolicy2 = z.z_2.a(arrangement, alignment, composerImpl)
                    composerImpl.d0(-1323940314)
                    val group2 = composerImpl.k(densityLocal) as g2.b_2
                    val density2 = composerImpl.k(layoutDirectionLocal) as g2.j_2
                    val equivalentState2 = composerImpl.k(viewConfigurationLocal) as androidx.compose.ui.platform.e2_2
                    // This modifier chain starts from z.a1_2.f and adds a1.s_2.b adjusted with
                    // 0.5f through d_2.t, then i7.y_2.d through xd.a_2.y. It becomes the overlay
                    // column's modifier.
                    val factory2 = androidx.compose.ui.layout.a_2.k(color)
                    if (!hasApplier) {
                        com.bumptech.glide.e_2.P()
                        throw NullPointerException()
                    }
                    composerImpl.g0()
                    if (composerImpl.L) {
                        composerImpl.l(holder)
                    } else {
                        composerImpl.s0()
                    }
                    composerImpl.x = false
                    u.i_2.q(
                        0, factory2, ak.b_2.q(
                            composerImpl, measurePolicy2, setMeasurePolicy, composerImpl, group2, setDensity,
                            composerImpl, density2, setLayoutDirection, composerImpl, equivalentState2,
                            setViewConfiguration, composerImpl
                        ), composerImpl, 2058660585
                    )
                    // x4_2.a is drawn first in the overlay column, with a modifier built from 16f
                    // and the blue_primary colour.
                    x4_2.a(
                        eg.a_2.g0(modifierCompanion, 16.0f),
                        bm.f_2.p(R.color.blue_primary, composerImpl),
                        0.0f,
                        0L,
                        0,
                        composerImpl,
                        6,
                        28
                    )
                    val textModifier = eg.a_2.i0(z.a1_2.g(modifierCompanion, 1.0f), 6.0f, 0.0f, 2)
                    val messageState = sharedVm.Z
                    // An empty sharedVm.Z value shows the built-in setup notice; any other value
                    // is cast to String and shown as it is.
                    val message = if ((messageState.value as CharSequence).length == 0) {
                        "Logging in will require a complete data download. This initial setup may take a few minutes for multiple farms.\n Thank you for your patience."
                    } else {
                        messageState.value as String
                    }
                    // The message text uses textModifier, colour a1.s_2.e, size E(18), z1.o_2.n
                    // and f2.l_2(3).
                    a9_2.b(
                        message, textModifier, a1.s_2.e, com.bumptech.glide.c_2.E(18), null, z1.o_2.n, null, 0L,
                        null, f2.l_2(3), 0L, 0, false, 0, 0, null, null, composerImpl, 200112, 0, 130512
                    )
                    u.i_2.u(composerImpl, false, true, false, false)
                }
                u.i_2.u(composerImpl, false, true, false, false)
            }

        }
    }
}
