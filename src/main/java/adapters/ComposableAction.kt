/*
 * Holds the arguments of one of four composer-taking calls so the call can be run later as a
 * two-argument lambda of composer and flags. Each constructor fixes variant and spreads its
 * arguments over the shared untyped slots. invoke unboxes the composer and flags and hands them to
 * compose. compose casts the slots back according to variant and forwards them to the matching
 * target. Because each constructor fills the slots in a different order, the casts in each branch
 * of compose must stay in step with the constructor that sets that variant.
 */
package adapters

import android.content.Context
import cardmodel.CardModel
import cards.CardLayouts
import entries.EntryScreens
import oq.f_2 as TripleArgFunction
import androidx.compose.ui.graphics.painter.Painter
import interaction.InteractionHandle
import kotlin.jvm.internal.Lambda
import material.ButtonColorSet
import material.IconButtons
import androidx.navigation.NavBackStackEntry as NavEntry
import records.RecordItem
import app.sync4.DiaryViewModel

class ComposableAction : Lambda<Any?>, oq.e_2 {
    /**
     * Chooses the target in compose: 0 calls kotlinx.coroutines.c0_2.k, 1 calls
     * IconButtons.iconButton, 2 calls CardLayouts.card, and any other value, in practice 3, calls
     * EntryScreens.entryRow.
     */
    @JvmField val variant: Int
    /**
     * The slots have no fixed meaning. primaryInt holds the changed bits for variants 0 to 2 but
     * the row index for variant 3. secondaryInt holds the defaults mask for variants 0 to 2 but
     * the changed bits for variant 3.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val primaryInt: Int
    @JvmField val fourth: Any?
    @JvmField val flag: Boolean
    @JvmField val fifth: Any?
    @JvmField val secondaryInt: Int

    /**
     * Sets variant 3. index goes into primaryInt and changed into secondaryInt, so compose passes
     * secondaryInt, not primaryInt, as the flag word for this variant.
     */
    constructor(
        viewModel: DiaryViewModel,
        record: RecordItem,
        entry: NavEntry,
        index: Int,
        context: Context,
        enabled: Boolean,
        state: k0.a1_2<*>,
        changed: Int
    ) : super(2) {
        variant = 3
        first = viewModel
        second = record
        third = entry
        primaryInt = index
        fourth = context
        flag = enabled
        fifth = state
        secondaryInt = changed
    }

    /**
     * flags is never read. Each branch re-sends its stored changed value with bit 0 set. For
     * example, a stored value of 4 becomes 5. Variants 1 to 3 pass that value through
     * com.bumptech.glide.e_2.l0, while variant 0 passes it unchanged.
     */
    fun compose(composer: k0.i_2, flags: Int) {
        val primaryInt = this.primaryInt
        when (variant) {
            0 -> {
                kotlinx.coroutines.c0_2.k(
                    flag, first as v0.l_2, second as EnterSpec, third as ExitSpec, fourth as String,
                    fifth as TripleArgFunction, composer, primaryInt or 1, secondaryInt
                )
                return
            }
            1 -> {
                IconButtons.iconButton(
                    second as Painter, third as oq.a_2, first as v0.l_2, flag, fourth as InteractionHandle,
                    fifth as ButtonColorSet, composer, com.bumptech.glide.e_2.l0(primaryInt or 1), secondaryInt
                )
                return
            }
            2 -> {
                CardLayouts.card(
                    first as v0.l_2, second as CardModel, third as k0.a1_2<Any?>, fourth as oq.a_2, flag,
                    fifth as oq.e_2, composer, com.bumptech.glide.e_2.l0(primaryInt or 1), secondaryInt
                )
                return
            }
            else -> {
                EntryScreens.entryRow(
                    first as DiaryViewModel, second as RecordItem, third as NavEntry, primaryInt,
                    fourth as Context, flag, fifth as k0.a1_2<Any?>, composer, com.bumptech.glide.e_2.l0(secondaryInt or 1)
                )
                return
            }
        }
    }

    /**
     * All four branches are identical. composerArg must be a k0.i_2 and flagsArg a Number, or a
     * ClassCastException is thrown. The result is always cq.n_2.a.
     */
    override fun invoke(composerArg: Any?, flagsArg: Any?): Any? {
        val unit = cq.n_2.a
        when (variant) {
            0 -> {
                compose(composerArg as k0.i_2, (flagsArg as Number).toInt())
                return unit
            }
            1 -> {
                compose(composerArg as k0.i_2, (flagsArg as Number).toInt())
                return unit
            }
            2 -> {
                compose(composerArg as k0.i_2, (flagsArg as Number).toInt())
                return unit
            }
            else -> {
                compose(composerArg as k0.i_2, (flagsArg as Number).toInt())
                return unit
            }
        }
    }

    /**
     * Sets variant 1. modifier goes into first and painter into second, which matches the argument
     * order that branch 1 of compose casts back.
     */
    constructor(
        painter: Painter,
        onClick: oq.a_2,
        modifier: v0.l_2,
        enabled: Boolean,
        interaction: InteractionHandle,
        colors: ButtonColorSet,
        changed: Int,
        defaults: Int
    ) : super(2) {
        variant = 1
        second = painter
        third = onClick
        first = modifier
        flag = enabled
        fourth = interaction
        fifth = colors
        primaryInt = changed
        secondaryInt = defaults
    }

    /**
     * Sets variant 2. The state is stored as k0.a1_2<*> and is later cast back to k0.a1_2<Any?> in
     * compose.
     */
    constructor(
        modifier: v0.l_2,
        card: CardModel,
        state: k0.a1_2<*>,
        onClick: oq.a_2,
        enabled: Boolean,
        content: oq.e_2,
        changed: Int,
        defaults: Int
    ) : super(2) {
        variant = 2
        first = modifier
        second = card
        third = state
        fourth = onClick
        flag = enabled
        fifth = content
        primaryInt = changed
        secondaryInt = defaults
    }

    /**
     * Sets variant 0. The String label is kept in fourth, and compose casts it back to String.
     */
    constructor(
        visible: Boolean,
        modifier: v0.l_2,
        enter: EnterSpec,
        exit: ExitSpec,
        label: String,
        content: TripleArgFunction,
        changed: Int,
        defaults: Int
    ) : super(2) {
        variant = 0
        flag = visible
        first = modifier
        second = enter
        third = exit
        fourth = label
        fifth = content
        primaryInt = changed
        secondaryInt = defaults
    }
}
