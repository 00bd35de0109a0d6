/*
 * Draws the text label of one option in a row of status buttons or, for kind 3, passes two content
 * lambdas on with an alpha value. The first constructor stores an option list, an index, an
 * enabled flag and a selected-index state. The second constructor fixes kind 3 and reuses the same
 * fields to hold other values. invoke dispatches on kind: kinds 0–2 cast their arguments and call
 * invoke10, which picks the text, semantics and colour, while kind 3 calls g0.a0_2.c. The text
 * colour depends on the enabled flag, on the option text and on whether the selected state equals
 * this index.
 */
package com.application.dairy.diary.dornera.presentation

import com.fonterra.dairydiary.beta1.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import g0.c9_2
import g0.d9_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import com.application.dairy.diary.dornera.presentation.SegmentedTableSemantics as ButtonLabelSemantics

// Kinds 0-2: label content of the status OutlinedButtons.
// Kind 3: passes both content lambdas on with an alpha that is 1 while enabled.
class StatusButtonLambda : Lambda<Unit>, Function3<Any?, Any?, Any?, Unit> {
    /**
     * Selects the branch in invoke and invoke10: only 0, 1 and 2 reach invoke10, and every other
     * value takes the kind 3 path.
     */
    private val kind: Int
    // Option list, or the first content lambda for kind 3
    private val options: Any?
    // Option index, or the changed flags for kind 3
    private val index: Int
    /**
     * For kind 3, true makes the alpha 1. For kinds 0–2, false forces the disabled grey colour
     * before any selection check.
     */
    private val isEnabled: Boolean
    // Selected index state, or the second content lambda for kind 3
    private val selected: Any?

    constructor(options: List<*>, index: Int, enabled: Boolean, selected: MutableState<*>, kind: Int) : super(3) {
        // Here the kind comes from the caller, whereas the second constructor always sets it to 3.
        this.kind = kind
        this.options = options
        this.index = index
        this.isEnabled = enabled
        this.selected = selected
    }

    /**
     * This constructor gives the shared fields other meanings, so a kind 3 instance must never
     * reach invoke10, where the casts to List and MutableState would not hold.
     */
    constructor(enabled: Boolean, onClick: Function2<*, *, *>, content: ComposableLambda, changed: Int) : super(3) {
        this.kind = 3
        this.isEnabled = enabled
        this.options = onClick
        this.selected = content
        this.index = changed
    }

