/*
 * One lambda class whose kind field picks among several behaviours, dispatched by invoke after
 * casting its three untyped arguments. Kind 4, and any kind not listed in invoke, renders a status
 * header row for a lazy list. Kind 0 draws the tab indicator for the tab at index. Kinds 1, 2 and
 * 3 apply an edit to a slot table, with index used as the count. renderStatusItem builds a padded
 * column holding a label chosen from index and kind, then a divider. applyEdit advances the slot
 * writer, moves the applier up, or moves a whole group with its data and anchors.
 */
package app.diary.tabs

import collections.ArrayCopies
import androidx.compose.ui.Modifier
import androidx.compose.foundation.lazy.LazyItemScope
import app.util.AppContextProvider
import app.text.Dividers
import app.ui.alignment.Alignments
import androidx.compose.runtime.Anchor
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import k0.ComposerImpl
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.SlotWriter
import foundation.Arrangements
import app.ui.layout.ColumnPolicies
import app.ui.layout.Sizes
import app.ui.modifier.ComposedModifiers
import app.ui.node.UiNodeSetters
import app.diary.forms.ExceptionFilter
import app.util.IndicatorOffsetFactory
import app.util.Spacers
import com.application.dairy.diary.login.presentation.BlankSemantics2
import com.application.dairy.diary.login.presentation.EmptySemantics3
import com.fonterra.dairydiary.beta1.R
import androidx.compose.material.TabPosition

/**
 * index serves as the label selector, the tab position and the edit count, depending on the branch
 * kind selects.
 */
class TabLambda(val index: Int, val kind: Int) : (Any, Any, Any) -> Any {

