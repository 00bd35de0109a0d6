/*
 * ActionComposeLambda is one Function1 whose kind picks the behaviour, while first and second are
 * untyped slots that each branch casts to what its kind expects. invoke is the entry point: kinds
 * 3, 5, 6 and 21 go through disposableEffect, 20 through onIndexChanged, 22 through
 * onBooleanResult, and every kind not listed goes to the Throwable overload. A first or second of
 * the wrong type for a kind fails with ClassCastException only when the lambda runs, not when it
 * is built. Apart from kind 2, which moves a view out of its holder into a Ref, the class keeps no
 * state of its own.
 */
package app.ui.actions

import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteStatement
import android.net.Uri
import android.provider.DocumentsContract
import android.view.View
import androidx.activity.t_2
import androidx.compose.ui.platform.AndroidComposeView
import androidx.lifecycle.p_2
import androidx.lifecycle.u_2
import annotated.AnnotatedText
import annotated.AnnotationRange
import annotated.RangeChecks
import anrmigration.AnrMigrator
import anrmigration.AnrSettingsImpl
import anrmigration.SessionScanResult
import anrmigration.TraceFileFilter
import com.application.dairy.diary.dornera.presentation.SwitchableCallback
import com.application.dairy.diary.customproduct.CustomProductViewModel
import com.application.dairy.diary.landapplication.presentation.FieldUpdateCallback
import com.application.dairy.diary.landapplication.presentation.PlanSelectionCallback
import com.application.dairy.diary.login.presentation.ObserverRemovalTask
import com.application.dairy.diary.elrinex.presentation.DelayedStateReset
import com.application.dairy.diary.elrinex.presentation.ElrinexBackCallback
import com.fonterra.dairydiary.beta1.R
import composables.EffectResultLambda
import app.background.SwitchLambda
import diagnostics.ResultReporting
import dispatch.HandlerScheduler
import effectdisposal.DisposeCallback
import features.FeatureFlag
import filepath.PathResolver
import incidents.IncidentFactory
import layoutnode.BindingRef
import layoutnode.LayoutElement
import layoutnode.LayoutOwner
import lazylist.LazyListBuilder as ListScope
import linkhandling.TypedLinkHandler
import app.core3.Attachment
import model.AttachmentType
import navdisposal.NavEntryDisposer
import androidx.navigation.compose.DialogNavigator as EntryNavigator
import androidx.navigation.NavBackStackEntry as BackStackEntry
import androidx.navigation.NavDestination as Destination
import i4.z_2 as HostNavigator
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import i4.o_2 as ScreenNavigator
import androidx.navigation.NavGraph as ScreenState
import androidx.navigation.AnimBuilder as TransitionSpec
import navlambdas.NavLambdas
import net.ellazo.RequestBuilder
import network.RequestParameter
import observers.EntryObserver
import persistence.IncidentStore
import picker.PickerState
import popup.PopupHostView
import androidx.compose.ui.window.PopupPositionProvider
import process.ProcessSnapshot
import recordlist.RecordListViewModel
import records.RecordItem
import requestparams.ParameterWriter
import requestsupport.RequestDecorator
import androidx.compose.runtime.DisposableEffectResult as EffectResult
import androidx.compose.runtime.DisposableEffectScope as EffectScope
import runtime.StateValue
import selection.IndexSelection
import selection.ItemPicker
import selection.ListSelection
import selectionoptions.SelectionOptions
import sessions.SessionChecks
import sqlhelpers.QueryArgs
import sqlhelpers.QueryCursor
import termination.Termination
import ui.LayoutBinding
import upload.FilePart
import uploads.AttachmentRequestFactory
import java.io.File
import java.io.FileInputStream
import java.util.regex.Pattern
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.c0_2
import kotlinx.coroutines.launch

/**
 * The Compose, navigation, permission and coroutine kinds of ActionLambda (layout bindings,
 * popups, navigation entries and options, link annotations, permission results, handler and mutex
 * releases), moved out of it with their text unchanged; [kind] selects the behaviour.
 */
