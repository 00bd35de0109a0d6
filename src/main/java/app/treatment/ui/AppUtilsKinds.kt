package app.treatment.ui

// Members of other libraries' classes that R8 had merged into AppUtils: the reporting SDK's report
// persistence and stack trace checks. No line of the app calls them; they are moved out here with
// their text kept, one object per kind, and wait (held out) for their names (the report
// persistence's modules app.hub.DataStore, app.di.x_2 and the TaskHandler/NamedFileSelector members;
// the stack trace check's sequences.SequenceSlicing, sequences.StageSequence, frames.FramePredicate).
// Each goes back into AppUtils's companion once its names compile; the other kinds are back.

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.background.EdgeEffectBehavior
import app.background.NoOverscrollBehavior
import app.background.OverscrollBehavior
import app.background.OverscrollDefaults
import app.background.OverscrollLocals
import app.core3.CrashMetadata
import app.diary.forms.ExceptionFilter
import app.files.NamedFileSelector
import app.hub.DataStore
import app.reporting.TaskHandler
import kotlin.coroutines.Continuation as Continuation2
import coroutines.context.EmptyContext
import app.di.x_2
import hq.ContextContinuation
import hq.EmptyContextContinuation
import kotlin.coroutines.intrinsics.CoroutineSingletons as a_2
import iq.CreatableContinuation
import iq.c_2
import k.ThemedContextWrapper
import k2.ConstantCurve
import k2.LinearCurve
import k2.NaturalCurve
import oq.e_2
import v2.ActivityLauncher
import x2.DrawableLoader
import x2.ResourcesCache
import y2.ContentResolvers
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import shared.SharedInstance
import app.touch.CaptureState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import android.content.ContentValues
import android.database.Cursor
import androidx.compose.foundation.Indication
import androidx.compose.ui.composed
import androidx.compose.ui.platform.f0_2
import androidx.compose.ui.platform.l1_2
import clickable.BasicClickableFactory
import clickable.ClickableFactory
import app.apmdb.ApmDbHandle
import frames.FramePredicate
import logging.InstabugLog
import reporting.ErrorReporter
import sequences.SequenceSlicing
import sequences.StageSequence


object ReportPersistenceKind {
        @JvmStatic
        fun addItemsToList(report: CrashMetadata?) {
            // Nothing is written when the report or its id is null.
            val reportId = report?.reportId ?: return
            val modules = x_2.e()
            val moduleList = mutableListOf<DataStore>()
            for (module in modules) {
                // Every module must be a DataStore or the cast throws.
                moduleList.add(module as DataStore)
            }
            val persistenceHandler = TaskHandler(moduleList)
            val fileSelector = NamedFileSelector(reportId, 0)
            // The report is prepared before it is finalized.
            persistenceHandler.prepareReport(report, fileSelector)
            persistenceHandler.finalizeReport()
        }
}







object StackTraceKind {
        fun hasInstabugFrame(stackTraceElements: Array<StackTraceElement>?): Boolean {
            if (stackTraceElements == null || stackTraceElements.size == 0) {
                return false
            }
            // Prefix match is case-sensitive because ignoreCase is false. Null elements are
            // skipped.
            for (item in stackTraceElements) if (item != null && item.className.startsWith("com.instabug", false)) return true
            return false
        }

        fun hasInstabugElement(stackTraceElements: Array<StackTraceElement>?): Boolean {
            if (stackTraceElements == null || stackTraceElements.size == 0) {
                return false
            }
            // Only frames returned by the slice are checked. A null slice counts as no match.
            val frames = SequenceSlicing.slice(
                StageSequence(stackTraceElements.asSequence().filterNotNull(), FramePredicate.INSTANCE, 0),
                1
            ) ?: return false
            for (item in frames) {
                if ((item as StackTraceElement).className.startsWith("com.instabug", false)) return true
            }
            return false
        }
}


