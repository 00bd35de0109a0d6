/*
 * Draws one piece of text for the treatment screens, choosing among 25 branches by a switchIndex
 * fixed at construction: 0 to 23 each have a branch and any other value takes the final
 * SecondaryLabel branch. Branches 0 to 9 draw the text directly with DiaryText, using a resolved
 * or blended colour or the value from c_2.E(18); branches 10 to 14 hand it to another composable;
 * branches 15 onward use PrimaryLabel or SecondaryLabel on an adjusted ComposeModifier. The
 * changed value of each call decides whether to skip, while bits of the captured changed field
 * become the child's flags.
 */
package com.application.dairy.diary.dornera.presentation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import com.fonterra.dairydiary.beta1.R
import common.LabelText
import common.ProductDescription
import common.ProductName
import app.ui.settings.ColorUtils
import headers.SectionTitle
import labels.PrimaryLabel
import labels.SecondaryLabel
import layout.adjusted
import app.util.AppContextProvider
import resources.ThemeColors
import defaults.ComposeModifier
import web.WebViewScreen
import androidx.compose.material.Text as DiaryText
import app.diary.tabs.DiaryTextLocalStyle

/**
 * changed holds the flags captured at construction, while invoke receives a flag word of the same
 * name for each call; the two serve different purposes below.
 */