    /**
     * Emits a column node holding the label text and, after the column is closed, a divider below
     * it.
     */
    fun renderStatusItem(scope: LazyItemScope, composer: Composer, flags: Int) {
        val alignment = Alignments.start
        val shape = com.bumptech.glide.d_2.a
        val modifier = Modifier
        // Only when the masked bits equal 16 is the composer asked whether it may skip; if so, the
        // row keeps its previous output.
        if (flags and 0x51 == 16) {
            val w: ComposerImpl = composer as ComposerImpl
            if (w.isSkipping()) {
                w.skipToGroupEnd()
                return
            }
        }
        // The label depends on both values. For example, index 1 with kind 4 gives READY TO BE
        // RETURNED, and index 1 with any other kind gives IN WITHHOLDING. Any index other than 0,
        // 1 or 2 gives an empty label.
        val label = when (index) {
            0 -> if (kind == 4) "TODAY" else "UPCOMING"
            1 -> if (kind == 4) "READY TO BE RETURNED" else "IN WITHHOLDING"
            2 -> if (kind == 4) "IN MEAT WITHHOLDING" else "CLEARED"
            else -> ""
        }
        val bg = com.bumptech.glide.d_2.s(
            modifier,
            AppContextProvider.color(R.color.white_background, composer),
            shape
        )
        val padding = 16f
        // The white-background modifier gets 16 in three padding positions and 0 in the fourth,
        // and then fills the width.
        val padded = Sizes.fillWidth(eg.a_2.k0(bg, padding, padding, padding, 0.0f, 8))

        // Column layout node holding the header text
        val composerImpl = composer as ComposerImpl
        // Groups started here stay open while the label is emitted, and must be matched by the
        // Spacers.closeGroups call after the text.
        composerImpl.startReplaceableGroup(-483455358)
        val measurePolicy = ColumnPolicies.column(Arrangements.top, alignment, composer)
        composerImpl.startReplaceableGroup(-1323940314)
        val density = composerImpl.consume(androidx.compose.ui.platform.c1_2.e)
        val layoutDirection = composerImpl.consume(androidx.compose.ui.platform.c1_2.k)
        val viewConfiguration = composerImpl.consume(androidx.compose.ui.platform.c1_2.p)
        val nodeFactory = UiNodeSetters.nodeFactory
        val materialized = androidx.compose.ui.layout.a_2.k(padded)
        // The applier type is checked before the column node is created or reused.
        if (composerImpl.applier !is Applier<*>) {
            com.bumptech.glide.e_2.P()
        }
        composerImpl.startReusableNode()
        // When inserting, a fresh node comes from the factory; on recomposition the existing node
        // is reused.
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        composerImpl.reusing = false
        com.bumptech.glide.e_2.e0(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
        com.bumptech.glide.e_2.e0(composer, density, UiNodeSetters.setDensity)
        com.bumptech.glide.e_2.e0(composer, layoutDirection, UiNodeSetters.setLayoutDirection)
        com.bumptech.glide.e_2.e0(composer, viewConfiguration, UiNodeSetters.setViewConfiguration)
        // Reusing is enabled again before the padded modifier is materialized onto the node
        // through a SkippableUpdater.
        composerImpl.enableReusing()
        materialized.invoke(SkippableUpdater(composer), composer, 0)
        composerImpl.startReplaceableGroup(2058660585)

        // Kind 4 attaches EmptySemantics3 to the label; every other kind reaching here attaches
        // BlankSemantics2.
        val text = if (kind == 4) EmptySemantics3 else BlankSemantics2
        val centered = eg.a_2.i0(
            ExceptionFilter.semantics(modifier, false, text),
            0.0f, 8, 1
        )
        // The style is the labelStyle of the ContentTextStyle provided by DiaryTextLocalStyle. The
        // cast throws ClassCastException if another type is provided.
        val style = (composerImpl.consume(DiaryTextLocalStyle.local) as ContentTextStyle).labelStyle
        DiaryText.text(
            label, centered,
            AppContextProvider.color(R.color.grey_dark_faint_text, composer),
            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            style, composer, 0, 0, 65528
        )
        Spacers.closeGroups(composerImpl, false, true, false, false)
        // The divider is emitted after the column's groups are closed, so it follows the column
        // rather than sitting inside it.
        Dividers.divider(
            eg.a_2.k0(modifier, 16.0f, 0.0f, 0.0f, 0.0f, 14),
            AppContextProvider.color(R.color.grey_theme, composer), 1, 0.0f, composer, 390, 8
        )
    }

    /**
     * Applies one slot-table edit, with index as the count. Kind 1 advances the writer by count,
     * and kind 2 calls applier.up count times. Kind 3, and any other kind, moves the group found
     * count groups ahead so it sits in front of the current group. A count of 0 makes no change in
     * any branch.
     */
    fun applyEdit(applier: Applier<*>, slots: SlotWriter, rememberManager: RememberManager) {
        val count = index
        when (kind) {
            1 -> slots.advanceBy(count)
            2 -> {
                var i = 0
                while (i < count) {
                    applier.up()
                    i++
                }
            }
            else -> {
                // Moves the group lying `count` groups after the current one in front of it,
                // together with its slots and anchors.
                if (slots.insertCount != 0) {
                    com.bumptech.glide.d_2.A("Cannot move a group while inserting")
                }
                // A negative count is rejected; a count of 0 skips the move entirely.
                if (count < 0) {
                    com.bumptech.glide.d_2.A("Parameter offset is out of bounds")
                }
                if (count != 0) {
                    var offset = count
                    val current = slots.currentGroup
                    val parent = slots.parent
                    val currentEnd = slots.currentGroupEnd
                    var groupToMove = current
                    // Steps forward count times, each time adding the value
                    // com.bumptech.glide.e_2.r gives for the group's address. For example, from
                    // group 10 with values 3 then 2, it goes 10, 13, 15. Going past currentEnd is
                    // rejected.
                    while (offset > 0) {
                        val groups = slots.groups
                        groupToMove += com.bumptech.glide.e_2.r(slots.groupIndexToAddress(groupToMove), groups)
                        if (groupToMove > currentEnd) {
                            com.bumptech.glide.d_2.A("Parameter offset is out of bounds")
                        }
                        offset--
                    }
                    // moveLen and the data range from dataStart to dataEnd describe the group to
                    // move. They are read before anything is inserted.
                    val moveLen = com.bumptech.glide.e_2.r(slots.groupIndexToAddress(groupToMove), slots.groups)
                    val currentSlot = slots.currentSlot
                    val dataStart = slots.dataIndex(slots.groupIndexToAddress(groupToMove), slots.groups)
                    val moveLocation = groupToMove + moveLen
                    val dataEnd = slots.dataIndex(slots.groupIndexToAddress(moveLocation), slots.groups)
                    val moveDataLen = dataEnd - dataStart
                    // Space for moveLen groups and moveDataLen slots is inserted at the current
                    // position first. The group to move is pushed moveLen groups further on, which
                    // is why its new start is moveLocation.
                    slots.insertSlots(moveDataLen, Math.max(slots.currentGroup - 1, 0))
                    slots.insertGroups(moveLen)
                    val groups = slots.groups
                    // Each group takes 5 ints in the groups array, so group addresses are
                    // multiplied by 5.
                    val moveLocationAddress = slots.groupIndexToAddress(moveLocation) * 5
                    ArrayCopies.copyInts(
                        slots.groupIndexToAddress(current) * 5,
                        moveLocationAddress,
                        moveLen * 5 + moveLocationAddress,
                        groups,
                        groups
                    )
                    // Slot data is copied only when the group has any. Its source range is shifted
                    // by moveDataLen because of the slots inserted above.
                    if (moveDataLen > 0) {
                        val slotArray = slots.slots
                        ArrayCopies.copyObjects(
                            currentSlot,
                            slots.dataIndexToDataAddress(dataStart + moveDataLen),
                            slots.dataIndexToDataAddress(dataEnd + moveDataLen),
                            slotArray,
                            slotArray
                        )
                    }
                    val movedDataStart = dataStart + moveDataLen
                    // The delta is how far the copied data moved back. For example, dataStart 40,
                    // moveDataLen 6 and currentSlot 20 give movedDataStart 46 and a delta of 26.
                    val dataIndexDelta = movedDataStart - currentSlot
                    val gapStart = slots.slotsGapStart
                    val gapLength = slots.slotsGapLength
                    val capacity = slots.slots.size
                    val gapOwner = slots.slotsGapOwner
                    val movedEnd = current + moveLen
                    // For every copied group, field 4 of its 5-int record gets a new data anchor.
                    // The anchor is shifted back by the delta, and an anchor past the gap is
                    // stored as a negative distance from the end. For example, capacity 100, gap
                    // length 10 and anchor 50 give -(100 - 10 - 50 + 1) = -41.
                    for (group in current until movedEnd) {
                        val address = slots.groupIndexToAddress(group)
                        var dataAnchor = slots.dataIndex(address, groups) - dataIndexDelta
                        // When the gap owner comes before this group's address, any positive
                        // anchor counts as past the gap.
                        val limit = if (gapOwner < address) 0 else gapStart
                        if (dataAnchor > limit) {
                            dataAnchor = -(capacity - gapLength - dataAnchor + 1)
                        }
                        // A second check compares the anchor against the gap values read again
                        // from the writer.
                        val currentGapStart = slots.slotsGapStart
                        val currentGapLength = slots.slotsGapLength
                        val currentCapacity = slots.slots.size
                        if (dataAnchor > currentGapStart) {
                            dataAnchor = -(currentCapacity - currentGapLength - dataAnchor + 1)
                        }
                        groups[address * 5 + 4] = dataAnchor
                    }
                    val moveEnd = moveLen + moveLocation
                    val size = slots.size()
                    // Anchors whose location lies in the old range, from moveLocation up to
                    // moveEnd, are pulled out of the list. The search stops at the first one
                    // outside it, and none are taken when the start index is negative.
                    var anchorIndex = com.bumptech.glide.e_2.u(slots.anchors, moveLocation, size)
                    val removedAnchors = ArrayList<Anchor>()
                    if (anchorIndex >= 0) {
                        while (anchorIndex < slots.anchors.size) {
                            val anchor = slots.anchors[anchorIndex]
                            val location = slots.anchorIndex(anchor)
                            if (location < moveLocation || location >= moveEnd) {
                                break
                            }
                            removedAnchors.add(anchor)
                            slots.anchors.removeAt(anchorIndex)
                        }
                    }
                    // Each pulled anchor is shifted by current - moveLocation. A location at or
                    // past groupGapStart is stored as a negative distance from size, so size 200
                    // and location 150 give -50. The anchor is then put back at the index
                    // com.bumptech.glide.e_2.u returns.
                    val anchorDelta = current - moveLocation
                    val removedCount = removedAnchors.size
                    for (i in 0 until removedCount) {
                        val anchor = removedAnchors[i]
                        val location = slots.anchorIndex(anchor) + anchorDelta
                        if (location >= slots.groupGapStart) {
                            anchor.location = -(size - location)
                        } else {
                            anchor.location = location
                        }
                        val insertIndex = com.bumptech.glide.e_2.u(slots.anchors, location, size)
                        slots.anchors.add(insertIndex, anchor)
                    }
                    // The old copy at moveLocation is removed. If removeGroups reports that it
                    // removed anchors, that is treated as an error, because those anchors were
                    // already moved out.
                    if (slots.removeGroups(moveLocation, moveLen)) {
                        com.bumptech.glide.d_2.A("Unexpectedly removed anchors")
                    }
                    // Parent anchors are repaired for the new group layout. The old data copy,
                    // starting at movedDataStart, is then removed.
                    slots.fixParentAnchorsFor(parent, slots.currentGroupEnd, current)
                    if (moveDataLen > 0) {
                        slots.removeSlots(movedDataStart, moveDataLen, moveLocation - 1)
                    }
                }
            }
        }
    }

    /**
     * Casts the arguments to the types the chosen branch needs, so a wrong type throws
     * ClassCastException. Every branch returns Unit.
     */
    override fun invoke(first: Any, second: Any, third: Any): Any {
        when (kind) {
            4 -> renderStatusItem(first as LazyItemScope, second as Composer, (third as Number).toInt())
            0 -> {
                val list = first as List<*>
                val composer = second as Composer
                (third as Number)
                val modifier = Modifier
                // The TabPosition at index is cast from the list, so an index past the end throws
                // IndexOutOfBoundsException. IndicatorOffsetFactory builds the composed indicator
                // modifier for that position.
                val tabPosition = list[index] as TabPosition
                TabDefaults.indicator(
                    ComposedModifiers.composed(
                        modifier,
                        androidx.compose.ui.platform.f0_2.j,
                        IndicatorOffsetFactory(tabPosition, 7)
                    ),
                    0.0f, 0L, composer, 3072, 6
                )
            }
            1, 2, 3 -> applyEdit(first as Applier<*>, second as SlotWriter, third as RememberManager)
            else -> renderStatusItem(first as LazyItemScope, second as Composer, (third as Number).toInt())
        }
        return Unit
    }
}
