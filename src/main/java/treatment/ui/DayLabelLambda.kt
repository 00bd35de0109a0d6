/*
 * Draws a day cell as a (UiComposer, Int) lambda. Variant 0 hands done to the selection toggle;
 * any other variant prints number as padded text whose colour depends on done. invoke forwards the
 * incoming changed value to renderDay, which can skip the text branches entirely, or else picks a
 * colour inside a keyed group and calls the text renderer.
 */
package treatment.ui

import androidx.compose.material.Text as DiaryText
import app.helpers.AppHelpers
import app.layout.LayoutHelpers
import app.util.AppContextProvider
import androidx.compose.runtime.Composer as UiComposer
import androidx.compose.runtime.ComposerImpl as UiComposerImpl
import app.ui.UiModifier
import com.fonterra.dairydiary.beta1.R

/**
 * Composable lambda that, depending on [variant], shows the selection toggle
 * or a two-digit number label coloured by [done].
 */
class DayLabelLambda(
    private val number: Int,
    private val done: Boolean,
    private val variant: Int,
) : (UiComposer, Int) -> Unit {

    // Selection toggle variant; here [number] carries the changed flags.
    constructor(done: Boolean, number: Int) : this(number, done, 0)

    override fun invoke(p1: UiComposer, p2: Int) {
        renderDay(p1, p2)
    }

    /**
     * Variant 0 shows the selection toggle; the other variants show [number]
     * as text, with "12" (variant 1) or "00" (others) when it is 0.
     */
    private fun renderDay(c: UiComposer, flags: Int) {
        val spec = UiModifier.Empty
        when (variant) {
            // The incoming flags are ignored here; the toggle's changed value comes from number
            // with bit 0 set, so number 6 gives the input 7.
            0 -> AppHelpers.SelectionToggle(done, c, com.bumptech.glide.e_2.l0(number or 1))
            1 -> {
                // Skip when nothing changed and the composer may skip.
                if ((flags and 0xb) == 2) {
                    // Masking with 0xb keeps bits 0, 1 and 3: flags 6 gives 2 and may skip, while
                    // flags 3 or 10 stay 3 or 10 and always recompose.
                    val impl = c as UiComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Here 0 prints as "12", so 0 and 12 give the same label; other numbers print
                // unpadded, so 5 stays "5".
                val dayStr = if (number == 0) "12" else number.toString()
                val lineHeight = com.bumptech.glide.c_2.E(26)
                val impl = c as UiComposerImpl
                val colorRes: Long
                if (done) {
                    // Each colour branch opens its own keyed group and both are closed by the one
                    // endGroup below, letting the composer tell which branch ran; the two keys
                    // must differ.
                    impl.startGroup(-232176931)
                    colorRes = AppContextProvider.colorResource(R.color.white_background, impl)
                } else {
                    impl.startGroup(-232176881)
                    colorRes = AppContextProvider.colorResource(R.color.black_diary, impl)
                }
                impl.endGroup(false)
                // Only the label, the padding arguments 12 and 4, the colour and the line height
                // vary between calls; the trailing integers are fixed.
                DiaryText.render(
                    dayStr, LayoutHelpers.padding(spec, 12, 4), colorRes, lineHeight,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, c, 3120, 0, 131056,
                )
            }
            else -> {
                // Skip when nothing changed and the composer may skip.
                if ((flags and 0xb) == 2) {
                    val impl = c as UiComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // This branch mirrors variant 1 except that 0 prints as "00".
                val dayStr = if (number == 0) "00" else number.toString()
                val lineHeight = com.bumptech.glide.c_2.E(26)
                val impl = c as UiComposerImpl
                val colorRes: Long
                if (done) {
                    // These group keys differ from those in variant 1, so the two text variants
                    // never share a group identity.
                    impl.startGroup(-2095926856)
                    colorRes = AppContextProvider.colorResource(R.color.white_background, impl)
                } else {
                    impl.startGroup(-2095926806)
                    colorRes = AppContextProvider.colorResource(R.color.black_diary, impl)
                }
                impl.endGroup(false)
                DiaryText.render(
                    dayStr, LayoutHelpers.padding(spec, 12, 4), colorRes, lineHeight,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, c, 3120, 0, 131056,
                )
            }
        }
    }
}