class ActionComposeLambda(val kind: Int, val first: Any?, val second: Any?) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Reached only from invoke for kinds 3, 5, 6 and 21. Any other kind throws
     * IllegalArgumentException, so a new effect kind needs both a case in invoke and a branch
     * here.
     */
    fun disposableEffect(scope: EffectScope): EffectResult {
        when (kind) {
            // The position provider is set before updatePosition, so the update uses the new
            // provider.
            3 -> {
                val popup = first as PopupHostView
                popup.setPositionProvider(second as PopupPositionProvider)
                popup.updatePosition()
                return EffectResultLambda(3)
            }
            5 -> {
                val navigator = first as EntryNavigator
                val entry = second as BackStackEntry
                return NavEntryDisposer(8, navigator, entry)
            }
            // The observer is added to the entry's lifecycle registry, and the disposer gets the
            // same entry and observer instance that were registered.
            6 -> {
                val entries = second as List<*>
                val entry = first as BackStackEntry
                val observer = EntryObserver(1, entries, entry)
                entry.lifecycleRegistry.a(observer)
                return NavEntryDisposer(9, entry, observer)
            }
            // The permission state is not read here; it is only handed to the DisposeCallback with
            // code 15.
            21 -> {
                val permissionState = first as com.google.accompanist.permissions.a_2
                return DisposeCallback(permissionState, 15)
            }
            else -> throw IllegalArgumentException("No effect of kind $kind")
        }
    }

    /**
     * The kind is not consulted: every kind runs the else branch. It looks for "link" annotations
     * on the one position index..index, and only when at least one exists does it read the
     * handler's type and the text.
     */
    fun onIndexChanged(index: Int) {
        when (kind) {
            else -> {
                val annotatedText = first as AnnotatedText
                if ((annotatedText.annotationsAt(index, index, "link").firstOrNull() as AnnotationRange?) != null) {
                    val linkType = (second as TypedLinkHandler).type
                    val linkText = annotatedText.text
                    when (linkType) {
                        // Both link types do the same thing: a null text makes checkNotNull throw
                        // IllegalStateException.
                        0 -> checkNotNull(linkText)
                        else -> checkNotNull(linkText)
                    }
                }
            }
        }
    }

    /**
     * The kind is not consulted. The permission state's d is set from a() before the callback in
     * second receives result, so the callback runs after that update.
     */
    fun onBooleanResult(result: Boolean) {
        when (kind) {
            else -> {
                val permissionState = first as com.google.accompanist.permissions.a_2
                val status = permissionState.a()
                permissionState.d.value = status
                (second as (Boolean) -> Any?).invoke(result)
            }
        }
    }

    /**
     * The type of p1 depends on the kind: a modifier, a layout owner, an effect scope, nav
     * options, an index, a boolean or a throwable.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Returns Unit whether or not the binding is null; the callback in second runs
                // only for a non-null binding.
                val binding = (first as BindingRef).value as LayoutBinding?
                if (binding != null) {
                    (second as (LayoutBinding) -> Any?).invoke(binding)
                }
                return Unit
            }
            1 -> {
                // p1 comes first in the chain and second is appended after it; the chained result
                // is applied to the layout element in first.
                val modifier = p1 as ModifierElement
                (first as LayoutElement).applyModifier(modifier.chain(second as ModifierElement))
                return Unit
            }
            // The task is passed to view.w only when the owner is an AndroidComposeView. The steps
            // after it run for any owner.
            2 -> {
                val owner = p1 as LayoutOwner
                val view = owner as? AndroidComposeView
                if (view != null) {
                    val holder = first as EmbeddedViewHolder
                    view.w(androidx.compose.ui.platform.t_2(0, view, holder))
                }
                val viewRef = second as Ref.ObjectRef<View?>
                val holder = first as EmbeddedViewHolder
                // The holder's view moves into the Ref and the holder's field is cleared, so
                // afterwards only the Ref holds it.
                viewRef.element = holder.view
                holder.view = null
                return Unit
            }
            3, 5, 6, 21 -> return disposableEffect(p1 as EffectScope)
            4 -> {
                val navOptions = p1 as NavOptionsBuilder
                val transitions = TransitionSpec()
                NavLambdas.ANIMATIONS.invoke(transitions)
                val enter = transitions.enter
                val options = navOptions.builder
                options.enterAnim = enter
                options.exitAnim = transitions.exit
                // Pop animations are always -1, whatever the ANIMATIONS spec sets for enter and
                // exit.
                options.popEnterAnim = -1
                options.popExitAnim = -1
                val destination = first as Destination
                // Pop up to the start destination unless the current destination's parent lies in the target's hierarchy.
                val popToStart = destination is ScreenState &&
                        generateSequence(destination, NavLambdas.PARENT).none {
                            // The sequence starts at the target itself and follows PARENT.
                            // Example: the target is graph G and the current destination's parent
                            // is P. If P is G or one of G's ancestors, nothing is popped.
                            // Otherwise the options pop to the start destination. A target that is
                            // not a NavGraph never pops.
                            it == (second as ScreenNavigator).currentDestination()?.parent
                        }
                if (popToStart) {
                    val graph = (second as ScreenNavigator).graph
                        ?: throw IllegalStateException("You must call setGraph() before calling getGraph()")
                    // If findNode returns null, generateSequence yields an empty sequence and the
                    // NoSuchElementException below is thrown. Otherwise the loop keeps the last
                    // node of the START_DESTINATION chain.
                    val iterator = generateSequence(
                        graph.findNode(graph.startDestinationId, true),
                        NavLambdas.START_DESTINATION
                    ).iterator()
                    if (!iterator.hasNext()) {
                        throw NoSuchElementException("Sequence is empty.")
                    }
                    var startDestination = iterator.next()
                    while (iterator.hasNext()) {
                        startDestination = iterator.next()
                    }
                    val startId = (startDestination as Destination).id
                    // inclusive is first set to false and then overwritten by what POP_UP_TO
                    // leaves on a fresh PopUpToBuilder; saveState is set from the same builder.
                    navOptions.popUpToId = startId
                    navOptions.inclusive = false
                    val popUpTo = PopUpToBuilder()
                    NavLambdas.POP_UP_TO.invoke(popUpTo)
                    navOptions.inclusive = popUpTo.inclusive
                    navOptions.saveState = popUpTo.saveState
                }
                return Unit
            }
            20 -> {
                onIndexChanged((p1 as Number).toInt())
                return Unit
            }
            22 -> {
                onBooleanResult(p1 as Boolean)
                return Unit
            }
            else -> {
                // This covers kind 28 and every unlisted kind. A non-null p1 that is not a
                // Throwable fails the cast.
                invoke(p1 as Throwable?)
                return Unit
            }
        }
    }

    /**
     * The cause is never read. Kind 28 removes the Runnable in second from the handler in first;
     * every other kind calls c on first with second's g.
     */
    fun invoke(cause: Throwable?) {
        when (kind) {
            28 -> (first as HandlerScheduler).handler.removeCallbacks(second as Runnable?)
            else -> (first as kotlinx.coroutines.sync.i_2).c((second as kotlinx.coroutines.sync.d_2).g)
        }
    }
}
