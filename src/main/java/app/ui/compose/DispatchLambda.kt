/*
 * Wraps several unrelated one-argument jobs in a single function object, and `branch` chooses
 * which one `invoke` runs. The jobs are: placing the children of a box layout, drawing a checkbox
 * with a partly drawn check mark, running one recomposition frame for a `Recomposer`, handling a
 * camera permission result, and adding rows to a lazy column. The six untyped fields hold the
 * values that job captured, and each branch casts them to the types it expects, so an instance
 * only works if its constructor arguments follow that branch's order. Branches 3, 4, 6 and every
 * value outside 0 to 6 hand the lazy column scope to `buildLazyList`, which switches on the same
 * `branch`. Every path through `invoke` that does not throw returns `Unit`.
 */
package app.ui.compose

import androidx.activity.result.ActivityResultLauncher as ResultLauncher
import android.content.Context
import android.graphics.Path
import android.os.Trace
import androidx.core.app.ActivityCompat
import camera.CameraLauncher
import collections.CollectionHelpers
import com.application.dairy.diary.dornera.presentation.CategoryFilterItem
import com.application.dairy.diary.montlynumber.presentation.BreedSelectionSheet
import com.application.dairy.diary.osam.presentation.AnimalFateItem
import com.application.dairy.diary.osam.presentation.FormContentLambda
import com.application.dairy.diary.osam.presentation.FormItemLambda
import com.application.dairy.diary.osam.presentation.ObservedDateAndDiseaseItem
import com.application.dairy.diary.osam.presentation.OsamPlaceholderContentHolder
import com.application.dairy.diary.calnevex.CalneVexActivity
import com.application.dairy.diary.wholeherdtreatment.presentation.treatment.DoseAmountItem
import com.google.accompanist.permissions.PermissionStatus
import app.widget.ContextWidget
import corners.CornerRadii
import dimensions.SizeMath
import app.dairy.state.DosageState
import drawing.DrawingScope
import androidx.compose.ui.graphics.drawscope.Fill
import drawing.StrokeStyle
import app.syvano.TreatmentDrugSelectionModel
import app.calnevex.CalneVexDialogLambdas
import app.calnevex.CalneVexList
import filters.TreatmentFilterState
import app.diary.forms.FormItemContent
import geometry.OffsetPacking
import geometry.UnreachableCasts
import graphics.AndroidPathWrapper
import graphics.ColorValue
import app.fdr.MixedAgedMobs
import identity.IdentitySet
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable.PlacementScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.foundation.lazy.LazyListScope as LazyColumnScope
import app.sync4.MainViewModel
import observers.RecordingObserver
import diagnostics.flow.OsamViewModel
import androidx.compose.runtime.CompositionImpl as CompositionState
import k0.DiaryItemLambda as DiaryLambda
import androidx.compose.runtime.MutableState as MutableValue
import runtime.ReadObserver
import runtime.RecomposerHelpers
import androidx.compose.runtime.Recomposer as RecompositionScheduler
import androidx.compose.runtime.CompositionImpl as TrackedComposition
import androidx.compose.runtime.State as ValueState
import sizes.SizePacking
import app.snapshot.map.MutableItemList
import snapshots.SnapshotContext
import snapshots.SnapshotManager
import snapshotting.GlobalSnapshots
import app.treatment.sync.TreatmentPlanViewModel
import defaults.AppUtils
import androidx.compose.ui.Alignment
import widgets.CheckDrawingCache
import widgets.CheckboxDimens
import widgets.UserPrefier

/**
 * Captured values and selector for one job. The `Lambda(1)` supertype and the `(Any?) -> Any?`
 * interface both declare a single argument, whose type depends on `branch` (placement scope,
 * drawing scope, frame time, permission result or lazy list scope). The fields never change after
 * construction, so one instance always performs the same job.
 */
class DispatchLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val sixth: Any?,
    @JvmField val branch: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Builds an instance for branch 3. It swaps the first two arguments, so `first` holds
     * `firstState` and `second` holds `list`; branch 3 of `buildLazyList` reads them in that
     * swapped order. If the swap were undone here, the casts in that branch would fail.
     */
    constructor(
        list: List<*>,
        firstState: MutableValue<*>,
        mobs: MixedAgedMobs,
        secondState: MutableValue<*>,
        scope: kotlinx.coroutines.b0_2,
        prefs: UserPrefier,
    ) : this(firstState, list, mobs, secondState, scope, prefs, 3)

    /**
     * Dispatches on `branch` and always returns `Unit` unless a cast or callee throws. Branches 3,
     * 4 and 6, and the `else` arm for any other value such as 7 or -1, do not use `invoke`'s own
     * logic. They all go to `buildLazyList`, and for values outside 0 to 6 that means its dosage
     * `else` arm.
     */
    override fun invoke(p1: Any?): Any? {
        when (branch) {
            6 -> buildLazyList(p1 as LazyColumnScope)
            5 -> {
                // For branch 5, `p1` is the permission result. When it is true, the camera is
                // launched with the captured context, state holder and result launcher. No
                // permission flag is written on that path.
                if (p1 as Boolean) {
                    CameraLauncher.launchCamera(
                        fourth as Context,
                        fifth as MutableValue<*>,
                        sixth as ResultLauncher<Any?>,
                    )
                } else {
                    // The platform call asks whether the app should show an explanation before
                    // requesting the camera permission again. Its result decides whether a denial
                    // counts as permanent.
                    val showRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                        first as CalneVexActivity,
                        "android.permission.CAMERA",
                    )
                    val permanentlyDenied = second as MutableValue<Boolean>
                    val value = (third as com.google.accompanist.permissions.a_2).d.value as PermissionStatus
                    // The flag becomes true only when the permission status is not `Granted` and
                    // no rationale is to be shown. For example, denied with rationale true gives
                    // false, and denied with rationale false gives true. A `Granted` status always
                    // gives false.
                    permanentlyDenied.value = value != PermissionStatus.Granted && !showRationale
                }
            }

            4 -> buildLazyList(p1 as LazyColumnScope)
            3 -> buildLazyList(p1 as LazyColumnScope)
            2 -> {
                // Frame callback: advances animations, then recomposes and applies invalidated compositions
                val frameTime = (p1 as Number).toLong()
                val scheduler = first as RecompositionScheduler
                // The frame is sent only while the frame clock has awaiters, inside its own trace
                // section. Snapshot apply notifications are sent right after it. This order puts
                // writes made during the frame ahead of the collection of invalidations below.
                if (scheduler.frameClock.hasAwaiters()) {
                    Trace.beginSection("Recomposer:animation")
                    try {
                        scheduler.frameClock.sendFrame(frameTime)
                        GlobalSnapshots.sendApplyNotifications()
                    } finally {
                        Trace.endSection()
                    }
                }
                // The five work collections come in from outside and are reused. Every stage
                // empties its own collection in a `finally` block, and every error path clears all
                // five, so each frame starts with them empty.
                val toRecompose = second as MutableList<TrackedComposition>
                val toInsertMovableContent = third as MutableList<Any?>
                val toLateApply = fourth as MutableSet<TrackedComposition>
                val toApply = fifth as MutableList<TrackedComposition>
                val toComplete = sixth as MutableSet<TrackedComposition>
                Trace.beginSection("Recomposer:recompose")
                try {
                    // Pending invalidations are moved into `toRecompose` and the source list is
                    // cleared while `stateLock` is held. An invalidation that arrives after the
                    // lock is released stays for the next frame instead of being lost.
                    synchronized(scheduler.stateLock) {
                        RecompositionScheduler.recordComposerModifications(scheduler)
                        val invalidations = scheduler.compositionInvalidations
                        val count = invalidations.size
                        for (index in 0 until count) {
                            toRecompose.add(invalidations[index] as TrackedComposition)
                        }
                        scheduler.compositionInvalidations.clear()
                    }
                    // `modifiedValues` is given to every `performRecompose` call in this frame,
                    // and its size is checked after each pass. `alreadyComposed` holds the
                    // compositions recomposed in this frame so the follow-up scan does not queue
                    // them again.
                    val modifiedValues = IdentitySet()
                    val alreadyComposed = IdentitySet()
                    // Each pass recomposes the queued compositions, queues known compositions that
                    // observe any modified value, and handles movable content only once nothing is
                    // left to recompose. The loop ends when both queues are empty.
                    while (toRecompose.isNotEmpty() || toInsertMovableContent.isNotEmpty()) {
                        try {
                            val count = toRecompose.size
                            for (index in 0 until count) {
                                val composition = toRecompose[index]
                                alreadyComposed.add(composition)
                                // Only a non-null result is queued for applying. A composition
                                // that produced nothing to apply is still recorded in
                                // `alreadyComposed`.
                                val recomposed = RecompositionScheduler.performRecompose(
                                    scheduler,
                                    composition,
                                    modifiedValues,
                                )
                                if (recomposed != null) {
                                    toApply.add(recomposed)
                                }
                            }
                        } catch (e: Exception) {
                            // A failure during recomposition reports the error, clears every work
                            // collection and ends the frame at once. Nothing from this frame is
                            // applied, and the `finally` below still clears `toRecompose`.
                            RecompositionScheduler.handleCompositionError(scheduler, e, true, 2)
                            RecomposerHelpers.clearRecompositionState(
                                toRecompose,
                                toInsertMovableContent,
                                toApply,
                                toLateApply,
                                toComplete,
                            )
                            return Unit
                        } finally {
                            // `toRecompose` is cleared even on success, so the scan below can
                            // refill it with only the newly affected compositions for the next
                            // pass.
                            toRecompose.clear()
                        }
                        // Known compositions that observe a modified value are recomposed in the same frame
                        if (modifiedValues.size > 0) {
                            synchronized(scheduler.stateLock) {
                                val known = scheduler.knownCompositions
                                val count = known.size
                                for (index in 0 until count) {
                                    val composition = known[index] as TrackedComposition
                                    // A composition counts if any modified value appears in its
                                    // read observations or its derived observations. The scan
                                    // stops at the first match. For example, with modified values
                                    // {A, B} and a composition that reads only B, that composition
                                    // is added.
                                    if (!alreadyComposed.contains(composition)) {
                                        val state = composition as CompositionState
                                        var observesModified = false
                                        val iterator = modifiedValues.iterator()
                                        while (iterator.hasNext()) {
                                            val value = iterator.next()
                                            if (state.readObservations.contains(value) ||
                                                state.derivedObservations.contains(value)
                                            ) {
                                                observesModified = true
                                                break
                                            }
                                        }
                                        if (observesModified) {
                                            toRecompose.add(composition)
                                        }
                                    }
                                }
                            }
                        }
                        // Movable content is inserted only after a pass leaves no composition
                        // waiting to recompose. Any content collected earlier waits in
                        // `toInsertMovableContent`.
                        if (toRecompose.isEmpty()) {
                            try {
                                RecomposerHelpers.collectMovableContent(toInsertMovableContent, scheduler)
                                while (toInsertMovableContent.isNotEmpty()) {
                                    val grouped = HashMap<TrackedComposition, List<Any?>>(toInsertMovableContent.size)
                                    if (toInsertMovableContent.size > 0) {
                                        UnreachableCasts.cast(toInsertMovableContent[0])
                                        throw NullPointerException()
                                    }
                                    // Each composition receiving content gets its own mutable
                                    // snapshot, with a read observer and a write observer tied to
                                    // that composition. The write observer is also given
                                    // `modifiedValues`, so it shares that set with the checks
                                    // above.
                                    for ((key, value) in grouped) {
                                        com.bumptech.glide.d_2.r0(!(key as CompositionState).composer.isComposing)
                                        val snapshot = GlobalSnapshots.takeMutableSnapshot(
                                            ReadObserver(key, 2),
                                            RecordingObserver(19, key, modifiedValues),
                                        )
                                        try {
                                            // `enter` returns the snapshot that was current
                                            // before. The inner `finally` restores it and the
                                            // outer `finally` applies the new snapshot, so both
                                            // happen even when the insertion throws.
                                            val previous = snapshot.enter()
                                            try {
                                                val list = synchronized(scheduler.stateLock) {
                                                    val created = ArrayList<Any?>(value.size)
                                                    if (value.size > 0) {
                                                        UnreachableCasts.cast(value[0])
                                                        throw NullPointerException()
                                                    }
                                                    created
                                                }
                                                key.insertMovableContent(list)
                                            } finally {
                                                SnapshotContext.restoreCurrent(previous)
                                            }
                                        } finally {
                                            RecompositionScheduler.applySnapshot(snapshot)
                                        }
                                    }
                                    // Compositions that received content are added to
                                    // `toLateApply`, so their late changes run after the regular
                                    // apply stage.
                                    CollectionHelpers.copyInto(grouped.keys.toList(), toLateApply)
                                    // Content is collected again after each round so that anything
                                    // produced by these insertions is handled in the next round of
                                    // the inner loop.
                                    RecomposerHelpers.collectMovableContent(toInsertMovableContent, scheduler)
                                }
                            } catch (e: Exception) {
                                // The movable-content stage fails the same way as recomposition:
                                // the error is reported, all collections are cleared, and the
                                // frame ends without applying anything.
                                RecompositionScheduler.handleCompositionError(scheduler, e, true, 2)
                                RecomposerHelpers.clearRecompositionState(
                                    toRecompose,
                                    toInsertMovableContent,
                                    toApply,
                                    toLateApply,
                                    toComplete,
                                )
                                return Unit
                            }
                        }
                    }
                    // Compositions are copied into `toComplete` before their changes are applied,
                    // so `changesApplied` is later called for each of them. An exception skips
                    // that call, because the error path clears `toComplete`.
                    if (toApply.isNotEmpty()) {
                        try {
                            CollectionHelpers.copyInto(toApply, toComplete)
                            val count = toApply.size
                            for (index in 0 until count) {
                                (toApply[index] as CompositionState).applyChanges()
                            }
                        } catch (e: Exception) {
                            // Errors in the apply stages are reported with different arguments
                            // from the recomposition stages, and they also clear every collection
                            // and end the frame.
                            RecompositionScheduler.handleCompositionError(scheduler, e, false, 6)
                            RecomposerHelpers.clearRecompositionState(
                                toRecompose,
                                toInsertMovableContent,
                                toApply,
                                toLateApply,
                                toComplete,
                            )
                            return Unit
                        } finally {
                            toApply.clear()
                        }
                    }
                    // Late changes run only after all regular changes. The copy into `toComplete`
                    // puts these compositions into the completion step too.
                    if (toLateApply.isNotEmpty()) {
                        try {
                            CollectionHelpers.copyInto(toLateApply, toComplete)
                            for (composition in toLateApply) {
                                (composition as CompositionState).applyLateChanges()
                            }
                        } catch (e: Exception) {
                            RecompositionScheduler.handleCompositionError(scheduler, e, false, 6)
                            RecomposerHelpers.clearRecompositionState(
                                toRecompose,
                                toInsertMovableContent,
                                toApply,
                                toLateApply,
                                toComplete,
                            )
                            return Unit
                        } finally {
                            toLateApply.clear()
                        }
                    }
                    // `toComplete` is a set, so a composition that went through both the regular
                    // and the late apply stage is notified only once.
                    if (toComplete.isNotEmpty()) {
                        try {
                            for (composition in toComplete) {
                                (composition as CompositionState).changesApplied()
                            }
                        } catch (e: Exception) {
                            RecompositionScheduler.handleCompositionError(scheduler, e, false, 6)
                            RecomposerHelpers.clearRecompositionState(
                                toRecompose,
                                toInsertMovableContent,
                                toApply,
                                toLateApply,
                                toComplete,
                            )
                            return Unit
                        } finally {
                            toComplete.clear()
                        }
                    }
                    // The scheduler's state is updated under `stateLock` only after all three
                    // apply stages succeed. Every error path returns before reaching this point.
                    synchronized(scheduler.stateLock) {
                        scheduler.updateStateLocked()
                    }
                    // The current snapshot is notified after the state update. This is the last
                    // step of a frame that completed without error.
                    SnapshotManager.currentSnapshot().notifyObjectsInitialized()
                    return Unit
                } finally {
                    // Ends the recomposition trace section on every path, including each early
                    // `return Unit`.
                    Trace.endSection()
                }
            }

            1 -> {
                // Draws the checkbox box and the animated check mark
                val canvas = p1 as DrawingScope
                // The stroke width is rounded down to a whole number of pixels, for example 5.25
                // becomes 5.0. The same width is used for the box border, the inset of the fill
                // and the check stroke.
                val strokeWidth =
                    Math.floor(canvas.toPx(CheckboxDimens.strokeWidth).toDouble()).toFloat()
                val colorA = ((second as ValueState<*>).value as ColorValue).packedValue
                val colorB = ((third as ValueState<*>).value as ColorValue).packedValue
                val cornerRadius = canvas.toPx(CheckboxDimens.cornerRadius)
                val half = strokeWidth / 2.0F
                val stroke = StrokeStyle(strokeWidth, 0.0F, 0, 0, 30)
                // Only the width is read, and it is used for both sides, so the box is always
                // drawn square even if the drawing area is not.
                val size = SizeMath.width(canvas.size)
                val same = ColorValue.sameColor(colorA, colorB)
                // When the fill and border colors match, one filled rounded rectangle covers the
                // whole square. This avoids drawing a fill and a border in the same color on top
                // of each other.
                if (same) {
                    DrawingScope.drawRoundRect(
                        canvas,
                        colorA,
                        0L,
                        SizePacking.size(size, size),
                        CornerRadii.radius(cornerRadius, cornerRadius),
                        Fill,
                        226,
                    )
                } else {
                    // The fill is inset by a full stroke width and its corner radius shrinks by
                    // the same amount, never below zero. For size 48 and stroke 5, the fill starts
                    // at (5, 5), is 38 wide, and has radius max(0, r − 5).
                    val offset = OffsetPacking.offset(strokeWidth, strokeWidth)
                    val inner = size - 2 * strokeWidth
                    val innerSize = SizePacking.size(inner, inner)
                    val radius = Math.max(0.0F, cornerRadius - strokeWidth)
                    val corner = CornerRadii.radius(radius, radius)
                    DrawingScope.drawRoundRect(
                        canvas,
                        colorA,
                        offset,
                        innerSize,
                        corner,
                        Fill,
                        224,
                    )
                    // The border is a stroke centred half a stroke in from the edge, so its outer
                    // edge meets the box edge. For size 48 and stroke 5, it is drawn at offset 2.5
                    // with size 43, and the stroke reaches from 0 to 48.
                    val offset2 = OffsetPacking.offset(half, half)
                    val outer = size - strokeWidth
                    val outerSize = SizePacking.size(outer, outer)
                    val r2 = cornerRadius - half
                    val corner2 = CornerRadii.radius(r2, r2)
                    DrawingScope.drawRoundRect(
                        canvas,
                        colorB,
                        offset2,
                        outerSize,
                        corner2,
                        stroke,
                        224,
                    )
                }
                // The check color comes from `fourth`, how much of the check is drawn from
                // `fifth`, and `shiftFraction` from `sixth`. All three are read as state values,
                // so each draw uses their current values.
                val colorC = ((fourth as ValueState<*>).value as ColorValue).packedValue
                val checkFraction = ((fifth as ValueState<*>).value as Number).toFloat()
                val shiftFraction = ((sixth as ValueState<*>).value as Number).toFloat()
                val cache = first as CheckDrawingCache
                val checkStroke = StrokeStyle(strokeWidth, 0.0F, 2, 0, 26)
                val checkSize = SizeMath.width(canvas.size)
                // The four fractions each come from the same helper, called with a fixed value,
                // 0.5 and `shiftFraction`. They set the middle point of the check and the y
                // positions of its two ends, while the x positions of the ends stay fixed at 0.2
                // and 0.8.
                val fraction = com.bumptech.glide.e_2.S(0.4F, 0.5F, shiftFraction)
                val fraction2 = com.bumptech.glide.e_2.S(0.7F, 0.5F, shiftFraction)
                val fraction3 = com.bumptech.glide.e_2.S(0.5F, 0.5F, shiftFraction)
                val fraction4 = com.bumptech.glide.e_2.S(0.3F, 0.5F, shiftFraction)
                (cache.checkPath as AndroidPathWrapper).reset()
                val path = cache.checkPath
                val androidPath = path as AndroidPathWrapper
                // The check is a two-segment open line from (0.2, fraction3) through (fraction,
                // fraction2) to (0.8, fraction4). Each coordinate is scaled by the box width, so
                // the mark scales with the box.
                androidPath.internalPath.moveTo(0.2F * checkSize, fraction3 * checkSize)
                androidPath.lineTo(fraction * checkSize, fraction2 * checkSize)
                androidPath.lineTo(0.8F * checkSize, checkSize * fraction4)
                val pathMeasure = cache.pathMeasure
                val measuredPath: Path?
                if (path != null) {
                    if (path !is AndroidPathWrapper) {
                        throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
                    }
                    measuredPath = path.internalPath
                } else {
                    measuredPath = null
                }
                // The path is measured with `forceClosed` false, so its length covers the two
                // drawn segments only, with no closing edge back to the start.
                pathMeasure.internalPathMeasure.setPath(measuredPath, false)
                val path2 = cache.pathToDraw
                (path2 as AndroidPathWrapper).reset()
                // `pathToDraw` is reset and then filled with the first `checkFraction` share of
                // the path's length. For example, 0.5 draws half the check and 1.0 draws all of
                // it. Without the reset, each frame would add its segment to the previous one.
                pathMeasure.getSegment(0.0F, pathMeasure.internalPathMeasure.length * checkFraction, path2)
                DrawingScope.drawPath(
                    canvas,
                    cache.pathToDraw,
                    colorC,
                    0.0F,
                    checkStroke,
                    52,
                )
            }

            0 -> {
                // Places every measured child inside the box
                val placementScope = p1 as PlacementScope
                // For branch 0, `placeables` and `measurables` are parallel by index. Every slot
                // must already hold a placeable, because each one is cast to non-null when it is
                // placed.
                val placeables = first as Array<Placeable?>
                val measurables = second as List<*>
                val measureScope = third as MeasureScope
                // The box width and height come through `IntRef` holders and are read when the
                // children are placed, so values written after this instance was built still take
                // effect.
                val boxWidth = fourth as Ref.IntRef
                val boxHeight = fifth as Ref.IntRef
                val alignment = sixth as Alignment
                var index = 0
                for (placeable in placeables) {
                    // Each child is placed using its own measurable, the layout direction and the
                    // box size, together with the shared alignment.
                    BoxPlacement.placeInBox(
                        placementScope,
                        placeable as Placeable,
                        measurables[index] as Measurable,
                        measureScope.layoutDirection,
                        boxWidth.element,
                        boxHeight.element,
                        alignment,
                    )
                    index++
                }
            }

            else -> buildLazyList(p1 as LazyColumnScope)
        }
        return Unit
    }

    /**
     * Adds rows to the lazy column in the order of the calls below, which is also the order they
     * appear on screen. `branch` selects the set of rows, and any value other than 6, 4 or 3
     * produces the dosage rows.
     */
    fun buildLazyList(scope: LazyColumnScope) {
        when (branch) {
            6 -> {
                // For branch 6, `first` is the item list, `fourth` the main view model and `fifth`
                // the context widget. The three state holders are passed unchanged into every row.
                val list = first as MutableItemList
                val primaryState = second as MutableValue<*>
                val secondaryState = third as MutableValue<*>
                val mainViewModel = fourth as MainViewModel
                val contextWidget = fifth as ContextWidget
                val extraState = sixth as MutableValue<*>
                var index = 0
                val iterator = list.listIterator()
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    val nextIndex = index + 1
                    if (index < 0) {
                        com.bumptech.glide.f_2.J0()
                        throw NullPointerException()
                    }
                    val photo = item as CalneVexList
                    // Adds one row per list entry. Each row's content holds that entry together
                    // with the same shared states and view model.
                    scope.item(
                        content = com.bumptech.glide.d_2.z(
                            CategoryFilterItem(primaryState, photo, secondaryState, mainViewModel, contextWidget, extraState),
                            -1021010694,
                            true,
                        ),
                    )
                    index = nextIndex
                }
                // This final row is always added after the entries, so an empty list still
                // produces exactly one row.
                scope.item(
                    content = CalneVexDialogLambdas.emptyStateLambda,
                )
            }

            4 -> {
                // For branch 4, the placeholder row always comes first, followed by four fixed
                // rows and one optional row, giving five or six rows in total.
                scope.item(
                    content = OsamPlaceholderContentHolder.osamPlaceholderContent,
                )
                val state = first as OsamViewModel
                // The first argument of the fate row is 1 when the search text is empty or exactly
                // "Sick", and 0 otherwise. The comparison is case-sensitive, so "Sick" gives 1 and
                // "sick" gives 0.
                if ((state.searchText.value as CharSequence).length <= 0 ||
                    state.searchText.value == "Sick"
                ) {
                    scope.item(
                        content = com.bumptech.glide.d_2.z(
                            AnimalFateItem(
                                1,
                                second as ContextWidget,
                                state,
                            ),
                            1587902132,
                            true,
                        ),
                    )
                } else {
                    scope.item(
                        content = com.bumptech.glide.d_2.z(
                            AnimalFateItem(
                                0,
                                second as ContextWidget,
                                state,
                            ),
                            -258026787,
                            true,
                        ),
                    )
                }
                // The three rows that follow share `third` as the utilities object and the same
                // view model. `fourth` and `fifth` are each used only once, as a callback or a
                // two-argument function.
                scope.item(
                    content = com.bumptech.glide.d_2.z(
                        ObservedDateAndDiseaseItem(
                            state,
                            third as AppUtils,
                            fourth as Function0<*>,
                        ),
                        1435879553,
                        true,
                    ),
                )
                scope.item(
                    content = com.bumptech.glide.d_2.z(
                        FormItemLambda(
                            0,
                            third as AppUtils,
                            state,
                        ),
                        1881416864,
                        true,
                    ),
                )
                scope.item(
                    content = com.bumptech.glide.d_2.z(
                        DiaryLambda(
                            third as AppUtils,
                            state,
                            fifth as Function2<*, *, *>,
                            8,
                        ),
                        -1968013121,
                        true,
                    ),
                )
                // The last row is added only while the view model's `flag` is true at the time the
                // list is built. It shows content from the state holder in `sixth`.
                if (state.flag) {
                    scope.item(
                        content = com.bumptech.glide.d_2.z(
                            FormContentLambda(
                                sixth as MutableValue<*>,
                                0,
                            ),
                            -1822624442,
                            true,
                        ),
                    )
                }
            }

            3 -> {
                // Branch 3 adds a single row and passes the captured values in their original
                // order. This relies on the swap done by the secondary constructor.
                scope.item(
                    content = com.bumptech.glide.d_2.z(
                        BreedSelectionSheet(
                            second as List<*>,
                            first as MutableValue<*>,
                            third as MixedAgedMobs,
                            fourth as MutableValue<*>,
                            fifth as kotlinx.coroutines.b0_2,
                            sixth as UserPrefier,
                            0,
                        ),
                        743166792,
                        true,
                    ),
                )
            }

            else -> {
                // In the dosage rows, `second` holds the dosage state shared by all five rows and
                // `first` holds the utilities object passed to each of them.
                val state = second as DosageState
                // The two dose rows, with arguments 0 and 1, come before and after the diary row,
                // in that order.
                scope.item(
                    content = com.bumptech.glide.d_2.z(
                        DoseAmountItem(
                            first as AppUtils,
                            state,
                            0,
                        ),
                        502106384,
                        true,
                    ),
                )
                scope.item(
                    content = com.bumptech.glide.d_2.z(
                        DiaryLambda(
                            first as AppUtils,
                            state,
                            third as TreatmentFilterState,
                            15,
                        ),
                        -1618004871,
                        true,
                    ),
                )
                scope.item(
                    content = com.bumptech.glide.d_2.z(
                        DoseAmountItem(
                            first as AppUtils,
                            state,
                            1,
                        ),
                        -2038123816,
                        true,
                    ),
                )
                // The two form rows have different argument lists. The first takes the treatment
                // plan model and filter state, and the second takes the drug selection model and
                // context widget.
                scope.item(
                    content = com.bumptech.glide.d_2.z(
                        FormItemContent(
                            fourth as TreatmentPlanViewModel,
                            first as AppUtils,
                            state,
                            third as TreatmentFilterState,
                            14,
                        ),
                        1836724535,
                        true,
                    ),
                )
                scope.item(
                    content = com.bumptech.glide.d_2.z(
                        FormItemContent(
                            first as AppUtils,
                            state,
                            fifth as TreatmentDrugSelectionModel,
                            sixth as ContextWidget,
                            15,
                        ),
                        1416605590,
                        true,
                    ),
                )
            }
        }
    }
}
