package app.treatment.ui

// A member of another library's class that R8 had merged into AppUtils: the reporting SDK's report
// persistence. No line of the app calls it; it is moved out here with its text kept and waits (held
// out) for its names (the report persistence's modules app.hub.DataStore, app.di.x_2 and the
// TaskHandler/NamedFileSelector members). It goes back into AppUtils's companion once its names
// compile; the other kinds are back.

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
import logging.InstabugLog
import reporting.ErrorReporter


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
