/*
 * Provides one shared two-argument function object per integer index, and the index alone picks
 * what each call to invoke does. Indices 0 through 26 treat the arguments as a Composer and a
 * changed-flags integer and emit dialog titles, messages, a spinner or small hand-built layouts.
 * Index 27 reads a PagerState's current page, and every other index treats the arguments as a
 * Context and an Intent, either sending a broadcast or starting an activity. Callers choose a
 * behaviour through the companion's fields. Every rendering branch that emits anything first
 * consults skipIfUnchanged, and the layout branches open and close composer groups and a node in
 * strict nested order.
 */
package app.auth

import alignment.Alignments
import android.content.Context
import android.content.Intent
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import com.bumptech.glide.f_2
import com.fonterra.dairydiary.beta1.R
import dialogs.showContentText
import dialogs.showTitleText
import androidx.compose.ui.text.font.FontWeight
import graphics.Colors
import intents.describeIntent
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.c0_2
import foundation.Arrangements
import z.e0_2 as HorizontalAlignElement
import z.t_2.c as boxMeasurePolicy
import z.z_2.a as columnMeasurePolicy
import z.a1_2.f as fillMaxSize
import z.a1_2.g as fillMaxWidth
import z.a1_2.h as fillWidth
import z.a1_2.n as wrapHeight
import layout.wrapHeightAligned
import logging.LogTag
import material.LocalTextStyles
import androidx.compose.material.CircularProgressIndicator as progressIndicator
import androidx.compose.material.Text as styledText
import node.NodeSetters
import u.i_2.u as endNodeGroups
import u.i_2.s as finishNodeSetup
import com.google.accompanist.pager.PagerState
import res.resourceColor
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import k0.ComposerImpl
import androidx.compose.runtime.SkippableUpdater
import eg.a_2.g0 as paddingAll
import eg.a_2.k0 as paddingEach
import eg.a_2.i0 as paddingSymmetric
import text.TextAlign
import androidx.compose.ui.Modifier
import androidx.compose.material.Divider as divider

/**
 * The index is fixed at construction and read again on every call, both in invoke and in the
 * branches of renderContent and launch; the arity 2 given to Lambda matches the two parameters of
 * Function2.
 */