    /**
     * The arguments arrive untyped through Function3, so each branch casts them; the third
     * argument is read as a Number that carries the changed flags.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> invoke10(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
            1 -> invoke10(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
            2 -> invoke10(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
            else -> {
                val scale     = (p1 as Number).toFloat()
                val composer  = p2 as Composer
                val changed   = (p3 as Number).toInt()

                // When the low flag bits under 0xe are zero, the composer is asked whether scale
                // changed, and 4 or 2 is merged in; for example, changed 0 with an unchanged scale
                // gives dirty 2.
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(scale)) 4 else 2) else changed
                // The body is skipped, keeping its previous output, only when dirty masked with
                // 0x5b equals 18 and the composer allows skipping.
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // A disabled instance passes the incoming scale on as the alpha, while an enabled
                // one ignores scale and uses 1.
                val alpha = if (this.isEnabled) 1f else scale
                // The flags passed on come from the stored value; for example, index 0x1C00
                // shifted right by 9 gives 14, and 14 and 0xe keeps 14.
                g0.a0_2.c(options as Function2<*, *, *>, selected as Function2<*, *, *>, alpha, composer,
                    (index shr 9) and 0xe)
            }
        }
    }

    fun invoke10(rowScope: RowScope, composer: Composer, changed: Int) {
        // Drawing is skipped when the flags masked with 0x51 equal 16 and the composer permits
        // skipping.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // A Ref holder is used because the same holder goes to the semantics block, which
        // therefore sees the label chosen below.
        val label = Ref.ObjectRef<String>()
        // The label starts empty, so an index at or past the list size gives blank text; for
        // example, three options with index 3 leave "".
        label.element = ""
        val options = this.options as List<*>
        if (options.size > index) {
            label.element = options[index] as String
        }
        val text = label.element as String
        when (kind) {
            0 -> {
                // Each kind gives the semantics block the same label holder but a different second
                // argument: 1, 3 or 4.
                val modifier = Modifier.semantics(false, ButtonLabelSemantics(label, 1))
                val fontWeight = FontWeight.k
                val fontSize = 15.sp
                val textColor: Color
                // Each branch has its own group key, so composition can tell which colour branch
                // ran last time.
                if (!isEnabled) {
                    composer.startReplaceableGroup(-443310740)
                    textColor = colorResource(R.color.grey_dark_disabled, composer)
                    composer.endReplaceableGroup()
                } else if (options[index] != "16" && options[index] != "32") {
                    composer.startReplaceableGroup(-443310471)
                    // Reading the MutableState value here subscribes this composition to changes
                    // of the selected index.
                    if (((selected as MutableState<*>).value as Number).toInt() == index) {
                        composer.startReplaceableGroup(-443310403)
                        textColor = colorResource(R.color.white_all, composer)
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(-443310279)
                        textColor = colorResource(R.color.treatment_status_label, composer)
                        composer.endReplaceableGroup()
                    }
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(-443310584)
                    textColor = colorResource(R.color.grery_b, composer)
                    composer.endReplaceableGroup()
                }
                // Positional Text call that sets the colour, a 15.sp size and the weight; the
                // trailing ints are the call's flag and default masks.
                Text(text, modifier, textColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 199680, 0, 131024)
            }
            1 -> {
                val modifier = Modifier.semantics(false, ButtonLabelSemantics(label, 3))
                val fontWeight = FontWeight.f
                // Kind 1 takes its text style from the value that composer.consume returns and
                // sets no explicit font size.
                val textStyle = (composer.consume(d9_2.a) as c9_2).i
                val textColor: Color
                // Kind 1 has no "16"/"32" exception: an enabled label is white_background when
                // selected and the status label colour otherwise.
                if (isEnabled) {
                    composer.startReplaceableGroup(-1617018021)
                    if (((selected as MutableState<*>).value as Number).toInt() == index) {
                        composer.startReplaceableGroup(-1617017957)
                        textColor = colorResource(R.color.white_background, composer)
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(-1617017835)
                        textColor = colorResource(R.color.treatment_status_label, composer)
                        composer.endReplaceableGroup()
                    }
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(-1617017630)
                    // The alpha of the disabled colour is replaced by the value bm.h_2.i returns
                    // for this composer.
                    textColor = colorResource(R.color.grey_dark_disabled, composer).copy(alpha = bm.h_2.i(composer, 0))
                    composer.endReplaceableGroup()
                }
                Text(text, modifier, textColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, textStyle, composer, 196608, 0, 65496)
            }
            else -> {
                val modifier = Modifier.semantics(false, ButtonLabelSemantics(label, 4))
                val fontWeight = FontWeight.k
                val fontSize = 15.sp
                val textColor: Color
                if (!isEnabled) {
                    composer.startReplaceableGroup(1005186060)
                    textColor = colorResource(R.color.grey_dark_disabled, composer)
                    composer.endReplaceableGroup()
                } else if (options[index] != "16" && options[index] != "32") {
                    composer.startReplaceableGroup(1005186523)
                    textColor = colorResource(R.color.grery_b, composer)
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(1005186216)
                    if (((selected as MutableState<*>).value as Number).toInt() == index) {
                        composer.startReplaceableGroup(1005186322)
                        textColor = colorResource(R.color.white_all, composer)
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(1005186441)
                        textColor = colorResource(R.color.grey_dark_text, composer)
                        composer.endReplaceableGroup()
                    }
                    composer.endReplaceableGroup()
                }
                Text(text, modifier, textColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 199680, 0, 131024)
            }
        }
    }
}
