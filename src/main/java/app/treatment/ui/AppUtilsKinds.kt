package app.treatment.ui

// Members of other libraries' classes that R8 had merged into AppUtils (the drawable, overscroll
// and clickable helpers, a curve fit factory, coroutine intrinsics, the reporting SDK's report
// persistence and stack trace checks). No line of the app calls them; they are moved out here with
// their text kept, one object per kind, and wait (held out) for their libraries' names. Each goes
// back into AppUtils's companion once its names compile (the font file, little-endian, user event
// and shared instance members are back).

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

object DrawableCompatKind {
        @Volatile
        @JvmField
        var sCanUseFastDrawableResId = true

        @JvmStatic
        fun getDrawableCompat(context1: Context, context2: Context, drawableResId: Int, theme: Resources.Theme?): Drawable? {
            try {
                if (sCanUseFastDrawableResId) {
                    return ExceptionFilter.getDrawable(if (theme != null) ThemedContextWrapper(context2, theme) else context2, drawableResId)
                }
            } catch (e: NoClassDefFoundError) {
                // A missing class turns the fast path off for every later call, since the flag is
                // shared and never reset here.
                sCanUseFastDrawableResId = false
            } catch (e: IllegalStateException) {
                // Rethrown only for the context's own package; for another package's resources it
                // falls back to ActivityLauncher.
                if (context1.packageName == context2.packageName) {
                    throw e
                }
                return ActivityLauncher.getDrawable(context2, drawableResId)
            } catch (e: Resources.NotFoundException) {
            }
            val resolvedTheme = theme ?: context2.theme
            val resources = context2.resources
            val localCache = ResourcesCache.localCache
            return DrawableLoader.load(resources, drawableResId, resolvedTheme)
        }
}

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


object OverscrollKind {
        @JvmStatic
        @Composable
        fun getOverscrollConfiguration(): OverscrollBehavior {
            val element = OverscrollDefaults.element
            val context = LocalContext.current
            val configuration = OverscrollLocals.localConfiguration.current
            return if (configuration != null) {
                // A new behaviour is built only when the context or configuration changes.
                remember(context, configuration) {
                    EdgeEffectBehavior(context, configuration)
                }
            } else {
                NoOverscrollBehavior.instance
            }
        }
}

object CurveFitKind {
        @JvmStatic
        fun createInterpolator(interpolationMode: Int, desiredSize: DoubleArray, inputArray: Array<DoubleArray>): AppUtils {
            var mode = interpolationMode
            // A single sample can only be held constant, whatever mode was asked for. Mode 0 is
            // linear, 2 constant, any other value natural.
            if (desiredSize.size == 1) {
                mode = 2
            }
            if (mode != 0) {
                if (mode != 2) {
                    return NaturalCurve(desiredSize, inputArray)
                }
                return ConstantCurve(desiredSize[0], inputArray[0])
            }
            return LinearCurve(desiredSize, inputArray)
        }
}

object CoroutineIntrinsicsKind {
        @JvmStatic
        fun createCoroutine(receiver: Any?, completion: Continuation2, block: e_2): Continuation2 {
            val continuation: Continuation2
            // A block that can create its own continuation does so; otherwise the wrapper is
            // chosen by whether the completion's context is EmptyContext.
            if (block is CreatableContinuation) {
                continuation = block.create(receiver, completion)
            } else {
                val context = completion.context
                continuation = if (context === EmptyContext.instance) {
                    EmptyContextContinuation(receiver, completion, block)
                } else {
                    ContextContinuation(completion, context, block, receiver)
                }
            }
            return continuation
        }

        @JvmStatic
        fun loadSuspendedMarker() {
            val marker = a_2.COROUTINE_SUSPENDED
        }

        @JvmStatic
        fun interceptedContinuation(continuation: Continuation2): Continuation2 {
            val impl = if (continuation is c_2) continuation else null
            if (impl != null) {
                val intercepted = impl.intercepted()
                if (intercepted != null) {
                    return intercepted
                }
            }
            // The continuation itself is returned when it is not a c_2 or has no intercepted form.
            return continuation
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

object ClickableKind {
        fun clickable(
            modifier: Modifier,
            interactionSource: MutableInteractionSource,
            indication: Indication?,
            enabled: Boolean,
            onClickLabel: String?,
            role: Role?,
            onClick: () -> Unit
        ): Modifier {
            val inspectorInfoEnabled = l1_2.a
            return modifier.composed(
                f0_2.j,
                ClickableFactory(indication, interactionSource, role, onClickLabel, onClick, enabled)
            )
        }

        // Bit 4 of defaultsMask falls back to enabled = true, bit 0x10 to no role.
        fun clickableWithDefaults(
            modifier: Modifier,
            interactionSource: MutableInteractionSource,
            indication: Indication?,
            enabled: Boolean,
            role: Role?,
            onClick: () -> Unit,
            defaultsMask: Int
        ): Modifier {
            // onClickLabel is always null on this path. Bit 0x04 forces enabled to true, and bit
            // 0x10 drops the role, whatever values were passed in.
            return clickable(
                modifier,
                interactionSource,
                indication,
                if ((defaultsMask and 4) != 0) true else enabled,
                null,
                if ((defaultsMask and 0x10) != 0) null else role,
                onClick
            )
        }

        fun simpleClickable(modifier: Modifier, onClick: () -> Unit): Modifier {
            return modifier.composed(f0_2.j, BasicClickableFactory(true, null, null, onClick))
        }
}