class DialogContent(@JvmField val index: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Only index 28 broadcasts; every other index that reaches here, including 29 and any
     * out-of-range index forwarded by invoke, starts an activity. Each path builds its message
     * from describeIntent and passes it to c0_2.P before the platform call, so the message is
     * produced even when the platform call then throws, for example when no activity matches the
     * intent.
     */
    fun launch(context: Context, intent: Intent) {
        when (index) {
            28 -> {
                c0_2.P(LogTag.DEFAULT, "send broadcast " + describeIntent(intent))
                context.sendBroadcast(intent)
            }
            else -> {
                c0_2.P(LogTag.DEFAULT, "start activity " + describeIntent(intent))
                context.startActivity(intent)
            }
        }
    }

    // Skips the group when nothing changed since the last composition.
    private fun skipIfUnchanged(composer: Composer, changed: Int): Boolean {
        // Masks changed with 11, binary 1011, and compares the result with 2. For example, changed
        // 2 or 6 gives 2 and may skip, while 3 gives 3 and 0 gives 0, so those always render. The
        // composer is only cast and asked about skipping when the mask matches.
        if ((changed and 11) == 2) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return true
            }
        }
        return false
    }

    /**
     * A true result from skipIfUnchanged returns before anything is emitted, so the rest of a
     * branch runs only when the composer is not skipping that group. Most branches are a single
     * title or content call. Branches 10, 13, 17 and 18 build a layout node by hand. Any index
     * without its own branch, such as 26, falls to else and shows the same Cancel title as 24.
     */
    fun renderContent(composer: Composer, changed: Int) {
        val centerHorizontally = Alignments.centerHorizontally
        val start = Alignments.start
        val centerVertically = Alignments.centerVertically
        // Passed as the flags argument when the materialized modifier content is run for each
        // hand-built node.
        val zeroFlags = 0
        val modifier = Modifier
        when (index) {
            0 -> {
                if (skipIfUnchanged(composer, changed)) return
                showTitleText("Remove Treatment", paddingSymmetric(modifier, 0f, 0f, 3), composer, 54)
            }
            1 -> {
                if (skipIfUnchanged(composer, changed)) return
                showTitleText("You\u2019re offline", paddingSymmetric(modifier, 0f, 0f, 3), composer, 54)
            }
            2 -> {
                if (skipIfUnchanged(composer, changed)) return
                showContentText(
                    "Your device appears to be offline or experiencing network issues. Please connect and try again.",
                    paddingSymmetric(modifier, 0f, 0f, 3),
                    composer,
                    54
                )
            }
            3 -> {
                if (skipIfUnchanged(composer, changed)) return
                showTitleText("Unable to Download", paddingSymmetric(modifier, 0f, 0f, 3), composer, 54)
            }
            4 -> {
                if (skipIfUnchanged(composer, changed)) return
                // Unlike its neighbours, this message fills the full width instead of using the
                // symmetric padding, and its embedded newline splits it over two lines.
                showContentText(
                    "This file is temporarily unavailable.\n Please try later.",
                    fillMaxWidth(modifier, 1.0f),
                    composer,
                    54
                )
            }
            5 -> {
                if (skipIfUnchanged(composer, changed)) return
                showTitleText("Remove Elrinex", paddingSymmetric(modifier, 0f, 0f, 3), composer, 54)
            }
            6 -> {
                if (skipIfUnchanged(composer, changed)) return
                showTitleText("Remove Photo Evidence", paddingSymmetric(modifier, 0f, 0f, 3), composer, 54)
            }
            7 -> {
                if (skipIfUnchanged(composer, changed)) return
                showContentText(
                    "This will permanently remove this recording. Do you wish to continue?",
                    paddingSymmetric(modifier, 0f, 0f, 3),
                    composer,
                    54
                )
            }
            8 -> {
                if (skipIfUnchanged(composer, changed)) return
                // Wraps the padded, width-filling modifier in vertically centred height wrapping
                // before it reaches the title; branch 22 builds the same modifier for its own
                // title.
                val textTransform = wrapHeightAligned(
                    fillWidth(paddingEach(modifier, 0.0f, 15f, 0.0f, 0.0f, 13)),
                    centerVertically,
                    2
                )
                showTitleText("Oops", textTransform, composer, 54)
            }
            9 -> {
                if (skipIfUnchanged(composer, changed)) return
                showTitleText("Duplicate Animal", paddingSymmetric(modifier, 0f, 0f, 3), composer, 54)
            }
            10 -> {
                if (skipIfUnchanged(composer, changed)) return
                // The cast assumes the runtime composer is a ComposerImpl; any other Composer
                // throws ClassCastException here, even though skipIfUnchanged only casts when its
                // mask matches.
                val composerImpl = composer as ComposerImpl
                // Group keys must stay identical across recompositions so the composer can match
                // this group with its earlier contents; changing either number makes it treat the
                // column as new content.
                composerImpl.startReplaceableGroup(-483455358)
                val measurePolicy = columnMeasurePolicy(Arrangements.top, start, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                // Density, layout direction and view configuration are read from composition
                // locals here and each is handed to e_2.e0 or finishNodeSetup with its matching
                // NodeSetters entry, so the node picks up changes to those locals on
                // recomposition.
                val density = composerImpl.consume(LocalDensity)
                val layoutDirection = composerImpl.consume(LocalLayoutDirection)
                val viewConfiguration = composerImpl.consume(LocalViewConfiguration)
                val constructor = NodeSetters.constructor
                // The modifier is turned into content that is run later, against the node, after
                // its properties are written.
                val content = materializerOf(modifier)
                if (composerImpl.applier !is Applier<*>) {
                    e_2.P()
                }
                // Creates the layout node, or reuses the existing one on recomposition.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                // Reuse is switched off while the node's properties are written; branch 13 shows
                // inline how it is turned back on before the modifier content runs.
                composerImpl.reusing = false
                e_2.e0(composerImpl, measurePolicy, NodeSetters.setMeasurePolicy)
                e_2.e0(composerImpl, density, NodeSetters.setDensity)
                e_2.e0(composerImpl, layoutDirection, NodeSetters.setLayoutDirection)
                // Receives the same view configuration setter, materialized content, zero flags
                // and group key 2058660585 that branch 13 handles inline with e_2.e0,
                // enableReusing, content.invoke and startReplaceableGroup.
                finishNodeSetup(
                    composerImpl,
                    viewConfiguration,
                    NodeSetters.setViewConfiguration,
                    composerImpl,
                    content,
                    composerImpl,
                    zeroFlags,
                    2058660585
                )
                // The same 24 inset is used for two of the four padding values of the first
                // message.
                val inset = 24f
                showContentText(
                    "You've already added this animal.",
                    paddingEach(modifier, inset, 0.0f, 0.0f, inset, 6),
                    composerImpl,
                    54
                )
                // The second message sits below the first in the column, with a single 32 padding
                // value and the rest zero.
                showContentText(
                    "This record will be removed.",
                    paddingEach(modifier, 32f, 0.0f, 0.0f, 0.0f, 14),
                    composerImpl,
                    54
                )
                // The four end calls close in reverse order what was opened above; the single true
                // call pairs with startReusableNode, so reordering them breaks the nesting the
                // composer expects.
                composerImpl.end(false)
                composerImpl.end(true)
                composerImpl.end(false)
                composerImpl.end(false)
            }
            11 -> {
                if (skipIfUnchanged(composer, changed)) return
                showTitleText("Duplicate Elrinex", paddingSymmetric(modifier, 0f, 0f, 3), composer, 54)
            }
            12 -> {
                // The result is ignored and nothing is emitted either way, so this index renders
                // empty content.
                skipIfUnchanged(composer, changed)
            }
            13 -> {
                if (skipIfUnchanged(composer, changed)) return
                // The white_all colour, resolved through the composer, is passed with d_2.a to
                // d_2.s before the width is filled, and the result becomes the column's modifier.
                val centre = fillWidth(
                    d_2.s(
                        modifier,
                        resourceColor(R.color.white_all, composer),
                        d_2.a
                    )
                )
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-483455358)
                val measurePolicy = columnMeasurePolicy(Arrangements.top, start, composer)
                composerImpl.startReplaceableGroup(-1323940314)
                val density = composerImpl.consume(LocalDensity)
                val layoutDirection = composerImpl.consume(LocalLayoutDirection)
                val viewConfiguration = composerImpl.consume(LocalViewConfiguration)
                val constructor = NodeSetters.constructor
                val content = materializerOf(centre)
                if (composerImpl.applier !is Applier<*>) {
                    e_2.P()
                }
                // Creates the layout node, or reuses the existing one on recomposition.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                composerImpl.reusing = false
                e_2.e0(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                e_2.e0(composer, density, NodeSetters.setDensity)
                e_2.e0(composer, layoutDirection, NodeSetters.setLayoutDirection)
                e_2.e0(composer, viewConfiguration, NodeSetters.setViewConfiguration)
                composerImpl.enableReusing()
                // Runs the materialized modifier content against the new or reused node through a
                // SkippableUpdater, after all four properties are set.
                content.invoke(SkippableUpdater(composer), composer, zeroFlags)
                // This group stays open while the children below are emitted; endNodeGroups later
                // receives the same false, true, false, false pattern that branch 10 passes to its
                // four end calls.
                composerImpl.startReplaceableGroup(2058660585)
                val titleModifier = fillWidth(paddingEach(modifier, 0.0f, 0.0f, 0.0f, 7f, 7))
                // The bold title fills the width and is centred horizontally through
                // HorizontalAlignElement, with TextAlign(3) applied to the text itself.
                styledText(
                    "Extend Treatment", titleModifier.then(HorizontalAlignElement(centerHorizontally)),
                    resourceColor(R.color.heading_all, composer), 0L, null, FontWeight.Bold, null, 0L, null,
                    TextAlign(3), 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 130520
                )
                val messageColor = resourceColor(R.color.grey_dark_text_all, composer)
                val messageModifier = paddingEach(modifier, 12f, 0.0f, 0.0f, 0.0f, 14)
                // The message takes the caption style from LocalTextStyles, read at this point in
                // composition, with its own dark grey colour.
                val captionStyle = composerImpl.consume(LocalTextStyles).captionStyle
                styledText(
                    "Choose whether you want to add an other dose or add a new drug", messageModifier,
                    messageColor, 0L, null, null, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, null,
                    captionStyle, composer, 54, 0, 65016
                )
                // An empty text is emitted between the message and the divider.
                styledText(
                    "", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 131070
                )
                val dividerColor = resourceColor(R.color.greydark, composer)
                // A 0.5 thick divider spans the full width under the text, coloured from the
                // greydark resource.
                divider(
                    paddingSymmetric(fillMaxWidth(modifier, 1.0f), 0.0f, 0.0f, 3),
                    dividerColor,
                    0.5f,
                    0.0f,
                    composer,
                    390,
                    8
                )
                // Closes the group, node and outer groups of this column in one call, with the
                // same flag order as branch 10.
                endNodeGroups(composerImpl, false, true, false, false)
            }
            14 -> {
                // As with index 12, the result is ignored and nothing is emitted.
                skipIfUnchanged(composer, changed)
            }
            15 -> {
                if (skipIfUnchanged(composer, changed)) return
                showTitleText("Edit Treatment", paddingSymmetric(modifier, 0f, 0f, 3), composer, 54)
            }
            16 -> {
                if (skipIfUnchanged(composer, changed)) return
                showContentText(
                    "Editing this record will remove the Return to Vat date. After editing you can then return the animal.",
                    paddingSymmetric(modifier, 0f, 0f, 3),
                    composer,
                    54
                )
            }
            17 -> {
                if (skipIfUnchanged(composer, changed)) return
                // Black at alpha 0 makes the full-size backdrop fully transparent, so only the
                // spinner is visible.
                val backdrop = d_2.t(fillMaxSize(modifier), Colors.withAlpha(Colors.black, 0.0f))
                val verticalArrangement = Arrangements.center
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-483455358)
                // Centre arrangement combined with centerHorizontally places the single child in
                // the middle of the full-size column on both axes.
                val measurePolicy = columnMeasurePolicy(verticalArrangement, centerHorizontally, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val density = composerImpl.consume(LocalDensity)
                val layoutDirection = composerImpl.consume(LocalLayoutDirection)
                val viewConfiguration = composerImpl.consume(LocalViewConfiguration)
                val constructor = NodeSetters.constructor
                val content = materializerOf(backdrop)
                if (composerImpl.applier !is Applier<*>) {
                    e_2.P()
                }
                // Creates the layout node, or reuses the existing one on recomposition.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                composerImpl.reusing = false
                e_2.e0(composerImpl, measurePolicy, NodeSetters.setMeasurePolicy)
                e_2.e0(composerImpl, density, NodeSetters.setDensity)
                e_2.e0(composerImpl, layoutDirection, NodeSetters.setLayoutDirection)
                finishNodeSetup(
                    composerImpl,
                    viewConfiguration,
                    NodeSetters.setViewConfiguration,
                    composerImpl,
                    content,
                    composerImpl,
                    zeroFlags,
                    2058660585
                )
                // The only child is a spinner with 16 padding on every side, tinted with
                // blue_primary.
                progressIndicator(
                    paddingAll(modifier, 16f),
                    resourceColor(R.color.blue_primary, composerImpl),
                    0.0f,
                    0L,
                    0,
                    composerImpl,
                    6,
                    28
                )
                endNodeGroups(composerImpl, false, true, false, false)
            }
            18 -> {
                if (skipIfUnchanged(composer, changed)) return
                val box = wrapHeight(fillMaxWidth(modifier, 1.0f))
                val composerImpl = composer as ComposerImpl
                // A box uses group key 733328855 in place of the column's -483455358; its measure
                // policy aligns children to topStart.
                composerImpl.startReplaceableGroup(733328855)
                val measurePolicy = boxMeasurePolicy(Alignments.topStart, false, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val density = composerImpl.consume(LocalDensity)
                val layoutDirection = composerImpl.consume(LocalLayoutDirection)
                val viewConfiguration = composerImpl.consume(LocalViewConfiguration)
                val constructor = NodeSetters.constructor
                val content = materializerOf(box)
                if (composerImpl.applier !is Applier<*>) {
                    e_2.P()
                }
                // Creates the layout node, or reuses the existing one on recomposition.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                composerImpl.reusing = false
                e_2.e0(composerImpl, measurePolicy, NodeSetters.setMeasurePolicy)
                e_2.e0(composerImpl, density, NodeSetters.setDensity)
                e_2.e0(composerImpl, layoutDirection, NodeSetters.setLayoutDirection)
                finishNodeSetup(
                    composerImpl,
                    viewConfiguration,
                    NodeSetters.setViewConfiguration,
                    composerImpl,
                    content,
                    composerImpl,
                    zeroFlags,
                    2058660585
                )
                // The body style is read from LocalTextStyles and combined with the all_black
                // colour and normal weight below.
                val bodyStyle = composerImpl.consume(LocalTextStyles).bodyStyle
                val weight = FontWeight.Normal
                // The blank lines in the string split the warning into three paragraphs, and the
                // trailing newline leaves an empty final line.
                styledText(
                    "You currently have un-synced data (the app will automatically sync once it has a stable internet connection). \n\nIf you log out now you will lose any un-synced data. \n\nDo you wish to continue?\n",
                    null, resourceColor(R.color.all_black, composerImpl), 0L, null, weight, null, 0L, null,
                    TextAlign(3), 0L, 0, false, 0, 0, null, bodyStyle, composerImpl, 196614, 0, 64986
                )
                endNodeGroups(composerImpl, false, true, false, false)
            }
            19 -> {
                if (skipIfUnchanged(composer, changed)) return
                // Only one of the four padding values is non-zero, 8, so this message keeps its
                // other edges flush.
                val textTransform = paddingEach(modifier, 0.0f, 0.0f, 0.0f, 8f, 7)
                showContentText(
                    "We currently can\u2019t find any data for this farm. If you\u2019ve just set it up in MINDA, it can take a few minutes for data to come through, so check again soon.",
                    textTransform,
                    composer,
                    54
                )
            }
            20 -> {
                if (skipIfUnchanged(composer, changed)) return
                showTitleText("Remove Mob", paddingSymmetric(modifier, 0f, 0f, 3), composer, 54)
            }
            21 -> {
                if (skipIfUnchanged(composer, changed)) return
                showTitleText("Edit Mob", paddingSymmetric(modifier, 0f, 0f, 3), composer, 54)
            }
            22 -> {
                if (skipIfUnchanged(composer, changed)) return
                val textTransform = wrapHeightAligned(
                    fillWidth(paddingEach(modifier, 0.0f, 15f, 0.0f, 0.0f, 13)),
                    centerVertically,
                    2
                )
                showTitleText("Unable to Download", textTransform, composer, 54)
            }
            23 -> {
                if (skipIfUnchanged(composer, changed)) return
                showContentText("No document available to view", paddingSymmetric(modifier, 0f, 0f, 3), composer, 54)
            }
            24 -> {
                if (skipIfUnchanged(composer, changed)) return
                showTitleText("Cancel", paddingSymmetric(modifier, 0f, 0f, 3), composer, 54)
            }
            25 -> {
                if (skipIfUnchanged(composer, changed)) return
                showContentText(
                    "Are you sure you want to cancel adding this drug?",
                    paddingSymmetric(modifier, 0f, 0f, 3),
                    composer,
                    54
                )
            }
            else -> {
                // Reached by index 26 and by any index beyond 25 that invoke forwards here; in
                // practice only 26 gets here, because invoke sends 27 and above elsewhere.
                if (skipIfUnchanged(composer, changed)) return
                showTitleText("Cancel", paddingSymmetric(modifier, 0f, 0f, 3), composer, 54)
            }
        }
    }

    /**
     * The range test is checked first, so 0 to 26 always render and return Unit; 27 returns
     * whatever f_2.x0 gives for the current page; everything else launches and returns Unit. The
     * casts throw ClassCastException when an instance receives arguments meant for another index,
     * for example a Context passed to a rendering instance.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (index) {
            in 0..26 -> {
                renderContent(p1 as Composer, (p2 as Number).toInt())
                Unit
            }
            // Saves the pager position for the list saver.
            27 -> {
                // The first argument is ignored here; only the second, a PagerState, is read.
                val pagerState = p2 as PagerState
                f_2.x0(pagerState.currentPage)
            }
            else -> {
                // Covers 28, 29 and any index outside 0 to 27, including negative ones, all of
                // which reach launch.
                launch(p1 as Context, p2 as Intent)
                Unit
            }
        }
    }

    /**
     * One shared instance per index from 0 to 29; each carries no state beyond its index, so the
     * same object can serve every caller.
     */
    companion object {
        @JvmField val removeTreatment = DialogContent(0)
        @JvmField val offline = DialogContent(1)
        @JvmField val networkError = DialogContent(2)
        @JvmField val unableToDownload = DialogContent(3)
        @JvmField val fileUnavailable = DialogContent(4)
        @JvmField val removeElrinex = DialogContent(5)
        @JvmField val removePhoto = DialogContent(6)
        @JvmField val removeRecording = DialogContent(7)
        @JvmField val oops = DialogContent(8)
        @JvmField val duplicateAnimal = DialogContent(9)
        @JvmField val animalAlreadyAdded = DialogContent(10)
        @JvmField val duplicateElrinex = DialogContent(11)
        /**
         * emptyContent and blankContent emit nothing, whether or not the composer skips.
         */
        @JvmField val emptyContent = DialogContent(12)
        @JvmField val extendTreatment = DialogContent(13)
        @JvmField val blankContent = DialogContent(14)
        @JvmField val editTreatment = DialogContent(15)
        @JvmField val editRecordWarning = DialogContent(16)
        @JvmField val loading = DialogContent(17)
        @JvmField val logOutWarning = DialogContent(18)
        @JvmField val noFarmData = DialogContent(19)
        @JvmField val removeMob = DialogContent(20)
        @JvmField val editMob = DialogContent(21)
        @JvmField val downloadFailed = DialogContent(22)
        @JvmField val noDocument = DialogContent(23)
        @JvmField val cancel = DialogContent(24)
        @JvmField val cancelDrug = DialogContent(25)
        /**
         * Index 26 renders through renderContent's else branch and shows the same Cancel title as
         * cancel.
         */
        @JvmField val fallback = DialogContent(26)
        /**
         * Expects a PagerState as its second argument and returns f_2.x0's result for the current
         * page instead of Unit.
         */
        @JvmField val pageSaver = DialogContent(27)
        /**
         * The only instance whose launch sends a broadcast rather than starting an activity.
         */
        @JvmField val broadcastLauncher = DialogContent(28)
        /**
         * Starts an activity through launch's else branch.
         */
        @JvmField val activityLauncher = DialogContent(29)
    }
}
