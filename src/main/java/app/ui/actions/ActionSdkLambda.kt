/*
 * Builds the results of the reporting SDK's callback kinds: moving an ANR session's trace into a
 * stored incident (24), running a compiled SQLite statement (25) or a raw query (26), and building
 * a crash attachment upload request (27). Each call casts its argument and the two constructor
 * values to the types its kind expects, so a mismatched value throws ClassCastException. Kinds 24
 * and 26 read the database or files, and kind 27 only assembles a request. Any other kind returns
 * Unit.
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
 * The reporting SDK's kinds of ActionLambda (ANR session migration, its database statements and
 * queries, crash attachment requests), moved out of it with their text unchanged; [kind] selects
 * the behaviour.
 */
class ActionSdkLambda(val kind: Int, val first: Any?, val second: Any?) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * The single argument's type depends on kind: a SessionScanResult, an SQLiteDatabase or an
     * Attachment.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            24 -> {
                // Migrates a v2 ANR session's validated trace into a stored incident.
                val scanResult = p1 as SessionScanResult
                val migrator = first as AnrMigrator
                val context = second as Context
                // flagged chooses which setting gates the migration further down.
                val sessionDir = scanResult.sessionDir
                val flagged = scanResult.flagged
                // runCatching captures any exception from listing the directories, so a missing or
                // unreadable session yields a failed Result instead of a throw; null arrays from
                // listFiles fall through to null.
                val search = runCatching {
                    // Takes the first entry the filter accepts under the session, then the first
                    // entry accepted under it; if there are several, the others are ignored.
                    val sessionFiles = sessionDir.listFiles(TraceFileFilter(2))
                    val candidateDir = sessionFiles?.firstOrNull()
                    candidateDir?.listFiles(TraceFileFilter(1))?.firstOrNull()
                }
                // The failure goes to ResultReporting with its message instead of propagating, and
                // the value is cast to File?.
                val traceFile = ResultReporting.getOrReport(
                    search,
                    null,
                    "ANRs-V2 -> Error while searching for validated trace file",
                    false
                ) as File?
                var incident: Any? = null
                // Without a trace file nothing is created and the call returns null.
                if (traceFile != null) {
                    val settings = migrator.settings
                    // Flagged sessions need isMigrationEnabled, and unflagged ones need the
                    // feature flag. For example, flagged=true with migration disabled skips
                    // creation even when the feature flag is on.
                    if ((flagged && (settings as AnrSettingsImpl).isMigrationEnabled()) ||
                        (!flagged && ((settings as AnrSettingsImpl).featureFlag as FeatureFlag).isEnabled())
                    ) {
                        // Every step that can fail, from reading the session info to the insert,
                        // is inside one runCatching, so a failure at any step is reported once
                        // below.
                        val creation = runCatching {
                            // sessionInfo may be null, and then no attachments directory is passed
                            // to the factory.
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
                            // The state and trace version are set before IncidentStore.insert, so
                            // the stored record carries them.
                            created.state = 1
                            com.bumptech.glide.e_2.c0(traceFile, "trace-mig.txt")
                            created.traceVersion = "v2"
                            IncidentStore.insert(created)
                            ResultReporting.logDebug("ANRs-V2 -> Session " + sessionDir.name + " migrated")
                            created
                        }
                        // When creation fails, the same call as in the success path runs on the
                        // trace file, so it is also made when an earlier step threw.
                        if (creation.exceptionOrNull() != null) {
                            com.bumptech.glide.e_2.c0(traceFile, "trace-mig.txt")
                        }
                        // incident is the created record on success; on failure, the failure is
                        // handed to ResultReporting.
                        incident = ResultReporting.getOrReport(
                            creation,
                            null,
                            "ANRs-V2 -> Error while creating Anr incident.",
                            false
                        )
                    }
                }
                // The result is null when no trace file was found, when the gating setting is off,
                // or when creation failed.
                return incident
            }
            25 -> {
                val db = p1 as SQLiteDatabase
                // first is the SQL text and second is the callback that gets the compiled
                // statement. The callback's result is returned, or null when compileStatement
                // returns null.
                val statement = db.compileStatement(first as String?)
                return if (statement != null) (second as (SQLiteStatement) -> Any?).invoke(statement) else null
            }
            26 -> {
                val db = p1 as SQLiteDatabase
                // second must be a List; QueryArgs turns it into the query's selection arguments,
                // and the cursor is wrapped for the caller.
                return QueryCursor(db.rawQuery(first as String?, QueryArgs.toArgs(second as List<*>)))
            }
            27 -> {
                val attachment = p1 as Attachment
                first as AttachmentRequestFactory
                val termination = second as Termination
                var request: Any? = null
                // Without a crash token no request is built, and the pair carries a null request.
                val token = termination.token
                if (token != null) {
                    // Matcher.replaceAll puts the token in place of the placeholder: token "abc"
                    // gives "/crashes/abc/attachments".
                    val endpoint = Pattern.compile(":crash_token")
                        .matcher("/crashes/:crash_token/attachments")
                        .replaceAll(token)
                    val builder = RequestBuilder()
                    builder.endpoint = endpoint
                    builder.method = "POST"
                    // The termination's state is applied to the builder before the parameters and
                    // the file are added.
                    RequestDecorator.applyState(builder, termination.state)
                    val type = attachment.type
                    if (type != null) {
                        builder.addParameter(RequestParameter("metadata[file_type]", type))
                    }
                    val duration = attachment.duration
                    if (duration != null) {
                        // A duration is sent only for AUDIO attachments; the durations of other
                        // types are dropped.
                        val audioDuration = if (attachment.type == AttachmentType.AUDIO) duration else null
                        if (audioDuration != null) {
                            ParameterWriter.addParameter("metadata[duration]", audioDuration, builder)
                        }
                    }
                    val name = attachment.name
                    val path = attachment.localPath
                    // The file part is added only when both the name and the local path are
                    // present; otherwise the request carries metadata only.
                    if (name != null && path != null) {
                        builder.fileToUpload = FilePart("file", name, path, attachment.contentType())
                    }
                    request = builder.build()
                }
                // The attachment is returned with its request so the caller can match them up.
                return Pair(attachment, request)
            }
            else -> return Unit
        }
    }
}
