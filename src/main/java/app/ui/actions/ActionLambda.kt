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
import popup.PopupPlacement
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

// One lambda class serving many call sites; [kind] selects the behaviour.
class ActionLambda(val kind: Int, val first: Any?, val second: Any?) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Each branch registers or applies something and returns the object that undoes it on dispose;
     * kind 23 falls into the else branch.
     */
    fun disposableEffect(scope: EffectScope): EffectResult {
        when (kind) {
            3 -> {
                val popup = first as PopupHostView
                popup.setPositionProvider(second as PopupPlacement)
                popup.updatePosition()
                return EffectResultLambda(3)
            }
            5 -> {
                val navigator = first as EntryNavigator
                val entry = second as BackStackEntry
                return NavEntryDisposer(8, navigator, entry)
            }
            6 -> {
                val entries = second as List<*>
                val entry = first as BackStackEntry
                val observer = EntryObserver(1, entries, entry)
                entry.lifecycleRegistry.a(observer)
                return NavEntryDisposer(9, entry, observer)
            }
            14 -> {
                val dispatcher = first as t_2?
                if (dispatcher != null) {
                    dispatcher.b(second as ElrinexBackCallback)
                }
                return DisposeCallback(second as ElrinexBackCallback, 14)
            }
            21 -> {
                val permissionState = first as com.google.accompanist.permissions.a_2
                return DisposeCallback(permissionState, 15)
            }
            else -> {
                // Reached by kind 23 and any kind not listed above; first must be a p_2 or this
                // throws ClassCastException.
                val lifecycle = first as p_2
                val observer = second as u_2
                lifecycle.a(observer)
                return ObserverRemovalTask(lifecycle, observer, 10)
            }
        }
    }

    /**
     * Kinds 10, 11, 16, 17 and 20 arrive here with the index taken from a Number; kind 20 uses the
     * else branch.
     */
    fun onIndexChanged(index: Int) {
        when (kind) {
            // The index must be inside the list's bounds, or get throws IndexOutOfBoundsException.
            10 -> (first as ListSelection).selected.value = (second as List<*>)[index]
            11 -> {
                (first as IndexSelection).selectedIndex.value = index
                second as SelectionOptions
            }
            16 -> {
                val annotations = (first as AnnotatedText).annotations
                val matches: List<Any?> = if (annotations != null) {
                    // Sized for the worst case where every annotation matches.
                    val filtered = ArrayList<Any?>(annotations.size)
                    for (position in 0 until annotations.size) {
                        val candidate = annotations[position]
                        val range = candidate as AnnotationRange
                        // Only String-valued annotations whose range covers the tapped index
                        // qualify; non-String items are skipped.
                        if (range.item is String && RangeChecks.intersects(index, index, range.start, range.end)) {
                            filtered.add(candidate)
                        }
                    }
                    filtered
                } else {
                    emptyList()
                }
                // When several annotations match, only the first one is dialed.
                val range = matches.firstOrNull() as AnnotationRange?
                if (range != null) {
                    (second as Context).startActivity(Intent("android.intent.action.DIAL", Uri.parse("tel:" + range.item)))
                }
            }
            17 -> (first as PickerState).selected.value = (second as List<*>)[index]
            else -> {
                val annotatedText = first as AnnotatedText
                // Acts only when a "link" annotation covers the index; both type branches require
                // non-null text and throw IllegalStateException otherwise.
                if ((annotatedText.annotationsAt(index, index, "link").firstOrNull() as AnnotationRange?) != null) {
                    val linkType = (second as TypedLinkHandler).type
                    val linkText = annotatedText.text
                    when (linkType) {
                        0 -> checkNotNull(linkText)
                        else -> checkNotNull(linkText)
                    }
                }
            }
        }
    }

    /**
     * Kinds 9 and 12 have their own branches; every other kind, including 13, takes the last
     * branch and its casts.
     */
    fun lazyColumnContent(scope: ListScope) {
        when (kind) {
            9 -> ListScope.item(
                scope,
                null,
                com.bumptech.glide.d_2.z(SwitchLambda(10, first as CustomProductViewModel, second as SwitchableCallback), -7198952, true),
                3
            )
            12 -> ListScope.item(
                scope,
                null,
                com.bumptech.glide.d_2.z(SwitchLambda(12, first as ItemPicker, second as PlanSelectionCallback), -666237930, true),
                3
            )
            else -> ListScope.item(
                scope,
                null,
                com.bumptech.glide.d_2.z(SwitchLambda(13, first as FieldUpdateCallback, second as StateValue), -1953361781, true),
                3
            )
        }
    }

    fun onBooleanResult(result: Boolean) {
        when (kind) {
            15 -> {
                // A false result does nothing; only true launches the delayed reset.
                if (result) {
                    (first as CoroutineScope).launch(block = DelayedStateReset(second as StateValue, null))
                }
            }
            else -> {
                // Reached by kind 22; the permission status is refreshed before the result is
                // forwarded, so the callback sees the current state.
                val permissionState = first as com.google.accompanist.permissions.a_2
                val status = permissionState.a()
                permissionState.d.value = status
                (second as (Boolean) -> Any?).invoke(result)
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // A missing binding skips the callback but still returns Unit.
                val binding = (first as BindingRef).value as LayoutBinding?
                if (binding != null) {
                    (second as (LayoutBinding) -> Any?).invoke(binding)
                }
                return Unit
            }
            1 -> {
                val modifier = p1 as ModifierElement
                (first as LayoutElement).applyModifier(modifier.chain(second as ModifierElement))
                return Unit
            }
            2 -> {
                val owner = p1 as LayoutOwner
                // Only AndroidComposeView owners get the w call; the view hand-off below runs for
                // every owner.
                val view = owner as? AndroidComposeView
                if (view != null) {
                    val holder = first as EmbeddedViewHolder
                    view.w(androidx.compose.ui.platform.t_2(0, view, holder))
                }
                val viewRef = second as Ref.ObjectRef<View?>
                val holder = first as EmbeddedViewHolder
                // The view is copied out before the holder is cleared, so the ref keeps the last
                // view.
                viewRef.element = holder.view
                holder.view = null
                return Unit
            }
            3, 5, 6, 14, 21, 23 -> return disposableEffect(p1 as EffectScope)
            4 -> {
                val navOptions = p1 as NavOptionsBuilder
                val transitions = TransitionSpec()
                NavLambdas.ANIMATIONS.invoke(transitions)
                val enter = transitions.enter
                val options = navOptions.builder
                options.enterAnim = enter
                options.exitAnim = transitions.exit
                // Only enter and exit come from the transition spec; pop animations are set to -1
                // every time.
                options.popEnterAnim = -1
                options.popExitAnim = -1
                val destination = first as Destination
                // Pop up to the start destination unless the current destination's parent lies in the target's hierarchy.
                val popToStart = destination is ScreenState &&
                        generateSequence(destination, NavLambdas.PARENT).none {
                            it == (second as ScreenNavigator).currentDestination()?.parent
                        }
                if (popToStart) {
                    // Fails if no graph has been set on the navigator yet.
                    val graph = (second as ScreenNavigator).graph
                        ?: throw IllegalStateException("You must call setGraph() before calling getGraph()")
                    // Follows START_DESTINATION links to the last node in the chain; a null start
                    // node gives an empty sequence and throws NoSuchElementException.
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
                    navOptions.popUpToId = startId
                    navOptions.inclusive = false
                    val popUpTo = PopUpToBuilder()
                    NavLambdas.POP_UP_TO.invoke(popUpTo)
                    // The inclusive and saveState values from POP_UP_TO overwrite the defaults
                    // written just above.
                    navOptions.inclusive = popUpTo.inclusive
                    navOptions.saveState = popUpTo.saveState
                }
                return Unit
            }
            9, 12, 13 -> {
                lazyColumnContent(p1 as ListScope)
                return Unit
            }
            10, 11, 16, 17, 20 -> {
                onIndexChanged((p1 as Number).toInt())
                return Unit
            }
            15, 22 -> {
                onBooleanResult(p1 as Boolean)
                return Unit
            }
            18 -> {
                val record = p1 as RecordItem
                val navigator: ScreenNavigator = first as HostNavigator
                // Arguments go on the current entry before navigating so the target screen can
                // read them; each put is skipped when there is no current entry or it has no
                // arguments.
                navigator.currentBackStackEntry()?.arguments?.putString("arg_record_id", record.recordId)
                navigator.currentBackStackEntry()?.arguments
                    ?.putString("arg_category", (second as RecordListViewModel).category.value as String?)
                navigator.currentBackStackEntry()?.arguments?.putString("externalid", record.externalId)
                navigator.currentBackStackEntry()?.arguments
                    ?.putString("sfid", (second as RecordListViewModel).sfid.value as String?)
                navigator.currentBackStackEntry()?.arguments?.putString("paname", record.paName)
                navigator.currentBackStackEntry()?.arguments?.putString("invoicedate", record.invoiceDate)
                ScreenNavigator.navigate(navigator, "SaveActivity", null, 6)
                return Unit
            }
            19 -> {
                val uri = p1 as Uri?
                if (uri != null) {
                    // The path is resolved according to the provider authority; a null uri or any
                    // other authority is ignored without calling onFilePicked.
                    if ("com.android.providers.media.documents" == uri.authority) {
                        val viewModel = first as RecordListViewModel
                        val context = second as Context
                        val appName = context.getString(R.string.app_name)
                        viewModel.onFilePicked(PathResolver.resolveWithAppName(context, appName, uri), false)
                    } else if ("com.android.externalstorage.documents" == uri.authority) {
                        val viewModel = first as RecordListViewModel
                        val context = second as Context
                        val documentId = DocumentsContract.getDocumentId(uri)
                        // For "primary:Download/a.pdf" the first part is "primary" and the
                        // app-name resolver is used; "1234-5678:Docs/a.pdf" becomes
                        // "storage/1234-5678/Docs/a.pdf".
                        val path: String? = if ("primary".equals(documentId.split(":")[0], ignoreCase = true)) {
                            val appName = context.getString(R.string.app_name)
                            PathResolver.resolveWithAppName(context, appName, uri)
                        } else {
                            "storage/" + documentId.replace(":", "/", false)
                        }
                        viewModel.onFilePicked(path, false)
                    } else if ("com.android.providers.downloads.documents" == uri.authority) {
                        (first as RecordListViewModel).onFilePicked(PathResolver.resolve(second as Context, uri), false)
                    } else if ("media" == uri.authority) {
                        (first as RecordListViewModel).onFilePicked(PathResolver.resolve(second as Context, uri), false)
                    }
                }
                return Unit
            }
            24 -> {
                // Migrates a v2 ANR session's validated trace into a stored incident.
                val scanResult = p1 as SessionScanResult
                val migrator = first as AnrMigrator
                val context = second as Context
                val sessionDir = scanResult.sessionDir
                val flagged = scanResult.flagged
                // runCatching keeps a file-system failure from escaping; the failure goes to
                // ResultReporting instead of being thrown.
                val search = runCatching {
                    // The first entry matching filter 2 is searched for the first file matching
                    // filter 1.
                    val sessionFiles = sessionDir.listFiles(TraceFileFilter(2))
                    val candidateDir = sessionFiles?.firstOrNull()
                    candidateDir?.listFiles(TraceFileFilter(1))?.firstOrNull()
                }
                val traceFile = ResultReporting.getOrReport(
                    search,
                    null,
                    "ANRs-V2 -> Error while searching for validated trace file",
                    false
                ) as File?
                var incident: Any? = null
                if (traceFile != null) {
                    val settings = migrator.settings
                    // Flagged sessions are gated by the migration setting, other sessions by the
                    // feature flag.
                    if ((flagged && (settings as AnrSettingsImpl).isMigrationEnabled()) ||
                        (!flagged && ((settings as AnrSettingsImpl).featureFlag as FeatureFlag).isEnabled())
                    ) {
                        val creation = runCatching {
                            val sessionInfo = AnrMigrator.readSessionInfo(sessionDir)
                            SessionChecks.inspect(sessionInfo)
                            val attachmentsDir = if (sessionInfo != null) c0_2.h0(migrator.storage, sessionInfo) else null
                            val created = IncidentFactory.create(
                                context,
                                FileInputStream(traceFile),
                                sessionInfo,
                                ProcessSnapshot.current(),
                                sessionDir.name,
                                attachmentsDir,
                                flagged
                            )
                            // State and trace version are set before insert so the stored incident
                            // carries them.
                            created.state = 1
                            com.bumptech.glide.e_2.c0(traceFile, "trace-mig.txt")
                            created.traceVersion = "v2"
                            IncidentStore.insert(created)
                            ResultReporting.logDebug("ANRs-V2 -> Session " + sessionDir.name + " migrated")
                            created
                        }
                        if (creation.exceptionOrNull() != null) {
                            // Runs again on failure, so the trace file still gets this call when
                            // an earlier step in creation threw.
                            com.bumptech.glide.e_2.c0(traceFile, "trace-mig.txt")
                        }
                        incident = ResultReporting.getOrReport(
                            creation,
                            null,
                            "ANRs-V2 -> Error while creating Anr incident.",
                            false
                        )
                    }
                }
                // Stays null when no trace file was found or migration is not enabled for this
                // session.
                return incident
            }
            25 -> {
                val db = p1 as SQLiteDatabase
                val statement = db.compileStatement(first as String?)
                // Returns whatever the callback produces from the compiled statement, or null when
                // there is no statement.
                return if (statement != null) (second as (SQLiteStatement) -> Any?).invoke(statement) else null
            }
            26 -> {
                val db = p1 as SQLiteDatabase
                // The list is converted into the query's selection arguments.
                return QueryCursor(db.rawQuery(first as String?, QueryArgs.toArgs(second as List<*>)))
            }
            27 -> {
                val attachment = p1 as Attachment
                first as AttachmentRequestFactory
                val termination = second as Termination
                var request: Any? = null
                val token = termination.token
                // Without a token no request is built, but the attachment is still returned,
                // paired with null.
                if (token != null) {
                    // Token "abc" gives the endpoint "/crashes/abc/attachments".
                    val endpoint = Pattern.compile(":crash_token")
                        .matcher("/crashes/:crash_token/attachments")
                        .replaceAll(token)
                    val builder = RequestBuilder()
                    builder.endpoint = endpoint
                    builder.method = "POST"
                    RequestDecorator.applyState(builder, termination.state)
                    val type = attachment.type
                    if (type != null) {
                        builder.addParameter(RequestParameter("metadata[file_type]", type))
                    }
                    val duration = attachment.duration
                    if (duration != null) {
                        // A duration is sent only for audio attachments; for other types it is
                        // dropped.
                        val audioDuration = if (attachment.type == AttachmentType.AUDIO) duration else null
                        if (audioDuration != null) {
                            ParameterWriter.addParameter("metadata[duration]", audioDuration, builder)
                        }
                    }
                    val name = attachment.name
                    val path = attachment.localPath
                    // The file part is attached only when both the name and the local path are
                    // present.
                    if (name != null && path != null) {
                        builder.fileToUpload = FilePart("file", name, path, attachment.contentType())
                    }
                    request = builder.build()
                }
                return Pair(attachment, request)
            }
            else -> {
                // Kind 28 and any unlisted kind end up here, and p1 must be a Throwable or null.
                invoke(p1 as Throwable?)
                return Unit
            }
        }
    }

    fun invoke(cause: Throwable?) {
        when (kind) {
            // Removes the pending runnable from the handler; a null runnable goes straight to
            // removeCallbacks.
            28 -> (first as HandlerScheduler).handler.removeCallbacks(second as Runnable?)
            else -> (first as kotlinx.coroutines.sync.i_2).c((second as kotlinx.coroutines.sync.d_2).g)
        }
    }
}
