package app.treatment.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.StrictMode
import android.util.Log
import android.view.View
import android.view.ViewGroup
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
import app.touch.Store
import k2.ConstantCurve
import k2.LinearCurve
import k2.NaturalCurve
import np.b_2
import oq.e_2
import v2.ActivityLauncher
import x2.DrawableLoader
import x2.ResourcesCache
import y2.ContentResolvers
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.security.GeneralSecurityException
import java.util.zip.Deflater
import java.util.zip.DeflaterOutputStream
import kotlin.math.abs
import kotlin.math.sqrt

abstract class AppUtils {

    companion object {

        @JvmField
        var store: Store? = null

        @Volatile
        @JvmField
        var primaryInstance: b_2? = null

        @Volatile
        @JvmField
        var secondaryInstance: b_2? = null

        @Volatile
        @JvmField
        var sCanUseFastDrawableResId = true

        @JvmField
        val SELECT_AREA_ROUTE: String = "la_nav_select_area?nav_arg_index={nav_arg_index}"

        @JvmField
        val ADD_PRODUCT_ROUTE: String = "la_nav_add_product?nav_arg_index={nav_arg_index}"

        @JvmField
        var items: List<*>? = null

        @JvmField
        var firstText: String? = null

        @JvmField
        var secondText: String? = null

        @JvmField
        var thirdText: String? = null

        // Drops the two characters that follow the first five.
        @JvmStatic
        fun removeCharsAroundPrefix(input: String?): String {
            var rest: String? = null
            // Inputs shorter than seven characters throw and yield "". "ABCDEFGHI" gives
            // "ABCDEHI".
            return try {
                val prefix = input?.substring(0, 5)
                if (input != null) {
                    rest = input.substring(5).substring(2)
                }
                prefix + rest
            } catch (e: Exception) {
                ""
            }
        }

        @JvmStatic
        fun midpoint(startPoint: PointF, middlePoint: PointF): PointF {
            val resultPoint = PointF()
            resultPoint.x = (startPoint.x + middlePoint.x) / 2f
            resultPoint.y = (startPoint.y + middlePoint.y) / 2f
            return resultPoint
        }

        @JvmStatic
        fun drawLine(g: android.graphics.Canvas, startPoint: PointF, endPoint: PointF, mPaint: android.graphics.Paint) {
            g.drawLine(startPoint.x, startPoint.y, endPoint.x, endPoint.y, mPaint)
        }

        @JvmStatic
        fun distanceToLine(lineStart: PointF, lineEnd: PointF, point: PointF): Double {
            val start = doubleArrayOf(lineStart.x.toDouble(), lineStart.y.toDouble())
            val end = doubleArrayOf(lineEnd.x.toDouble(), lineEnd.y.toDouble())
            val px = point.x.toDouble()
            val py = point.y.toDouble()
            val endX = end[0]
            val startX = start[0]
            val endY = end[1]
            val startY = start[1]
            // Cross product over segment length gives the perpendicular distance to the infinite
            // line: from (0,0)-(2,0) to point (1,3), cross is 6, length is 2, result is 3. When
            // both ends coincide this is 0/0, so the result is NaN.
            val cross = (py - startY) * (endX - startX) - (endY - startY) * (px - startX)
            val dx = startX - endX
            val dy = startY - endY
            return abs(cross / sqrt(dx * dx + dy * dy))
        }

        @JvmStatic
        fun offsetPoint(startingX: Float, finishingX: Float, pointF: PointF): PointF {
            val mPoint = PointF()
            offsetByAngle(startingX, finishingX, pointF, mPoint)
            return mPoint
        }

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

        @JvmStatic
        fun mapFontFile(context: Context, uri: Uri?): MappedByteBuffer? {
            try {
                val resolver = context.contentResolver
                val fileDescriptor = ContentResolvers.openFileDescriptor(
                        resolver, uri, "r", null) ?: return null
                fileDescriptor.use { descriptor ->
                    FileInputStream(descriptor.fileDescriptor).use { input ->
                        val fileChannel = input.channel
                        val size: Long = fileChannel.size()
                        // The mapping stays valid after the channel and descriptor are closed by
                        // the use blocks, so returning it from inside them is fine.
                        return fileChannel.map(FileChannel.MapMode.READ_ONLY, 0L, size)
                    }
                }
            } catch (e: IOException) {
                return null
            }
        }

        // Creates a uniquely named empty file in the cache directory.
        @JvmStatic
        fun createTempFontFile(context: Context): File? {
            val cacheDir = context.cacheDir ?: return null
            // Process and thread ids in the name keep concurrent callers from picking the same
            // file; createNewFile returns false when the name is taken, so the next suffix is
            // tried.
            val str = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-"
            for (i in 0..99) {
                val file = File(cacheDir, "$str$i")
                try {
                    val isSuccess = file.createNewFile()
                    if (isSuccess) return file
                } catch (e: IOException) {
                }
            }
            // All 100 suffixes were taken or failed.
            return null
        }

        @JvmStatic
        fun copyStreamToFile(inputStream: InputStream, outFile: File): Boolean {
            // Disk writes are allowed on this thread only for the copy; the finally block restores
            // the previous policy even on failure.
            val policy = StrictMode.allowThreadDiskWrites()
            var fileOutputStream: FileOutputStream? = null
            try {
                // Truncates any existing content. The input stream is left open for the caller to
                // close.
                fileOutputStream = FileOutputStream(outFile, false)
                val buffer = ByteArray(1024)
                while (true) {
                    val read = inputStream.read(buffer)
                    if (read == -1) {
                        break
                    }
                    fileOutputStream.write(buffer, 0, read)
                }
                return true
            } catch (e: IOException) {
                Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
                return false
            } finally {
                closeQuietly(fileOutputStream)
                StrictMode.setThreadPolicy(policy)
            }
        }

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

        @JvmStatic
        @Throws(IOException::class)
        fun deflate(data: ByteArray): ByteArray {
            val deflater = Deflater(1)
            val byteArrayOutputStream = ByteArrayOutputStream()
            try {
                // The stream must be closed, which finishes the deflate output, before the bytes
                // are read out below. Level 1 favours speed over ratio.
                DeflaterOutputStream(byteArrayOutputStream, deflater).use { deflaterOutputStream ->
                    deflaterOutputStream.write(data)
                }
            } finally {
                // Frees the deflater's native memory even if writing throws.
                deflater.end()
            }
            return byteArrayOutputStream.toByteArray()
        }

        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun concatArrays(vararg arrays: ByteArray): ByteArray {
            var length = 0
            for (array in arrays) {
                // Checked before adding, so the running total can never wrap past Int.MAX_VALUE;
                // sizes 3 and 2 give a 5-byte result.
                if (length > Int.MAX_VALUE - array.size) {
                    throw GeneralSecurityException("exceeded size limit")
                }
                length += array.size
            }
            val result = ByteArray(length)
            var pos = 0
            for (array in arrays) {
                System.arraycopy(array, 0, result, pos, array.size)
                pos += array.size
            }
            return result
        }

        @JvmStatic
        fun copyRawResourceToFile(file: File, resources: Resources, resourceId: Int): Boolean {
            var rawResourceInputStream: InputStream? = null
            try {
                rawResourceInputStream = resources.openRawResource(resourceId)
                return copyStreamToFile(rawResourceInputStream, file)
            } finally {
                // Closed here because copyStreamToFile never closes its input.
                closeQuietly(rawResourceInputStream)
            }
        }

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

        // Compares all bytes so the time taken does not depend on where they differ.
        @JvmStatic
        fun constantTimeEquals(first: ByteArray?, second: ByteArray?): Boolean {
            var equal = false
            // Null on either side, including both, counts as unequal.
            if (first != null && second != null) {
                // Differing lengths return at once, so only the contents are compared in constant
                // time.
                if (first.size != second.size) {
                    return false
                }
                var diff = 0
                for (index in first.indices) {
                    diff = diff or (first[index].toInt() xor second[index].toInt())
                }
                if (diff == 0) {
                    equal = true
                }
            }
            return equal
        }

        // Looks the id up in each direct child, not in the view itself.
        @JvmStatic
        fun findViewInChildren(view: View?, id: Int): View? {
            if (view !is ViewGroup) {
                return null
            }
            val childCount = view.childCount
            for (index in 0 until childCount) {
                // findViewById also matches the child itself; the first child in index order wins.
                val found = view.getChildAt(index).findViewById<View>(id)
                if (found != null) {
                    return found
                }
            }
            return null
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
}
