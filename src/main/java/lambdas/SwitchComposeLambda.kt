/*
 * Runs one of many Compose behaviours behind a single one-argument function object: disposable
 * effects, graphics-layer setup, frame-driven animation timing, scroll consumption, lazy-list
 * scroll to an index, selection highlight drawing, edit and key commands with undo and redo,
 * drawer semantics, view interop attachment, channel draining and navigator entries. The three
 * captures are untyped, and each branch casts them to its own types, so the code that builds the
 * object must pair a branch number with captures (and later an invoke argument) of exactly those
 * types, or a ClassCastException follows. invoke is the single entry point; it hands effect
 * branches to createDisposableEffect and layer branches to applyGraphicsLayer, which read the same
 * captures and switch on branch again. The meaning of each capture slot changes from branch to
 * branch, even between branches that share a helper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package lambdas

import android.content.Context
import android.graphics.Path
import android.view.View
import androidx.compose.ui.platform.AndroidComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import animation.CursorMoves
import animation.DisposeCallback
import animation.RepeatingAnimation
import animation.RepeatingTransition
import channelbridge.ChannelOwner
import kotlinx.coroutines.channels.ChannelResult.Failed as ChannelFailure
import kotlinx.coroutines.channels.Channel as MessageChannel
import com.application.dairy.diary.DiaryNavOptionsLambda
import com.application.dairy.diary.dornera.DorneRaActivity
import com.application.dairy.diary.customproduct.ActionButtonContent
import com.application.dairy.diary.customproduct.CustomProductActivity
import com.application.dairy.diary.customproduct.FinishWithResultLambda as CustomProductResultContent
import com.application.dairy.diary.customproduct.CustomProductViewModel
import com.application.dairy.diary.landapplication.LandApplicationActivity
import com.application.dairy.diary.login.presentation.ListItemGetter
import com.application.dairy.diary.login.presentation.LoginListSections
import com.application.dairy.diary.login.presentation.PagerItemsContent
import com.application.dairy.diary.login.presentation.TodoHeaderContent
import com.application.dairy.diary.login.presentation.TodoListItem
import com.application.dairy.diary.login.presentation.TodoListSections
import com.application.dairy.diary.monthlyhyginecheck.presentation.MhcComposableLambda
import com.application.dairy.diary.monthlyhyginecheck.presentation.QuestionItemsContent
import com.application.dairy.diary.monthlyhyginecheck.presentation.SubmitRecordingAction
import com.application.dairy.diary.montlynumber.MNActivity
import com.application.dairy.diary.nonrvm.NonRvmActivity
import com.application.dairy.diary.osam.OSAMActivity
import com.application.dairy.diary.elrinex.ElrinexActivity
import com.application.dairy.diary.calnevex.CalneVexActivity
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.bumptech.glide.f_2
import app.background.ActionLambda
import components.DrawerCloseAction
import components.StateChecks
import components.StateDisposer
import androidx.navigation.compose.ComposeNavigator as ComposeScreenNavigator
import drawing.DrawingScope
import errors.Cancellations
import androidx.compose.ui.graphics.GraphicsLayerScope
import graphics.OriginValue
import graphics.PathOps
import graphics.PathWrapper
import history.StackNode
import interop.ViewHolderHost
import kotlin.jvm.internal.Lambda
import app.lifecycle.RuntimeHelpers
import app.diary.elrinex.DestinationContent
import app.diary.elrinex.ElrinexViewModel as LandApplicationViewModel
import landnav.LandGroupIndexArgument
import landnav.LandIndexArgument
import landroutes.LandGroupIndexRoute
import landroutes.LandIndexRoute
import layout.LayoutTreeNode
import layout.NodeOwner
import lazylist.LazyListBuilder as LazyItemsScope
import listutils.CollectionCopies
import material.DrawerPanelState
import material.DrawerPanelValue
import mnnav.MobTypeArgument
import mnnav.MonthlyNumberScreens
import navgraph.ElrinexScreenLambda
import motion.MotionScales
import androidx.navigation.NavBackStackEntry as BackStackEntry
import androidx.navigation.NavGraphBuilder as GraphBuilder
import androidx.navigation.NavHostController as HostController
import app.widget.NavigationHelper as RouteController
import androidx.navigation.compose.ComposeNavigator.Destination as ScreenDestination
import androidx.navigation.compose.ComposeNavigator as ScreenNavigator
import nonrvmnav.NonRvmIndexArgument
import nonrvmnav.NonRvmScreenContent
import app.sync4.DiaryViewModel as NonRvmViewModel
import nonrvmroutes.NonRvmIndexRoute
import diagnostics.flow.OsamViewModel
import osamnav.SubmitScreen
import app.elrinex.sync.ElrinexViewModel
import com.application.dairy.diary.elrinex.presentation.ElrinexRouteContent
import app.fenmevex.ComposableAdapter
import app.fenmevex.CalneVexResultAdapter as PhotoStepContent
import app.fenmevex.PhotoViewModel
import routes.RouteNames
import k0.t_2 as DiaryLambda
import androidx.compose.runtime.DisposableEffectResult as DisposeHandle
import androidx.compose.runtime.DisposableEffectScope as DisposeScope
import androidx.compose.runtime.MutableState as MutableValue
import androidx.compose.runtime.State as ObservableValue
import androidx.compose.runtime.saveable.SaveableStateRegistry as StateRegistry
import scroll.ScrollDirectionState
import scroll.ScrollTarget
import search.ParagraphSearch
import selection.TextSelectionEditor
import semantics.SemanticsFields
import semantics.SemanticsKeys
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import support.Checks
import support.Offsets
import text.ParagraphSlot
import text.TextRanges
import textedit.EditCommands
import textfield.FieldLayoutState
import textfield.KeyAction
import textfield.KeyInputHandler
import textfield.LineDeletions
import textinput.CommitText
import textinput.EditProcessor
import textinput.EditorValue
import textinput.InputSession
import textinput.OffsetMap
import com.application.dairy.diary.customproduct.FinishWithResultLambda
import app.customproduct.ui.MappedItemLambda
import treatmentlist.TreatmentItemContent
import app.dornera.ui.DorneRaViewModel
import treatmentnav.ScreenContentLambda
import treatmentnav.TitleArgument
import viewcompat.ViewAccessibility
import androidx.core.view.ViewCompat
import app.sync4.DiaryViewModel
import viewmodel.QuestionKeyLambda

/**
 * The Compose kinds of SwitchLambda (dispose effects, graphics layers, animation frames, scrolling,
 * text field selection and keys, semantics, view interop, channels, navigator entries), moved out
 * of it with their text unchanged; branch selects which one runs.
 */