class TreatmentTextLambda(
    val text: String,
    val changed: Int,
    val switchIndex: Int
) : Function2<Composer, Int, Unit> {
    /**
     * invoke only forwards to renderContent, passing the call's own changed value, not the
     * captured one.
     */
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        renderContent(
            composer,
            changed
        )
    }

    /**
     * The opt-in is needed because Composer.consume, used below to read the typography local, is
     * internal Compose API.
     */
    @OptIn(InternalComposeApi::class)
    private fun renderContent(composer: Composer, changed: Int) {
        // Only branches 15 onward use this modifier, each through adjusted with two zero values
        // and 3.
        val modifier = ComposeModifier

        // Every branch except 10 to 14 first masks the call's changed value with 0xb: 2 or 6 both
        // give 2 and skip when the composer is skipping, while 0 or 3 always render.
        when (switchIndex) {
            // Branches 0 and 3 are identical: the hint_color resource with the body style taken
            // from the typography local.
            0 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val hintColor = AppContextProvider.resourceColor(R.color.hint_color, composer)
                val baseTextStyle = composer.consume(DiaryTextLocalStyle.localTypography).bodyStyle
                // Bits 7 to 9 of the captured field move down to bits 1 to 3 of the child's flags,
                // so a captured 0x80 becomes 2.
                DiaryText(
                    text, null, hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    baseTextStyle, composer, this.changed shr 6 and 0xe, 0, 65530
                )
            }

            // Branches 1 and 2 are identical: the dark hint colour blended with the theme
            // background, plus the same body style as branch 0.
            1 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val hintColor = ColorUtils.blend(
                    AppContextProvider.resourceColor(R.color.hint_color_dark, composer),
                    ThemeColors.backgroundColor(composer, 0)
                )
                val baseTextStyle = composer.consume(DiaryTextLocalStyle.localTypography).bodyStyle
                DiaryText(
                    text, null, hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    baseTextStyle, composer, this.changed shr 6 and 0xe, 0, 65530
                )
            }


            2 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val hintColor = ColorUtils.blend(
                    AppContextProvider.resourceColor(R.color.hint_color_dark, composer),
                    ThemeColors.backgroundColor(composer, 0)
                )
                val baseTextStyle = composer.consume(DiaryTextLocalStyle.localTypography).bodyStyle
                DiaryText(
                    text, null, hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    baseTextStyle, composer, this.changed shr 6 and 0xe, 0, 65530
                )
            }

            3 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val hintColor = AppContextProvider.resourceColor(R.color.hint_color, composer)
                val baseTextStyle = composer.consume(DiaryTextLocalStyle.localTypography).bodyStyle
                DiaryText(
                    text, null, hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    baseTextStyle, composer, this.changed shr 6 and 0xe, 0, 65530
                )
            }

            // Branches 4 and 7 are identical: no colour or style is passed, c_2.E(18) fills the
            // fourth argument, and 0xc00 is ORed into the flags, so a captured 0x80 yields 0xc02.
            4 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                DiaryText(
                    text, null, 0L, com.bumptech.glide.c_2.E(18), null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, this.changed shr 6 and 0xe or 0xc00, 0, 131062
                )
            }

            // Branches 5, 6, 8 and 9 are identical: the blended dark hint colour with no style
            // argument, unlike branches 1 and 2, which also pass the body style.
            5 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                DiaryText(
                    text, null,
                    ColorUtils.blend(
                        AppContextProvider.resourceColor(R.color.hint_color_dark, composer),
                        ThemeColors.backgroundColor(composer, 0)
                    ),
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, this.changed shr 6 and 0xe, 0, 131066
                )
            }

            6 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                DiaryText(
                    text, null,
                    ColorUtils.blend(
                        AppContextProvider.resourceColor(R.color.hint_color_dark, composer),
                        ThemeColors.backgroundColor(composer, 0)
                    ),
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, this.changed shr 6 and 0xe, 0, 131066
                )
            }

            7 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                DiaryText(
                    text, null, 0L, com.bumptech.glide.c_2.E(18), null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, this.changed shr 6 and 0xe or 0xc00, 0, 131062
                )
            }

            8 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                DiaryText(
                    text, null,
                    ColorUtils.blend(
                        AppContextProvider.resourceColor(R.color.hint_color_dark, composer),
                        ThemeColors.backgroundColor(composer, 0)
                    ),
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, this.changed shr 6 and 0xe, 0, 131066
                )
            }

            9 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                DiaryText(
                    text, null,
                    ColorUtils.blend(
                        AppContextProvider.resourceColor(R.color.hint_color_dark, composer),
                        ThemeColors.backgroundColor(composer, 0)
                    ),
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, this.changed shr 6 and 0xe, 0, 131066
                )
            }

            // Branches 10 to 14 run no skip test of their own and pass the captured flags with bit
            // 0 set through e_2.l0, so a captured 0x80 reaches l0 as 0x81.
            10 -> {
                ProductName(com.bumptech.glide.e_2.l0(this.changed or 1), composer, text)
            }

            11 -> {
                ProductDescription(com.bumptech.glide.e_2.l0(this.changed or 1), composer, text)
            }

            12 -> {
                LabelText(com.bumptech.glide.e_2.l0(this.changed or 1), composer, text)
            }

            13 -> {
                SectionTitle(com.bumptech.glide.e_2.l0(this.changed or 1), composer, text)
            }

            14 -> {
                WebViewScreen(com.bumptech.glide.e_2.l0(this.changed or 1), composer, text)
            }

            // From here each branch draws PrimaryLabel or SecondaryLabel and ORs 0x30 into a
            // three-bit field taken from the captured flags; only the shift changes, so with shr 3
            // a captured 0x10 maps to 0x32.
            15 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                PrimaryLabel(text, adjusted(modifier, 0.0f, 0.0f, 3), composer, this.changed shr 3 and 0xe or 0x30)
            }

            16 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // SecondaryLabel with a shift of 6, so a captured 0x80 gives 0x32.
                SecondaryLabel(text, adjusted(modifier, 0.0f, 0.0f, 3), composer, this.changed shr 6 and 0xe or 0x30)
            }

            17 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Branches 17, 21 and 22 make the same PrimaryLabel call with a shift of 6.
                PrimaryLabel(text, adjusted(modifier, 0.0f, 0.0f, 3), composer, this.changed shr 6 and 0xe or 0x30)
            }

            18 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The largest shift is 15, so a captured 0x10000 gives 0x32, and bits below 16
                // have no effect.
                SecondaryLabel(text, adjusted(modifier, 0.0f, 0.0f, 3), composer, this.changed shr 15 and 0xe or 0x30)
            }

            19 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // With no shift, bits 1 to 3 of the captured field pass straight through, so a
                // captured 0x6 gives 0x36; branch 23 repeats this call.
                PrimaryLabel(text, adjusted(modifier, 0.0f, 0.0f, 3), composer, this.changed and 0xe or 0x30)
            }

            20 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // A shift of 9 means a captured 0x400 gives 0x32.
                SecondaryLabel(text, adjusted(modifier, 0.0f, 0.0f, 3), composer, this.changed shr 9 and 0xe or 0x30)
            }

            21 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                PrimaryLabel(text, adjusted(modifier, 0.0f, 0.0f, 3), composer, this.changed shr 6 and 0xe or 0x30)
            }

            22 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                PrimaryLabel(text, adjusted(modifier, 0.0f, 0.0f, 3), composer, this.changed shr 6 and 0xe or 0x30)
            }

            23 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                PrimaryLabel(text, adjusted(modifier, 0.0f, 0.0f, 3), composer, this.changed and 0xe or 0x30)
            }

            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Any switchIndex outside 0 to 23, including negative values, ends here, with the
                // same shift of 3 that branch 15 uses for PrimaryLabel.
                SecondaryLabel(text, adjusted(modifier, 0.0f, 0.0f, 3), composer, this.changed shr 3 and 0xe or 0x30)

            }
        }

    }
}