class SwitchComposeLambda(val firstCapture: Any?, val secondCapture: Any?, val thirdCapture: Any?, val branch: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Builds the effect for branches 0, 3, 4, 13 and 17, which invoke routes here; branch 17 has
     * no arm of its own and runs the final else arm, as would any other branch sent here. The
     * returned handle is what the effect scope keeps for disposal, so setup that must be undone
     * later has to be reachable from it.
     */
    fun createDisposableEffect(scope: DisposeScope): DisposeHandle {
        val g2 = thirdCapture
        val f1 = secondCapture
        val e1 = firstCapture
        when (branch) {
            // Gives the dispatcher the lifecycle owner and the back callback, then returns a
            // DisposeAction of kind 1 built on that same callback object, so the disposal handle
            // and the setup act on one instance.
            0 -> {
                val dispatcher = e1 as androidx.activity.t_2
                val lifecycleOwner = f1 as androidx.lifecycle.LifecycleOwner
                val callback = g2 as BackCallback
                dispatcher.a(lifecycleOwner, callback)
                return DisposeAction(callback, 1)
            }
            // Does nothing at effect start; the holder, map and registry all go into a
            // StateDisposer of kind 0, so every step of this branch happens when the handle runs.
            3 -> {
                val holder = e1 as MutableValue<Any?>
                val map = f1 as Map<*, *>
                val registry = g2 as StateRegistry
                return StateDisposer(holder, map, registry, 0)
            }
            // Only when StateChecks.isSet accepts the second capture is the handle's b called and
            // the handle stored into the target; a null handle skips b but still writes null into
            // the target. The DisposeAction of kind 2 on the target is returned in both cases.
            4 -> {
                if (StateChecks.isSet(f1 as MutableValue<Any?>)) {
                    val target = g2 as MutableValue<Any?>
                    val handle = e1 as androidx.compose.foundation.lazy.layout.w_2?
                    handle?.b()
                    target.value = handle
                }
                val target = g2 as MutableValue<Any?>
                return DisposeAction(target, 2)
            }
            13 -> {
                val fragment = e1 as Fragment?
                // Falls back to the hosting activity when there is no parent fragment
                val childFragmentManager = fragment?.childFragmentManager
                    ?: ((f1 as Context) as? FragmentActivity)?.supportFragmentManager
                // The manager is null when there is no fragment and the context is not a
                // FragmentActivity; then found is null too, and the DisposeCallback of kind 7
                // receives both values as they are, null included.
                val found = childFragmentManager?.B((g2 as FragmentContainerView).id)
                return DisposeCallback(7, found, childFragmentManager)
            }
            else -> {
                // Entries are marked complete only while the pending flag is true, and the flag is
                // then cleared, so a second run of this effect before it is set again marks
                // nothing. The back-stack list is read once, when the effect starts.
                val pending = e1 as MutableValue<Boolean>
                if (pending.value) {
                    val entries = (f1 as ObservableValue<List<BackStackEntry>>).value
                    val navigator = g2 as ComposeScreenNavigator
                    for (entry in entries) {
                        navigator.state().markComplete(entry)
                    }
                    pending.value = false
                }
                // The DisposeCallback of kind 10 gets the same back-stack state and navigator, so
                // disposal works on the same objects the start step used.
                return DisposeCallback(10, f1 as ObservableValue<*>, g2 as ComposeScreenNavigator)
            }
        }
    }

    /**
     * Serves branches 1 and 11; branch 11 reaches the else arm. The two arms read the captures in
     * different slots, so callers of branch 11 must put the origin state first and the alpha state
     * third, while branch 1 expects alpha first and origin third.
     */
    fun applyGraphicsLayer(scope: GraphicsLayerScope) {
        val g2 = thirdCapture
        val f1 = secondCapture
        val e1 = firstCapture
        when (branch) {
            1 -> {
                val alphaState = e1 as ObservableValue<Number>
                // Each read of a state's value inside the layer block is taken at the time the
                // layer is updated, so the values are current for each update. The same scale
                // value goes to both axes, so the layer always scales evenly.
                scope.alpha = alphaState.value.toFloat()
                val scaleState = f1 as ObservableValue<Number>
                scope.scaleX = scaleState.value.toFloat()
                scope.scaleY = scaleState.value.toFloat()
                scope.transformOrigin = (g2 as ObservableValue<OriginValue>).value.packed
            }
            else -> {
                val scaleState = f1 as ObservableValue<Number>
                scope.scaleX = scaleState.value.toFloat()
                scope.scaleY = scaleState.value.toFloat()
                scope.alpha = (g2 as ObservableValue<Number>).value.toFloat()
                scope.transformOrigin = (e1 as MutableValue<OriginValue>).value.packed
            }
        }
    }

    /**
     * The argument's type depends on branch: an effect scope, a layer scope, a frame time, a
     * scroll amount, an index, a draw scope, a command list, an editor, a semantics receiver, a
     * node owner, a Throwable or a back-stack entry. Most branches return Unit; branch 6 returns
     * true, branch 16 returns an entry or null, and the effect branches return a disposal handle.
     * Branch 12 and any branch above 17 do nothing and return Unit.
     */
    override fun invoke(p1: Any?): Any? {
        val f1 = secondCapture
        val g2 = thirdCapture
        val e1 = firstCapture
        when (branch) {
            0 -> return createDisposableEffect(p1 as DisposeScope)
            1 -> {
                applyGraphicsLayer(p1 as GraphicsLayerScope)
                return Unit
            }
            2 -> {
                // Advances every running animation of the transition to the frame time
                val frameTime = (p1 as Number).toLong()
                // Timing restarts when the start time is still the Long.MIN_VALUE marker, or when
                // the duration scale now read from the scope differs from the one kept in scaleRef
                // since the last restart; for example, a change of scale from 1 to 2 restarts
                // timing from this frame.
                val transition = e1 as RepeatingTransition
                val startTime = transition.startTimeNanos
                val animations = transition.animations
                val scaleRef = f1 as kotlin.jvm.internal.w_2
                if (startTime == Long.MIN_VALUE || scaleRef.d != MotionScales.durationScale((g2 as kotlinx.coroutines.b0_2).g())) {
                    transition.startTimeNanos = frameTime
                    // Every animation is flagged for a new start, so each takes a fresh play-time
                    // offset on its next advance instead of jumping by the time that passed under
                    // the old scale.
                    if (animations.size > 0) {
                        val content = animations.content
                        for (i in 0 until animations.size) {
                            (content[i] as RepeatingAnimation).resetStart = true
                        }
                    }
                    // The scale is stored after the restart, so the next frame restarts only if
                    // the scale changes again.
                    scaleRef.d = MotionScales.durationScale((g2 as kotlinx.coroutines.b0_2).g())
                }
                val scale = scaleRef.d
                // A scale of zero skips timing altogether: each animation jumps straight to its
                // target value and is flagged to restart, so timing starts over once the scale is
                // nonzero again. The running state is left untouched on this path.
                if (scale == 0.0f) {
                    if (animations.size > 0) {
                        val content = animations.content
                        for (i in 0 until animations.size) {
                            val animation = content[i] as RepeatingAnimation
                            animation.valueState.value = animation.animation.targetValue
                            animation.resetStart = true
                        }
                    }
                } else {
                    // Play time is elapsed frame time divided by the scale, then truncated to
                    // whole nanoseconds. Example: frame 1,000,000,000, start 400,000,000 and scale
                    // 2 give 300,000,000.
                    val playTime = ((frameTime - transition.startTimeNanos) / scale).toLong()
                    var allFinished = true
                    if (animations.size > 0) {
                        val content = animations.content
                        for (i in 0 until animations.size) {
                            val animation = content[i] as RepeatingAnimation
                            // Finished animations are not advanced again and keep their last
                            // value, so an animation that has stopped is not driven past its end.
                            if (!animation.finished) {
                                animation.parent.refreshNeeded.value = false
                                // On its first frame after a reset, an animation takes the current
                                // play time as its offset, so its own elapsed time begins at zero.
                                if (animation.resetStart) {
                                    animation.resetStart = false
                                    animation.playTimeOffset = playTime
                                }
                                // Elapsed time is counted from the animation's own offset.
                                // Example: play time 300,000,000 with offset 100,000,000 gives
                                // 200,000,000 for valueAt and isFinishedAt.
                                val elapsed = playTime - animation.playTimeOffset
                                animation.valueState.value = animation.animation.valueAt(elapsed)
                                animation.finished = animation.animation.isFinishedAt(elapsed)
                            }
                            // One unfinished animation is enough to keep the transition running;
                            // an empty list leaves allFinished true, so running becomes false.
                            if (!animation.finished) {
                                allFinished = false
                            }
                        }
                    }
                    // Running is set after every animation was visited, so it reflects the state
                    // after this frame's advance.
                    transition.running.value = !allFinished
                }
                return Unit
            }
            3, 4, 13 -> {
                return createDisposableEffect(p1 as DisposeScope)
            }
            5 -> {
                val floatValue = (p1 as Number).toFloat()
                // The sign turns the requested amount into the target's own direction: with
                // positiveDirection false, a request of 10 becomes a delta of -10.
                val sign: Float = if ((e1 as ScrollDirectionState).positiveDirection) 1.0f else -1.0f
                val delta = sign * floatValue
                val consumed = (f1 as ScrollTarget).scrollBy(delta) * sign
                // Consumed is turned back into the caller's direction before the check. Example:
                // request 10 in the negative direction gives delta -10; if scrollBy returns -6,
                // consumed is 6 < 10 and the job is cancelled. The check compares magnitudes, so it
                // cancels whenever less than the requested amount was consumed in either direction.
                if (kotlin.math.abs(consumed) < kotlin.math.abs(floatValue)) {
                    (g2 as kotlinx.coroutines.a1_2).a(Cancellations.create("Scroll animation cancelled because scroll was not consumed ($consumed < $floatValue)", null))
                }
                return Unit
            }
            6 -> {
                // Branch 6 accepts an index in [0, s.e()). Example: if s.e() returns 5, index 4
                // launches the scroll and index 5 throws with the bounds in the message.
                val intValue = (p1 as Number).toInt()
                val s = e1 as androidx.compose.foundation.lazy.layout.s_2
                if (intValue >= 0 && intValue < s.e()) {
                    // The scroll is launched on the captured scope and not awaited, so true is
                    // returned as soon as the job is started, before any scrolling happens.
                    RuntimeHelpers.launch(f1 as kotlinx.coroutines.b0_2, null, 0, androidx.compose.foundation.lazy.layout.i0_2(g2 as androidx.compose.foundation.lazy.layout.e0_2, intValue, null), 3)
                    return true
                } else {
                    throw IllegalArgumentException("Can't scroll to index $intValue, it is out of bounds [0, ${s.e()})")
                }
            }
            7 -> { // Draws the selection highlight behind the text
                val drawScope = p1 as DrawingScope
                val fieldState = e1 as FieldLayoutState
                val layoutHolder = fieldState.layoutResult()
                // Without a layout yet, nothing is drawn at all, neither the highlight nor the
                // later f_2.B0 call.
                if (layoutHolder != null) {
                    val value = f1 as EditorValue
                    val offsetMap = g2 as OffsetMap
                    val canvas = drawScope.drawContext().canvas()
                    val layoutResult = layoutHolder.value
                    val paint = fieldState.selectionPaint
                    val selection = value.selection
                    // A collapsed selection draws no highlight. The ends are mapped through
                    // offsetMap before they are checked against the laid-out text's length.
                    if (!TextRanges.isCollapsed(selection)) {
                        val start = offsetMap.toTransformed(TextRanges.min(selection))
                        val end = offsetMap.toTransformed(TextRanges.max(selection))
                        // Two distinct selection ends can map to the same offset; that case draws
                        // no highlight either.
                        if (start != end) {
                            val paragraphs = layoutResult.paragraphs
                            val source = paragraphs.source
                            // The range rule is 0 ≤ start ≤ end ≤ text length; a mapped offset
                            // past the text throws instead of drawing.
                            if (!(start >= 0 && start <= end && end <= source.text.plain.length)) {
                                throw IllegalArgumentException("Start($start) or End($end) is out of range [0..${source.text.plain.length}), or start > end!")
                            }
                            val path: PathWrapper
                            if (start != end) {
                                val infos = paragraphs.infos
                                // The search starts at the paragraph found for start, and the loop
                                // ends at the first paragraph that begins at or after end, so only
                                // paragraphs the selection touches add path segments.
                                val firstIndex = ParagraphSearch.indexOf(start, infos)
                                path = androidx.compose.ui.graphics.a_2.g()
                                val size = infos.size
                                for (index in firstIndex until size) {
                                    val info = infos[index] as ParagraphSlot
                                    val infoStart = info.startIndex
                                    if (infoStart >= end) {
                                        break
                                    }
                                    // Paragraphs whose start equals their end hold no characters
                                    // and add nothing to the path.
                                    if (infoStart != info.endIndex) {
                                        val localStart = info.toLocalIndex(start)
                                        val localEnd = info.toLocalIndex(end)
                                        val paragraph = info.paragraph
                                        val chars = paragraph.charSequence
                                        // The local offsets must lie within the paragraph's own
                                        // characters; otherwise an AssertionError stops the
                                        // drawing.
                                        if (!(localStart >= 0 && localStart <= localEnd) || localEnd > chars.length) {
                                            throw AssertionError("Start($localStart) or End($localEnd) is out of Range(0..${chars.length}), or start > end!")
                                        }
                                        val platformPath = Path()
                                        val lineLayout = paragraph.lineLayout
                                        // The platform layout fills the path for the local range;
                                        // the path is then moved down by the line layout's top
                                        // padding, unless that padding is zero or the path is
                                        // empty.
                                        lineLayout.layout.getSelectionPath(localStart, localEnd, platformPath)
                                        val topPadding = lineLayout.topPadding
                                        if (topPadding != 0 && !platformPath.isEmpty) {
                                            platformPath.offset(0.0f, topPadding.toFloat())
                                        }
                                        val segment = PathWrapper(platformPath)
                                        // Each segment is shifted by its paragraph's top so that
                                        // segments from later paragraphs land below earlier ones
                                        // in the combined path.
                                        segment.translate(Offsets.pack(0.0f, info.top))
                                        PathOps.addPath(path, segment)
                                    }
                                }
                            } else {
                                path = androidx.compose.ui.graphics.a_2.g()
                            }
                            // The combined path is drawn with the field's selection paint first;
                            // f_2.B0 then runs on the same canvas and layout, and it runs even
                            // when no highlight was drawn.
                            canvas.drawPath(path, paint)
                        }
                    }
                    f_2.B0(canvas, layoutResult)
                }
                return Unit
            }
            8 -> {
                val commands = p1 as List<*>
                // The whole list goes to EditCommands.apply together with the processor, the
                // callback from the second capture, and the value read from the third capture cast
                // to InputSession?, which may be null.
                EditCommands.apply(commands, e1 as EditProcessor, f1 as (Any?) -> Any?, (g2 as kotlin.jvm.internal.z_2).d as InputSession?)
                return Unit
            }
            9 -> { // Applies one keyboard command to the text field
                val editor = p1 as TextSelectionEditor
                // The case is chosen by the ordinal of the captured KeyAction, so changing the
                // order of that enum's constants would remap every case below. Ordinals above 46
                // match no case and change nothing.
                val ordinal = (e1 as KeyAction).ordinal
                val layoutHolder = editor.layoutHolder
                val layoutResult = editor.layoutResult
                val text = editor.text
                val cursorMemory = editor.cursorMemory

                when (ordinal) {
                    // With a collapsed selection this is a one-step move; otherwise the selection
                    // collapses to its edge in the key's direction. Example: selection 3..7 in
                    // left-to-right text collapses to 3 for the left key and to 7 for the right
                    // key, and the other way round in right-to-left text. Empty text changes
                    // nothing.
                    0 -> {
                        val moveLeft = CursorMoves.left
                        cursorMemory.cachedX = null
                        if (text.plain.length > 0) {
                            if (TextRanges.isCollapsed(editor.selection)) {
                                moveLeft.invoke(editor)
                            } else if (editor.isLeftToRight()) {
                                val min = TextRanges.min(editor.selection)
                                editor.setSelection(min, min)
                            } else {
                                val max = TextRanges.max(editor.selection)
                                editor.setSelection(max, max)
                            }
                        }
                    }
                    1 -> {
                        val moveRight = CursorMoves.right
                        cursorMemory.cachedX = null
                        if (text.plain.length > 0) {
                            if (TextRanges.isCollapsed(editor.selection)) {
                                moveRight.invoke(editor)
                            } else if (editor.isLeftToRight()) {
                                val max = TextRanges.max(editor.selection)
                                editor.setSelection(max, max)
                            } else {
                                val min = TextRanges.min(editor.selection)
                                editor.setSelection(min, min)
                            }
                        }
                    }
                    2 -> editor.moveRightByWord()
                    3 -> editor.moveLeftByWord()
                    4 -> editor.moveToNextParagraph()
                    5 -> editor.moveToPrevParagraph()
                    6 -> editor.moveToLineStart()
                    7 -> editor.moveToLineEnd()
                    8 -> editor.moveToLineLeft()
                    9 -> editor.moveToLineRight()
                    // Moving one line up or down needs both text and a layout result; without
                    // either, the selection stays as it is.
                    10 -> {
                        if (text.plain.length > 0 && layoutResult != null) {
                            val offset = editor.lineOffset(layoutResult, -1)
                            editor.setSelection(offset, offset)
                        }
                    }
                    11 -> {
                        if (text.plain.length > 0 && layoutResult != null) {
                            val offset = editor.lineOffset(layoutResult, 1)
                            editor.setSelection(offset, offset)
                        }
                    }
                    // Page moves use the layout holder rather than the layout result, and likewise
                    // change nothing for empty text or when the holder is missing.
                    12 -> {
                        if (text.plain.length > 0 && layoutHolder != null) {
                            val offset = editor.pageOffset(layoutHolder, -1)
                            editor.setSelection(offset, offset)
                        }
                    }
                    13 -> {
                        if (text.plain.length > 0 && layoutHolder != null) {
                            val offset = editor.pageOffset(layoutHolder, 1)
                            editor.setSelection(offset, offset)
                        }
                    }
                    // Moves the cursor to offset 0, but only when the text has characters; cachedX
                    // is cleared in every case.
                    14 -> {
                        cursorMemory.cachedX = null
                        if (text.plain.length > 0) editor.setSelection(0, 0)
                    }
                    15 -> editor.moveToEnd()
                    // Copy, paste and cut go to the key handler's selection manager; copy passes
                    // false.
                    16 -> (f1 as KeyInputHandler).selectionManager.copy(false)
                    17 -> (f1 as KeyInputHandler).selectionManager.paste()
                    18 -> (f1 as KeyInputHandler).selectionManager.cut()
                    // Each deletion key asks the editor for commands built from its own movement;
                    // a null result applies nothing, so the text is untouched.
                    19 -> {
                        val commands = editor.deletionCommands(CursorMoves.deletePrevChar)
                        if (commands != null) (f1 as KeyInputHandler).apply(commands)
                    }
                    20 -> {
                        val commands = editor.deletionCommands(CursorMoves.deleteNextChar)
                        if (commands != null) (f1 as KeyInputHandler).apply(commands)
                    }
                    21 -> {
                        val commands = editor.deletionCommands(CursorMoves.deletePrevWord)
                        if (commands != null) (f1 as KeyInputHandler).apply(commands)
                    }
                    22 -> {
                        val commands = editor.deletionCommands(CursorMoves.deleteNextWord)
                        if (commands != null) (f1 as KeyInputHandler).apply(commands)
                    }
                    23 -> {
                        val commands = editor.deletionCommands(LineDeletions.fromLineStart)
                        if (commands != null) (f1 as KeyInputHandler).apply(commands)
                    }
                    24 -> {
                        val commands = editor.deletionCommands(LineDeletions.toLineEnd)
                        if (commands != null) (f1 as KeyInputHandler).apply(commands)
                    }
                    // Selects the whole text, 0 to its length; for empty text the selection is
                    // left as it is.
                    25 -> {
                        cursorMemory.cachedX = null
                        if (text.plain.length > 0) editor.setSelection(0, text.plain.length)
                    }
                    // The cases from here on repeat the moves above and then call extendSelection,
                    // so the selection grows from its anchor instead of collapsing.
                    26 -> {
                        editor.moveLeft()
                        editor.extendSelection()
                    }
                    27 -> {
                        editor.moveRight()
                        editor.extendSelection()
                    }
                    28 -> {
                        // extendSelection runs even when the line or page move was skipped for
                        // empty text or a missing layout.
                        if (text.plain.length > 0 && layoutResult != null) {
                            val offset = editor.lineOffset(layoutResult, -1)
                            editor.setSelection(offset, offset)
                        }
                        editor.extendSelection()
                    }
                    29 -> {
                        if (text.plain.length > 0 && layoutResult != null) {
                            val offset = editor.lineOffset(layoutResult, 1)
                            editor.setSelection(offset, offset)
                        }
                        editor.extendSelection()
                    }
                    30 -> {
                        if (text.plain.length > 0 && layoutHolder != null) {
                            val offset = editor.pageOffset(layoutHolder, -1)
                            editor.setSelection(offset, offset)
                        }
                        editor.extendSelection()
                    }
                    31 -> {
                        if (text.plain.length > 0 && layoutHolder != null) {
                            val offset = editor.pageOffset(layoutHolder, 1)
                            editor.setSelection(offset, offset)
                        }
                        editor.extendSelection()
                    }
                    32 -> {
                        cursorMemory.cachedX = null
                        if (text.plain.length > 0) editor.setSelection(0, 0)
                        editor.extendSelection()
                    }
                    33 -> {
                        editor.moveToEnd()
                        editor.extendSelection()
                    }
                    34 -> {
                        editor.moveLeftByWord()
                        editor.extendSelection()
                    }
                    35 -> {
                        editor.moveRightByWord()
                        editor.extendSelection()
                    }
                    36 -> {
                        editor.moveToNextParagraph()
                        editor.extendSelection()
                    }
                    37 -> {
                        editor.moveToPrevParagraph()
                        editor.extendSelection()
                    }
                    38 -> {
                        editor.moveToLineStart()
                        editor.extendSelection()
                    }
                    39 -> {
                        editor.moveToLineEnd()
                        editor.extendSelection()
                    }
                    40 -> {
                        editor.moveToLineLeft()
                        editor.extendSelection()
                    }
                    41 -> {
                        editor.moveToLineRight()
                        editor.extendSelection()
                    }
                    // Collapses the selection onto its end offset as given by TextRanges.end;
                    // empty text leaves it unchanged.
                    42 -> {
                        cursorMemory.cachedX = null
                        if (text.plain.length > 0) {
                            val end = TextRanges.end(editor.selection)
                            editor.setSelection(end, end)
                        }
                    }
                    // A multi-line field commits a newline as a single edit; a single-line field
                    // inserts nothing and writes false into the third capture's d.
                    43 -> {
                        val keyInput = f1 as KeyInputHandler
                        if (!keyInput.singleLine) {
                            keyInput.apply(f_2.x0(CommitText("\n", 1)))
                        } else {
                            (g2 as kotlin.jvm.internal.u_2).d = false
                        }
                    }
                    // The same rule for a tab: committed in a multi-line field, and in a
                    // single-line field false is written into the third capture's d.
                    44 -> {
                        val keyInput = f1 as KeyInputHandler
                        if (!keyInput.singleLine) {
                            keyInput.apply(f_2.x0(CommitText("\t", 1)))
                        } else {
                            (g2 as kotlin.jvm.internal.u_2).d = false
                        }
                    }
                    45 -> { // Undo
                        // The current text and selection are recorded first, so the value being
                        // left sits on the undo stack and can come back by redo.
                        val keyInput = f1 as KeyInputHandler
                        val undoManager = keyInput.undoManager
                        if (undoManager != null) {
                            val currentSelection = editor.selection
                            undoManager.record(EditorValue.copyWith(editor.originalValue, text, currentSelection, 4))
                        }
                        val history = keyInput.undoManager
                        if (history != null) {
                            var restored: EditorValue? = null
                            val top = history.undoStack
                            // Undo needs at least two stack nodes: the top moves onto the redo
                            // stack and the node under it becomes current. Example: undo stack B
                            // over A gives undo stack A, redo stack B, restored value A, and the
                            // stored count drops by B's text length. With a single node nothing is
                            // popped.
                            if (top != null) {
                                val previous = top.next as StackNode?
                                if (previous != null) {
                                    history.undoStack = previous
                                    history.storedCharacters -= (top.value as EditorValue).text.plain.length
                                    val current = top.value as EditorValue
                                    val redoTop = history.redoStack
                                    history.redoStack = StackNode(redoTop, current)
                                    restored = previous.value as EditorValue
                                }
                            }
                            if (restored != null) {
                                // The restored value reaches the field only through onValueChange;
                                // nothing here sets the field's value directly.
                                keyInput.onValueChange.invoke(restored)
                            }
                        }
                    }
                    46 -> { // Redo
                        val keyInput = f1 as KeyInputHandler
                        val history = keyInput.undoManager
                        if (history != null) {
                            var restored: EditorValue? = null
                            // Redo pops the redo top and pushes it back onto the undo stack,
                            // adding its text length to the stored count. Example: redo stack B
                            // with undo stack A gives undo stack B over A and restores B.
                            val top = history.redoStack
                            if (top != null) {
                                history.redoStack = top.next as StackNode?
                                val current = top.value as EditorValue
                                val undoTop = history.undoStack
                                history.undoStack = StackNode(undoTop, current)
                                val stored = history.storedCharacters
                                history.storedCharacters = (top.value as EditorValue).text.plain.length + stored
                                restored = top.value as EditorValue
                            }
                            if (restored != null) {
                                keyInput.onValueChange.invoke(restored)
                            }
                        }
                    }
                }
                return Unit
            }
            10 -> { // Pane title and dismiss action semantics
                val receiver = p1 as SemanticsPropertyReceiver
                val title = e1 as String
                // The title is assigned under the third entry of SemanticsKeys.properties.
                SemanticsFields.paneTitle.assign(receiver, SemanticsKeys.properties[2], title)
                val drawerState = f1 as DrawerPanelState
                // The dismiss action is added only while the drawer's current value is Open; it
                // wraps the drawer state and the captured scope in a DrawerCloseAction of kind 4.
                if (drawerState.swipeState.currentValue() as DrawerPanelValue == DrawerPanelValue.Open) {
                    SemanticsKeys.onDismiss(receiver, DrawerCloseAction(4, drawerState, g2 as kotlinx.coroutines.b0_2))
                }
                return Unit
            }
            11 -> {
                applyGraphicsLayer(p1 as GraphicsLayerScope)
                return Unit
            }
            14 -> { // Attaches the view holder to the compose view
                val owner = p1 as NodeOwner
                val view = owner as? AndroidComposeView
                // Only an AndroidComposeView owner takes the holder: the holder and the layout
                // node are mapped to each other both ways and the holder is added to the view
                // handler; other owners skip all of this.
                if (view != null) {
                    val holder = e1 as ViewHolderHost
                    val layoutNode = f1 as LayoutTreeNode
                    view.androidViewsHandler.holderToLayoutNode.put(holder, layoutNode)
                    view.androidViewsHandler.addView(holder)
                    view.androidViewsHandler.layoutNodeToHolder.put(layoutNode, holder)
                    ViewAccessibility.setImportance(holder, 1)
                    // The accessibility delegate is built from the layout node and the compose
                    // view, which fills two of its arguments.
                    ViewCompat.setAccessibilityDelegate(holder, androidx.compose.ui.platform.r_2(layoutNode, view, view))
                }
                // Setting the hosted view does not depend on the owner's type; it happens whenever
                // the third capture's d is not null.
                val hostedView = (g2 as kotlin.jvm.internal.z_2).d
                if (hostedView != null) {
                    (e1 as ViewHolderHost).view = hostedView as View
                }
                return Unit
            }
            15 -> { // Closes the channel and hands each remaining element to the handler
                val cause = p1 as Throwable
                (e1 as (Throwable) -> Any?).invoke(cause)
                val owner = f1 as ChannelOwner
                (owner.channel as MessageChannel<*>).close(cause)
                // After closing, tryReceive keeps returning buffered elements until none remain;
                // each element goes to the second handler together with the cause. The loop ends
                // at the first null, so an element that is itself null also ends the drain.
                do {
                    var pending: Any? = (owner.channel as MessageChannel<*>).tryReceive().getOrNull()
                    if (pending is ChannelFailure) {
                        pending = null
                    }
                    val handled = if (pending == null) {
                        null
                    } else {
                        (g2 as (Any?, Throwable) -> Any?).invoke(pending, cause)
                        Unit
                    }
                } while (handled != null)
                return Unit
            }
            16 -> {
                // Only entries whose destination is a ScreenDestination are handled; any other
                // entry yields null.
                val entry = p1 as BackStackEntry
                val destination = entry.destination as? ScreenDestination
                var result: Any? = null
                if (destination != null) {
                    val navigator = e1 as ScreenNavigator
                    Checks.accept(g2)
                    // A null result from navigate gives null, the same destination reuses the
                    // given entry, and a different one gets a new entry whose arguments are the
                    // destination's defaults combined with the entry's own.
                    val navigated = navigator.navigate(destination)
                    if (navigated != null) {
                        result = if (navigated == destination) {
                            entry
                        } else {
                            navigator.state().createEntry(navigated, navigated.withDefaults(entry.arguments))
                        }
                    }
                }
                return result
            }
            17 -> {
                // Branch 17 is the navigator-entry effect, handled by the final else arm of
                // createDisposableEffect.
                return createDisposableEffect(p1 as DisposeScope)
            }
            else -> return Unit
        }
    }
}
