/*
 * Packs many unrelated behaviours into one class. The integer type set by the constructor decides
 * what the untyped slots valueA, valueB and valueC hold, and which branch each method takes. Most
 * methods cast these slots to the type their branch expects, so calling a method on an instance
 * built for a different type fails at the cast. Request results arrive through onSucceeded and
 * onFailed, which dispatch by type to handleResponse, onIdReceived and handleError, while types 16
 * and 17 get their shared dependencies from ServiceLocator. The other groups cover TypedArray
 * attribute reads, Glide image header parsing and transcoding, Room-backed work tag storage,
 * constraint widget measuring, screenshot masking and an AES-CMAC computation.
 */
package app.work2

import actions.Action
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.net.Uri
import android.os.Handler
import android.support.v4.media.session.MediaSessionCompat
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import androidx.appcompat.app.u0_2
import androidx.appcompat.widget.o0_2
import androidx.appcompat.widget.x_2
import androidx.lifecycle.v0_2
import androidx.lifecycle.y_2
import anrlogs.AnrLog
import apmlogging.ApmLogger
import appcontext.AppContext
import bytes.Bytes
import net.ellazo.RequestCallbacks
import capture.ExtraScreenshotCallback
import capture.ExtraScreenshotHelper
import capture.ScreenshotCallback
import chat.Attachment
import com.bumptech.glide.load.ImageHeaderParser
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.instabug.chat.ui.ChatActivity
import com.instabug.library.model.session.SessionMapper
import com.instabug.library.model.session.SessionsBatchDTO
import com.instabug.library.networkv2.RequestResponse
import androidx.core.content.ContextCompat as ContextCompatHelper
import crashes.Crash
import database.DatabaseManager
import db.EngineFactory
import db.Validators
import androidx.room.util.DBUtil
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.load.resource.bitmap.ImageReader
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import diagnostics.DiagnosticsMapper
import downloads.DownloadedFile
import executors.PoolProvider
import fab.FabSize
import lorsarix.LorsaRix
import fatalhangsync.FatalHangsSyncManager
import features.FeaturesManager
import filelog.LogFileStore
import files.FileUtils
import fonts.FontLoader
import com.bumptech.glide.load.resource.gif.GifDrawable
import hangcache.FatalHangsCache
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.Executor
import java.util.concurrent.Future
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec
import keyvalue.KeyValueStore
import kotlinx.coroutines.c0_2
import locator.ServiceLocator
import logging.SdkLog
import measure.Measure
import measure.Measurer
import com.bumptech.glide.load.Options as TranscodeOptions
import org.json.JSONException
import org.json.JSONObject
import androidx.room.EntityInsertionAdapter
import persistence.SqlQuery
import androidx.work.impl.WorkDatabase
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import preconditions.Preconditions
import prf.Prf
import priority.Priority
import net.rentarex.RateLimitedException
import ratelimiter.RateLimiter
import replay.ReplayDirectory
import replay.ReplaySession
import replay.ReplaySyncer
import replaylog.ReplayLogger
import com.bumptech.glide.load.engine.Resource
import app.diary.scheduling.DelayBounds as SchedulerConfigValue
import sessionmeta.SessionMetaDataCache
import sessionsync.SessionsPreferences
import sessionsync.SessionsSyncManager
import solver.ConstraintWidget
import solver.DimensionBehaviour
import solver.LogHelper
import solver.WidgetContainer
import database.DatabaseWrapper
import state.ObservableState
import java.io.InputStream as SourceInputStream
import strings.StringHelpers
import support.SupportUtils
import app.tasks.TaskRunnable
import traces.ExecutionTrace
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import transport.TaggedRunnable
import app.transport.TransportContext
import typeface.ImmutableTypefaceResult
import typeface.TypefaceResult

class MultiTask : ImageReader, ResourceTranscoder<Drawable, ByteArray>, FabSize, Prf, RequestCallbacks<Any?, Any?>,
    ExtraScreenshotCallback, ScreenshotCallback {

    // selects which of the switch-based behaviours this instance carries out
    @JvmField
    var type: Int = 0

    /**
     * The meaning of valueA, valueB and valueC depends on type, and each constructor below fixes
     * it. The fields are public, so they can also be set from outside. Every method relies on the
     * slots holding what its branch casts them to.
     */
    @JvmField
    var valueA: Any? = null

    @JvmField
    var valueB: Any? = null

    @JvmField
    var valueC: Any? = null

    /**
     * Type 24: valueA is the diagnostics mapper, valueB the private preferences file and valueC an
     * editor on it. With no application context, valueB and valueC both stay null, and
     * clearExecutionData tolerates that through its null check on valueC.
     */
    constructor() {
        type = 24
        valueA = DiagnosticsMapper.INSTANCE
        val context = AppContext.getApplicationContext()
        val sharedPreferences: SharedPreferences? = context?.getSharedPreferences("instabug", Context.MODE_PRIVATE)
        valueB = sharedPreferences
        valueC = sharedPreferences?.edit()
    }

    /**
     * Type 1: the HashSet goes into valueC before the null check, so a null token throws with only
     * type and valueC assigned. valueA is built from the context together with the token.
     */
    constructor(context: Context?, sessionToken: MediaSessionCompat.Token?) {
        type = 1
        valueC = HashSet<Any?>()
        if (sessionToken == null) {
            throw IllegalArgumentException("sessionToken must not be null")
        }
        valueB = sessionToken
        valueA = android.support.v4.media.session.i_2(context, sessionToken)
    }

    /**
     * Type 6: Handler() binds to the calling thread's Looper and throws if that thread has none,
     * so this must run on a looper thread. postLifecycleEvent later posts to this handler.
     */
    constructor(w: androidx.lifecycle.LifecycleOwner) {
        type = 6
        valueA = y_2(w)
        valueB = Handler()
    }

    /**
     * Stores the three values in order with the given type. The Intent constructor uses it for
     * type 7.
     */
    constructor(first: Any?, second: Any?, third: Any?, type: Int) {
        this.type = type
        valueA = first
        valueB = second
        valueC = third
    }

    /**
     * Fills the same slots as the four-argument form but takes the third value first. The trailing
     * Int is never read and only makes the signature distinct.
     */
    constructor(third: Any?, first: Any?, second: Any?, type: Int, unused: Int) {
        this.type = type
        valueC = third
        valueA = first
        valueB = second
    }

    /**
     * Type 26: valueA keeps the capture's callback as it is at construction, for use by
     * onCaptureFailed. applyMasking instead re-reads the callback from valueB on each call. valueC
     * is the future that yields the rectangles to paint over.
     */
    constructor(capture: MaskingCapture, maskingRects: Future<*>?) {
        type = 26
        valueB = capture
        valueC = maskingRects
        valueA = capture.callback as ScreenshotCallback?
    }

    /**
     * Type 4: valueC records the resolved value at this moment so checkChain can later compare it
     * by identity with the current value. next links to the following element, or is null at the
     * end of the chain. A resolveResult that is not an ImmutableTypefaceResult fails the cast
     * here.
     */
    constructor(resolveResult: TypefaceResult, next: MultiTask?) {
        type = 4
        valueA = resolveResult
        valueB = next
        valueC = (resolveResult as ImmutableTypefaceResult).value
    }

    /**
     * Type 22: creates two empty lists. addAction appends to valueB, runPendingActions walks
     * valueA, and valueC is the executor that receives the follow-up task.
     */
    constructor(executor: Executor?) {
        type = 22
        valueC = executor
        valueA = ArrayList<Any?>()
        valueB = ArrayList<Any?>()
    }

    /**
     * Type 0: valueA is the database that insertWorkTags and getWorkTags run against.
     * insertWorkTags uses the insertion adapter in valueB for each tag.
     */
    constructor(database: WorkDatabase?) {
        type = 0
        valueA = database
        valueB = WorkTagInsertionAdapter(this, database, 6)
        valueC = WorkTagStatement(this, database, 2)
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * Type 14 derives the two CMAC subkeys once per key. Encrypting a zero block and doubling the
     * result gives the first subkey (valueB); doubling that again gives the second (valueC).
     * compute uses the first subkey for inputs that end on a full block and the second for padded
     * ones.
     */
    constructor(key: ByteArray) {
        type = 14
        Validators.validateAesKeySize(key.size)
        valueA = SecretKeySpec(key, "AES")
        val cipher = EngineFactory.CIPHER.getInstance("AES/ECB/NoPadding") as Cipher
        // Mode 1 is Cipher.ENCRYPT_MODE. ECB without padding encrypts exactly the single 16-byte
        // block passed in.
        cipher.init(1, valueA as SecretKey)
        val firstSubkey = ServiceLocator.doubleBlock(cipher.doFinal(ByteArray(16)))
        valueB = firstSubkey
        valueC = ServiceLocator.doubleBlock(firstSubkey)
    }

    /**
     * Type 7: stores the intent's data URI, action and MIME type in valueA, valueB and valueC,
     * which toString prints.
     */
    constructor(intent: Intent) : this(intent.data, intent.action, intent.type, 7)

    /**
     * Type 3: wraps a TypedArray together with the context used to resolve resource ids. valueC
     * starts null and getFontAttr fills it on first use. The owner must call recycleAttributes
     * when finished.
     */
    constructor(context: Context?, attributes: TypedArray?) {
        type = 3
        valueA = context
        valueB = attributes
    }

    /**
     * Type 2: keeps the context and location manager; valueC gets a fresh u0_2 instance.
     */
    constructor(context: Context?, locationManager: LocationManager?) {
        type = 2
        valueC = u0_2()
        valueA = context
        valueB = locationManager
    }

    /**
     * Type 5: valueA collects widgets in collectMatchConstraintWidgets, and valueB is one Measure
     * reused by every measureWidth call. valueC is the container laid out by applyDimensions.
     */
    constructor(container: WidgetContainer?) {
        type = 5
        valueA = ArrayList<Any?>()
        valueB = Measure()
        valueC = container
    }

    /**
     * Type 9: the pool and the parsers are null-checked before they are stored. valueA wraps the
     * stream with the same pool, and decodeBitmap, getImageType and getImageOrientation each reset
     * that wrapped stream before reading.
     */
    constructor(arrayPool: ArrayPool?, stream: SourceInputStream?, parsers: List<ImageHeaderParser>?) {
        type = 9
        Preconditions.checkNotNull(arrayPool)
        valueB = arrayPool
        Preconditions.checkNotNull(parsers)
        valueC = parsers
        valueA = com.bumptech.glide.load.data.n_2(stream, arrayPool)
    }

    /**
     * Types 11, 12 and 18 leave all three slots null. Types 16 and 17 fetch their dependencies
     * from ServiceLocator, and 19 creates the screenshot helper. Any other type gets two empty
     * lists in valueA and valueB.
     */
    @Throws(NoSuchMethodException::class)
    constructor(type: Int) {
        this.type = type
        if (type != 11) {
            if (type != 12) {
                when (type) {
                    16 -> {
                        valueA = ServiceLocator.getTracesConfiguration()
                        valueB = ServiceLocator.getDatabaseManager()
                        valueC = ServiceLocator.getApmLogger()
                    }
                    17 -> {
                        var database: DatabaseWrapper?
                        synchronized(ServiceLocator::class.java) {
                            if (ServiceLocator.sessionDatabase == null) {
                                ServiceLocator.sessionDatabase = DatabaseWrapper(13)
                            }
                            database = ServiceLocator.sessionDatabase
                        }
                        valueA = database
                        valueB = ServiceLocator.getSessionMetaDataCache()
                        valueC = ServiceLocator.getSessionHandler()
                    }
                    18 -> {
                    }
                    19 -> valueB = ExtraScreenshotHelper()
                    else -> {
                        valueA = Collections.emptyList<Any>()
                        valueB = Collections.emptyList<Any>()
                    }
                }
            }
        }
    }

    /**
     * Type 23: valueC holds a single-thread executor, valueA a log file store for the given
     * context and valueB the features manager.
     */
    constructor(context: Context) {
        type = 23
        valueC = PoolProvider.getSingleThreadExecutor("LoggingExecutor")
        valueA = LogFileStore(context)
        valueB = FeaturesManager.getInstance()
    }

    /**
     * Appends to the list in valueB. Calling this on an instance of another type fails at the
     * cast.
     */
    fun addAction(action: Action?) {
        (valueB as MutableList<Action?>).add(action)
    }

    /**
     * Type 16 reads the traces still marked with duration -1, warns once per named trace, then
     * deletes those rows. Any other type, reached from clearExecutionData for type 17, resets both
     * app launch counters in the session metadata table to 0 while holding the cache's lock.
     */
    fun cleanUpTracesAndMeta() {
        when (type) {
            16 -> {
                val executionTracesDao = valueB as DatabaseManager?
                var traces: ArrayList<ExecutionTrace>? = null
                executionTracesDao?.let {
                    val db = executionTracesDao.openDatabase()
                    var cursor: Cursor? = null
                    try {
                        cursor =
                            db.rawQuery("select * from execution_traces where duration = -1")
                        // A read error is logged and reported and leaves traces null. The delete
                        // below still runs, so unfinished traces are removed whether or not a
                        // warning could be issued.
                        traces = readExecutionTraces(db, cursor)
                        synchronized(db) {}
                    } catch (e: Exception) {
                        (valueC as ApmLogger).logSdkError("DB execution a sql failed: " + e.message, e)
                        SupportUtils.reportNonFatal(0, "DB execution a sql failed: " + e.message, e)
                    } finally {
                        cursor?.close()
                    }
                    // Example: a trace named checkout logs Execution trace "checkout" wasn't saved
                    // because it didn't end last session. Traces whose name is null are deleted
                    // without any warning.
                    traces?.forEach { trace ->
                        val name = trace.name
                        if (name != null) {
                            (valueC as ApmLogger).logSdkWarning(
                                "Execution trace \"\$s\" wasn't saved because it didn't end last session."
                                    .replace("\$s", name)
                            )
                        }
                    }
                    val database = (valueB as DatabaseManager).openDatabase()
                    database.execSQL("delete from execution_traces where duration = -1")
                    synchronized(database) {}
                }
            }
            else -> {
                val sessionsRemoteConfigCacheManager = valueB as SessionMetaDataCache?
                if (sessionsRemoteConfigCacheManager != null) {
                    // If no database manager is available, the counters are left unchanged.
                    val sessionMetaDataDbHelper = ServiceLocator.getDatabaseManager()
                    if (sessionMetaDataDbHelper != null) {
                        synchronized(sessionsRemoteConfigCacheManager.lock) {
                            val db = sessionMetaDataDbHelper.openDatabase()
                            val values = ContentValues().apply {
                                put("app_launch_total_count", 0)
                                put("app_launch_dropped_count", 0)
                            }
                            // No where clause is given, so every metadata row is reset.
                            db.update("apm_session_meta_data", values, null, null)
                            synchronized(db) {}
                        }
                    }
                }
            }
        }
    }

    /**
     * @param backendName the value to initialize
     */
    fun setBackendName(backendName: String?) {
        // Builder-style setter for buildTransportContext. A null value is rejected here rather
        // than when the context is built.
        if (backendName == null) {
            throw NullPointerException("Null backendName")
        }
        valueA = backendName
    }

    /**
     * @param priority the value to initialize
     */
    fun setPriority(priority: Priority?) {
        // Fills valueC, which buildTransportContext requires.
        if (priority == null) {
            throw NullPointerException("Null priority")
        }
        valueC = priority
    }

    override fun createLayoutParams(): ViewGroup.LayoutParams {
        val extendedFab: ExtendedFloatingActionButton = valueC as ExtendedFloatingActionButton
        val width = if (extendedFab.I != 0) extendedFab.I else -2
        val height = if (extendedFab.J != 0) extendedFab.J else -2

        return ViewGroup.LayoutParams(width, height)
    }

    /**
     * Collects every missing required slot before failing, so one exception names all of them.
     * Example: with both unset the message is "Missing required properties: backendName priority".
     * valueB holds the optional extras and may stay null.
     */
    fun buildTransportContext(): TransportContext {
        var missing: String? = ""
        if (valueA == null) {
            missing += " backendName"
        }
        if (valueC == null) {
            missing += " priority"
        }
        if (!missing.isNullOrEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        return TransportContext(valueA as String, valueB as ByteArray?, valueC as Priority)
    }

    /**
     * Applies the same checks for delta, maxAllowedDelay and flags. The casts that follow require
     * valueA and valueB to be Long and valueC to be a Set.
     */
    fun buildConfig(): SchedulerConfigValue {
        var missing: String? = ""
        if (valueA == null) {
            missing += " delta"
        }
        if (valueB == null) {
            missing += " maxAllowedDelay"
        }
        if (valueC == null) {
            missing = StringHelpers.concat(missing, " flags")
        }
        if (!missing.isNullOrEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        return SchedulerConfigValue(
            valueA as Long,
            valueB as Long,
            valueC as Set<Nothing>
        )
    }

    companion object {

        @JvmField
        var primaryInstance: MultiTask? = null

        @JvmField
        var secondaryInstance: MultiTask? = null

        /**
         * Builds a type 22 instance bound to the pool provider's main executor.
         */
        @JvmStatic
        fun createTaskFromConfig(): MultiTask {
            return MultiTask(PoolProvider.getInstance().mainExecutor)
        }

        /**
         * The returned type 3 instance owns the TypedArray, so callers must call recycleAttributes
         * after reading.
         */
        @JvmStatic
        fun obtainFromAttributes(context: Context, attrs: AttributeSet?, set: IntArray, defStyleAttr: Int): MultiTask {
            return MultiTask(context, context.obtainStyledAttributes(attrs, set, defStyleAttr, 0))
        }

        /**
         * Any exception, including the NullPointerException raised for a null action, is logged
         * rather than thrown. Callers such as runPendingActions therefore continue with their
         * remaining actions.
         */
        @JvmStatic
        fun runSafely(action: Action?) {
            try {
                action!!.run()
            } catch (e: Exception) {
                SdkLog.logError("IBG-Core", "Error while running action: " + e.message, e)
            }
        }

        /**
         * Opens ChatActivity with the chat number and an optional attachment as extras.
         * FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity, such as
         * the application context.
         */
        @JvmStatic
        fun startChat(
            context: Context,
            chatNumber: String?,
            attachment: Attachment?
        ) {
            val chatIntent = Intent(context, ChatActivity::class.java)
            chatIntent.putExtra("chat_process", 164)
            chatIntent.putExtra("chat_number", chatNumber)
            chatIntent.putExtra("attachment", attachment)
            chatIntent.addFlags(65536)
            chatIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(chatIntent)
        }
    }

    /**
     * The attribute getters from here on expect a type 3 instance, with the TypedArray in valueB
     * and the context in valueA. Each one passes the index and default straight to the TypedArray.
     */
    fun hasAttr(index: Int): Boolean {
        return (valueB as TypedArray).hasValue(index)
    }

    fun getBooleanAttr(index: Int, defaultValue: Boolean): Boolean {
        return (valueB as TypedArray).getBoolean(index, defaultValue)
    }

    /**
     * A resource id of 0 means the attribute holds an inline value rather than a reference. A
     * reference is resolved through ContextCompat first; if that yields null or there is no
     * reference, the TypedArray's own color list is returned.
     */
    fun getColorStateListAttr(index: Int): ColorStateList? {
        val valueB = valueB as TypedArray
        if (valueB.hasValue(index)) {
            val resourceId = valueB.getResourceId(index, 0)
            if (resourceId != 0) {
                val value = ContextCompatHelper.getColorStateList(valueA as Context, resourceId)
                if (value != null) {
                    return value
                }
            }
        }
        return valueB.getColorStateList(index)
    }

    fun getDimensionPixelOffsetAttr(index: Int, defaultValue: Int): Int {
        return (valueB as TypedArray).getDimensionPixelOffset(
            index,
            defaultValue
        )
    }

    fun getDimensionPixelSizeAttr(index: Int, defaultValue: Int): Int {
        return (valueB as TypedArray).getDimensionPixelSize(
            index,
            defaultValue
        )
    }

    /**
     * Checks the resource reference first, like getColorStateListAttr. A resolved reference is
     * returned even if SupportUtils gives null, with no fallback to the TypedArray.
     */
    fun getDrawableAttr(index: Int): Drawable? {
        val valueB = valueB as TypedArray
        if (valueB.hasValue(index)) {
            val resourceId = valueB.getResourceId(index, 0)
            if (resourceId != 0) {
                return SupportUtils.getDrawable(
                    valueA as Context,
                    resourceId
                )
            }
        }
        return valueB.getDrawable(index)
    }

    /**
     * Unlike getDrawableAttr, this returns null when the attribute is missing or inline. The
     * lookup on the shared x_2 instance runs while synchronised on that instance.
     */
    fun getDrawableCompatAttr(index: Int): Drawable? {
        val valueB: TypedArray = valueB as TypedArray
        if (valueB.hasValue(index)) {
            val resourceId = valueB.getResourceId(index, 0)
            if (resourceId != 0) {
                val value = x_2.a()
                val context = valueA as Context
                synchronized(value) {
                    return value.a.f(context, resourceId, true)
                }
            }
        }
        return null
    }

    fun getIntAttr(index: Int, defaultValue: Int): Int {
        return (valueB as TypedArray).getInt(index, defaultValue)
    }

    fun getResourceIdAttr(index: Int, defaultValue: Int): Int {
        return (valueB as TypedArray).getResourceId(index, defaultValue)
    }

    fun getStringAttr(index: Int): String? {
        return (valueB as TypedArray).getString(index)
    }

    fun getTextAttr(index: Int): CharSequence? {
        return (valueB as TypedArray).getText(index)
    }

    /**
     * Returns null for a missing font reference or a restricted context. The TypedValue in valueC
     * is created on first use and reused by later calls on the same instance.
     */
    fun getFontAttr(index: Int, style: Int, fontCallback: o0_2?): Typeface? {
        val resId = (valueB as TypedArray).getResourceId(index, 0)
        if (resId == 0) {
            return null
        }
        if (valueC == null) {
            valueC = TypedValue()
        }
        val context = valueA as Context
        val value = valueC as TypedValue
        return if (context.isRestricted) {
            null
        } else FontLoader.loadFont(
            context,
            resId,
            value,
            style,
            fontCallback,
            true,
            false
        )
    }

    /**
     * After this call the getters must not be used, because the TypedArray has been returned for
     * reuse.
     */
    fun recycleAttributes() {
        (valueB as TypedArray).recycle()
    }

    /**
     * Type 16 deletes every execution trace. Type 17 clears the session database and then runs
     * cleanUpTracesAndMeta, whose non-16 branch zeroes the launch counters. Other types remove the
     * network diagnostics entry from the preferences and commit it synchronously.
     */
    fun clearExecutionData() {
        when (type) {
            16 -> {
                val executionTracesDao = valueB as DatabaseManager?
                executionTracesDao?.let {
                    val db = executionTracesDao.openDatabase()
                    db.execSQL("delete from execution_traces")
                    synchronized(db) {}
                }
            }
            17 -> {
                (valueA as DatabaseWrapper).clear()
                cleanUpTracesAndMeta()
            }
            else -> {
                this.valueC?.let {
                    val wrapper100 =
                        (valueC as SharedPreferences.Editor).remove("network_diagnostics_wrapper")
                    wrapper100?.commit()
                }
            }
        }
    }

    /**
     * Type 16 returns the session's finished traces (duration > 0). It returns null when there is
     * no database manager or the query fails. Other types delegate to the session database in
     * valueA.
     */
    fun getExecutionTraces(sessionId: String?): List<*>? {
        when (type) {
            16 -> {
                val executionTracesDao = valueB as DatabaseManager?
                var traces: ArrayList<ExecutionTrace>? = null
                executionTracesDao?.let {
                    val db = executionTracesDao.openDatabase()
                    var cursor: Cursor? = null
                    try {
                        cursor = db.query(
                            "execution_traces",
                            null,
                            "session_id = ? AND duration > ?",
                            arrayOf(sessionId, "0"),
                            null
                        )
                        traces = readExecutionTraces(db, cursor)
                        synchronized(db) {}
                    } catch (e: Exception) {
                        (valueC as ApmLogger).logSdkError("DB execution a sql failed: " + e.message, e)
                        SupportUtils.reportNonFatal(0, "DB execution a sql failed: " + e.message, e)
                    } finally {
                        cursor?.close()
                    }
                }
                return traces
            }
            else -> return (valueA as DatabaseWrapper).queryBySession(sessionId)
        }
    }

    /**
     * Each tag gets its own transaction, so a failure on one tag rolls back only that insert while
     * the tags before it stay committed. An empty set writes nothing.
     */
    fun insertWorkTags(workSpecId: String?, tags: Set<String>) {
        for (tag in tags) {
            val workTag = WorkTag(tag, workSpecId)
            val mWorkSpecDao: WorkDatabase = valueA as WorkDatabase
            // Throws if called inside a suspending Room transaction, before any transaction is
            // begun.
            mWorkSpecDao.assertNotSuspendingTransaction()
            mWorkSpecDao.beginTransaction()
            try {
                (valueB as EntityInsertionAdapter<WorkTag>).insert(workTag)
                mWorkSpecDao.setTransactionSuccessful()
            } finally {
                mWorkSpecDao.endTransaction()
            }
        }
    }

    /**
     * Returns each distinct tag of the given work spec in cursor order, binding a null id as SQL
     * NULL instead of a string. The cursor and the pooled statement are released in finally, even
     * when reading throws.
     */
    fun getWorkTags(workSpecId: String?): ArrayList<String?> {
        val _statement: SqlQuery = SqlQuery.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")
        if (workSpecId == null) {
            _statement.bindNull(1)
        } else {
            _statement.bindString(1, workSpecId)
        }
        (valueA as WorkDatabase).assertNotSuspendingTransaction()
        val _cursor: Cursor = DBUtil.query(valueA as WorkDatabase, _statement)
        try {
            // The list is pre-sized to the row count, and a null tag column is kept as a null
            // entry.
            val _result: ArrayList<String?> = ArrayList<String?>(_cursor.count)
            while (_cursor.moveToNext()) {
                val _item: String?
                if (_cursor.isNull(0)) {
                    _item = null
                } else {
                    _item = _cursor.getString(0)
                }
                _result.add(_item)
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    // Floating Action Button Impl

    override fun getFabWidth(): Int {
        return (valueC as ExtendedFloatingActionButton).C
    }

    override fun getFabHeight(): Int {
        return (valueC as ExtendedFloatingActionButton).B
    }

    /**
     * A J of -1 asks valueA for its height, 0 or -2 asks valueB, and any other value is used
     * directly. For example, J = 120 returns 120.
     */
    override fun getResolvedHeight(): Int {
        val fab: ExtendedFloatingActionButton = valueC as ExtendedFloatingActionButton
        return if (fab.J == -1) {
            (valueA as FabSize).getResolvedHeight()
        } else if (fab.J == 0 || fab.J == -2) {
            (valueB as FabSize).getResolvedHeight()
        } else {
            fab.J
        }
    }

    override fun getResolvedWidth(): Int {
        val fab: ExtendedFloatingActionButton = valueC as ExtendedFloatingActionButton

        return if (fab.I == -1) {
            (valueA as FabSize).getResolvedWidth()
        } else if (fab.I == 0 || fab.I == -2) {
            (valueB as FabSize).getResolvedWidth()
        } else {
            fab.I
        }
    }

    // ConstraintWidget Metrics

    fun collectMatchConstraintWidgets(dimensionHolder: WidgetContainer?) {
        (valueA as ArrayList<ConstraintWidget>).clear()
        // Rebuilds the list in valueA with each child that has MATCH_CONSTRAINT in either
        // direction. A null holder throws here, after the list has already been cleared.
        val widgetsCount: Int = dimensionHolder!!.children.size
        for (i in 0 until widgetsCount) {
            val widget: ConstraintWidget = dimensionHolder.children[i] as ConstraintWidget
            val behaviours = widget.listDimensionBehaviors
            if (behaviours[0] == DimensionBehaviour.MATCH_CONSTRAINT ||
                behaviours[1] == DimensionBehaviour.MATCH_CONSTRAINT
            ) {
                (valueA as ArrayList<ConstraintWidget>).add(widget)
            }
        }
        // The flag is set even when no widget was added.
        dimensionHolder.dependencyGraph.needsRebuild = true
    }

    /**
     * Fills the one Measure in valueB with the widget's behaviours and current size, lets the
     * measurer compute, then copies the measured size and baseline back onto the widget. Returns
     * whether the measurer flagged that a solver pass is still needed. Each call overwrites the
     * shared Measure.
     */
    fun measureWidth(pass: Int, widget: ConstraintWidget, measurer: Measurer): Boolean {
        val measure = valueB as Measure
        val behaviours = widget.listDimensionBehaviors
        measure.horizontalBehavior = behaviours[0]
        measure.verticalBehavior = behaviours[1]
        measure.horizontalDimension = widget.getWidth()
        measure.verticalDimension = widget.getHeight()
        measure.measuredNeedsSolverPass = false
        measure.measureStrategy = pass
        val matchWidth = measure.horizontalBehavior == DimensionBehaviour.MATCH_CONSTRAINT
        val matchHeight = measure.verticalBehavior == DimensionBehaviour.MATCH_CONSTRAINT
        // A match-constraint dimension with a positive ratio and a resolved default of 4 is
        // measured as FIXED. For example, a widget with ratio 1.5 and horizontal default 4 is
        // measured at its current width.
        val baseline = matchWidth && widget.dimensionRatio > 0.0f
        val barrier = matchHeight && widget.dimensionRatio > 0.0f
        val defaults = widget.resolvedMatchConstraintDefault
        if (baseline && defaults[0] == 4) {
            measure.horizontalBehavior = DimensionBehaviour.FIXED
        }
        if (barrier && defaults[1] == 4) {
            measure.verticalBehavior = DimensionBehaviour.FIXED
        }
        // Measure
        (measurer as androidx.constraintlayout.widget.c_2).b(widget, measure)
        // Store measure result
        widget.setWidth((valueB as Measure).measuredWidth)
        widget.setHeight((valueB as Measure).measuredHeight)
        val result = valueB as Measure
        widget.hasBaseline = result.measuredHasBaseline
        widget.baselineDistance = result.measuredBaseline
        widget.hasBaseline = result.measuredBaseline > 0
        result.measureStrategy = 0
        return result.measuredNeedsSolverPass
    }

    /**
     * Zeroes the minimums while width and height are set, then restores them clamped to at least
     * 0; for example, a minWidth of -3 comes back as 0. The container in valueC, which need not be
     * dimensionHolder, then records size as its measure pass and lays out.
     */
    fun applyDimensions(dimensionHolder: WidgetContainer, size: Int, width: Int, height: Int) {
        val originalPadding: Int =
            dimensionHolder.minWidth
        val originalMinPadding: Int =
            dimensionHolder.minHeight
        dimensionHolder.minWidth = 0
        dimensionHolder.minHeight = 0
        dimensionHolder.setWidth(width)
        dimensionHolder.setHeight(height)
        dimensionHolder.minWidth =
            if (originalPadding < 0) 0 else originalPadding
        dimensionHolder.minHeight =
            if (originalMinPadding < 0) 0 else originalMinPadding
        val container = valueC as WidgetContainer
        container.measurePass = size
        container.layout()
    }

    /**
     * Returns false only when this element's state still holds the value captured at construction
     * and the next element is missing or also fails. A changed value ends the walk with true.
     * Example: A unchanged and B changed gives true, while A unchanged with no next gives false.
     */
    fun checkChain(): Boolean {
        if ((valueA as ObservableState<*>).value === valueC) {
            val next = valueB as MultiTask?
            if (next == null || !next.checkChain()) {
                return false
            }
        }
        return true
    }

    /**
     * Runs each action in valueA through runSafely, so one failure does not stop the rest. It then
     * hands the executor in valueC a TaskRunnable built with 15, wrapped in a TaggedRunnable with
     * 6.
     */
    fun runPendingActions() {
        val actions = valueA as List<Action?>
        for (action in actions) {
            runSafely(action)
        }
        (valueC as Executor).execute(
            TaggedRunnable(
                TaskRunnable(
                    this,
                    15
                ), 6
            )
        )
    }

    /**
     * valueC is null on the first call and afterwards holds the last runnable. That runnable is
     * run directly before being replaced, and the new one is posted at the front of the handler's
     * queue.
     */
    fun postLifecycleEvent(event: androidx.lifecycle.n_2?) {
        (valueC as v0_2?)?.run()

        valueC = v0_2(valueA as y_2, event)
        (valueB as Handler).postAtFrontOfQueue(valueC as v0_2)
    }

    /**
     * Resets the buffered stream to its mark before decoding, so bytes already consumed by header
     * parsing are read again.
     */
    override fun decodeBitmap(o: BitmapFactory.Options?): Bitmap? {
        val stream: RecyclableBufferedInputStream =
            (valueA as com.bumptech.glide.load.data.n_2).e as RecyclableBufferedInputStream
        stream.reset()
        return BitmapFactory.decodeStream(stream, null, o)
    }

    /**
     * Does nothing when valueA is null or its context has been collected. valueC supplies the chat
     * number.
     */
    override fun startChatFromRef() {
        (valueA as WeakReference<*>?)?.let {

            val context = (valueA as WeakReference<*>).get() as Context?
            if (context != null) {
                startChat(context, valueC as String?, null)
            }
        }
    }

    /**
     * Blocks on the future until the rectangles are ready, then fills each one on the bitmap with
     * a default Paint, which draws solid black. On failure the error is logged and passed to the
     * capture callback's onCaptureFailed; on success the masked bitmap goes to that callback's
     * applyMasking. Exactly one of the two is called.
     */
    override fun applyMasking(bitmap: Bitmap) {
        val maskingRects = valueC as Future<*>
        val result = runCatching {
            val rects = maskingRects.get() as List<Rect>
            val canvas = Canvas(bitmap)
            val paint = Paint()
            for (rect in rects) {
                canvas.drawRect(rect, paint)
            }
            bitmap
        }
        result.exceptionOrNull()?.let { throwable ->
            LogHelper.logError(
                "couldn't mask bitmap", throwable, 0, throwable,
                "IBG-Core", throwable
            )
        }
        val failureCallback = (valueB as MaskingCapture).callback as ScreenshotCallback
        result.exceptionOrNull()?.let { failureCallback.onCaptureFailed(it) }
        val successCallback = (valueB as MaskingCapture).callback as ScreenshotCallback
        if (result.isSuccess) {
            successCallback.applyMasking(result.getOrThrow())
        }
    }

    /**
     * Forwards to the callback captured in valueA at construction, not to the one currently set on
     * the capture.
     */
    override fun onCaptureFailed(throwable: Throwable) {
        (valueA as ScreenshotCallback).onCaptureFailed(throwable)
    }

    // AES-CMAC over the data, using the two subkeys derived in the constructor
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * Rejects an outputLength above 16; shorter lengths truncate the tag. The data is split into
     * 16-byte blocks, and all but the last are chained through AES from a zero state. The last
     * block is mixed with a subkey before the final encryption.
     */
    override fun compute(outputLength: Int, data: ByteArray): ByteArray {
        if (outputLength > 16) {
            throw InvalidAlgorithmParameterException("outputLength too large, max is 16 bytes")
        }
        val cipher = EngineFactory.CIPHER.getInstance("AES/ECB/NoPadding") as Cipher
        cipher.init(1, valueA as SecretKey)
        // Produces at least one block, even for empty input. Examples: 0 bytes gives 1 block, 16
        // gives 1, 20 gives 2 and 32 gives 2.
        val blockCount = Math.max(1, Math.ceil(data.size / 16.0).toInt())
        val lastBlock: ByteArray
        // A full final block is XORed with the first subkey; for example, a 32-byte input XORs
        // bytes 16 to 31 with valueB. Otherwise the partial tail is padded and XORed with the
        // second subkey.
        if (blockCount * 16 == data.size) {
            lastBlock = Bytes.xorRange((blockCount - 1) * 16, 0, 16, data, valueB as ByteArray)
        } else {
            val tail = Arrays.copyOfRange(data, (blockCount - 1) * 16, data.size)
            if (tail.size >= 16) {
                throw IllegalArgumentException("x must be smaller than a block.")
            }
            val padded = Arrays.copyOf(tail, 16)
            // Padding is one 0x80 byte after the data, then zeros up to 16 bytes. A 20-byte input
            // keeps bytes 16 to 19, puts 0x80 at index 4 and XORs the block with valueC. Empty
            // input pads a whole block the same way.
            padded[tail.size] = (-128).toByte()
            lastBlock = Bytes.xor(padded, valueC as ByteArray)
        }
        var state = ByteArray(16)
        // Chains every block except the last: state becomes the encryption of state XOR block i.
        for (i in 0 until blockCount - 1) {
            state = cipher.doFinal(Bytes.xorRange(0, i * 16, 16, state, data))
        }
        return Arrays.copyOf(cipher.doFinal(Bytes.xor(lastBlock, state)), outputLength)
    }

    /**
     * Sets the mark limit to the current buffer size while holding the stream's lock, so it cannot
     * change during another read.
     */
    override fun stopGrowingBuffers() {
        val stream = (valueA as com.bumptech.glide.load.data.n_2).e as RecyclableBufferedInputStream
        synchronized(stream) {
            stream.markLimit = stream.buffer.size
        }
    }

    /**
     * Resets the stream before handing it, with the pool and parsers, to e_2.J, so each query
     * starts reading from the mark.
     */
    @Throws(IOException::class)
    override fun getImageOrientation(): Int {
        val parsers = valueC as List<ImageHeaderParser>
        val stream = (valueA as com.bumptech.glide.load.data.n_2).e as RecyclableBufferedInputStream
        stream.reset()
        return com.bumptech.glide.e_2.J(valueB as ArrayPool, stream, parsers)
    }

    /**
     * A bitmap drawable is wrapped in a BitmapResource from the pool in valueA and passed to the
     * bitmap transcoder in valueB. A GIF goes to the transcoder in valueC, and any other drawable
     * yields null.
     */
    override fun transcode(resource: Resource<Drawable>, options: TranscodeOptions): Resource<ByteArray>? {
        val drawable = resource.get()
        if (drawable is BitmapDrawable) {
            return (valueB as ResourceTranscoder<Bitmap, ByteArray>).transcode(
                BitmapResource.obtain(drawable.bitmap, valueA as BitmapPool),
                options
            )
        }
        if (drawable is GifDrawable) {
            return (valueC as ResourceTranscoder<GifDrawable, ByteArray>).transcode(
                resource as Resource<GifDrawable>,
                options
            )
        }
        return null
    }

    /**
     * Uses the same reset-then-parse order as getImageOrientation, through e_2.N.
     */
    @Throws(IOException::class)
    override fun getImageType(): ImageHeaderParser.ImageType {
        val parsers = valueC as List<ImageHeaderParser>
        val stream = (valueA as com.bumptech.glide.load.data.n_2).e as RecyclableBufferedInputStream
        stream.reset()
        return com.bumptech.glide.e_2.N(valueB as ArrayPool, stream, parsers)
    }

    /**
     * Releases the helper first. If valueA holds a context that is still reachable, it opens the
     * chat with an offline extra_image attachment whose path and name come from the URI. Otherwise
     * no chat is opened.
     */
    override fun onExtraScreenshotCaptured(uri: Uri) {
        SdkLog.logInfo("IBG-BR", "ExtraScreenshot Captured Uri: $uri")
        (valueB as ExtraScreenshotHelper).release()
        val reference = valueA as WeakReference<*>?
        if (reference != null) {
            val context = reference.get() as Context?
            if (context != null) {
                val chatNumber = valueC as String?
                val attachment = Attachment()
                attachment.state = "offline"
                attachment.type = "extra_image"
                attachment.localPath = uri.path
                attachment.name = uri.lastPathSegment
                startChat(context, chatNumber, attachment)
            }
        }
    }

    /**
     * Builds one trace per row, then runs a second query per trace to read its attributes. An
     * attribute query failure is logged and reported, but the trace is still added with its
     * attributes unset. A null cursor gives an empty list.
     */
    fun readExecutionTraces(db: DatabaseWrapper, cursor: Cursor?): ArrayList<ExecutionTrace> {
        val traces = ArrayList<ExecutionTrace>()
        if (cursor != null) {
            while (cursor.moveToNext()) {
                val trace = ExecutionTrace()
                trace.id = cursor.getLong(cursor.getColumnIndex("trace_id"))
                trace.name = cursor.getString(cursor.getColumnIndex("name"))
                trace.startTime = cursor.getLong(cursor.getColumnIndex("start_time"))
                trace.duration = cursor.getLong(cursor.getColumnIndex("duration"))
                // The background flags are stored as integers, and only 1 counts as true.
                trace.startedInBackground = cursor.getInt(cursor.getColumnIndex("started_on_background")) == 1
                trace.endedInBackground = cursor.getInt(cursor.getColumnIndex("ended_on_background")) == 1
                // The id is a Long, so concatenating it puts a numeric literal into the SQL.
                val query = "select* from execution_traces_attributes where trace_id = " + trace.id
                var attributesCursor: Cursor? = null
                try {
                    attributesCursor = db.rawQuery(query)
                    if (attributesCursor != null) {
                        val attributes = androidx.collection.f_2<String?, String?>()
                        while (attributesCursor.moveToNext()) {
                            attributes.put(
                                attributesCursor.getString(attributesCursor.getColumnIndex("attribute_key")),
                                attributesCursor.getString(attributesCursor.getColumnIndex("attribute_value"))
                            )
                        }
                        trace.attributes = attributes
                    }
                } catch (e: Exception) {
                    (valueC as ApmLogger).logSdkError("DB execution a sql failed: " + e.message, e)
                    SupportUtils.reportNonFatal(0, "DB execution a sql failed: " + e.message, e)
                } finally {
                    attributesCursor?.close()
                }
                traces.add(trace)
            }
        }
        return traces
    }

    /**
     * Type 21 treats the response as the returned id. Every other type, listed or not, goes to
     * handleResponse.
     */
    override fun onSucceeded(response: Any?) {
        when (type) {
            15 -> handleResponse(response as RequestResponse?)
            20 -> handleResponse(response as RequestResponse?)
            21 -> onIdReceived(response as String?)
            25 -> handleResponse(response as RequestResponse?)
            27 -> handleResponse(response as RequestResponse?)
            else -> handleResponse(response as RequestResponse?)
        }
    }

    /**
     * Every type goes to handleError, where the type decides how the error is reported.
     */
    override fun onFailed(error: Any?) {
        when (type) {
            15 -> handleError(error as Throwable?)
            20 -> handleError(error as Throwable?)
            21 -> handleError(error as Throwable?)
            25 -> handleError(error as Throwable?)
            27 -> handleError(error as Throwable?)
            else -> handleError(error as Throwable?)
        }
    }

    /**
     * Type 7 prints only the parts that are set. For example, an intent with only action a gives
     * NavDeepLinkRequest{ action=a }. Other types use the default toString.
     */
    override fun toString(): String {
        when (type) {
            7 -> {
                val builder = StringBuilder("NavDeepLinkRequest{")
                if (valueA as Uri? != null) {
                    builder.append(" uri=")
                    builder.append((valueA as Uri?).toString())
                }
                if (valueB as String? != null) {
                    builder.append(" action=")
                    builder.append(valueB as String?)
                }
                if (valueC as String? != null) {
                    builder.append(" mimetype=")
                    builder.append(valueC as String?)
                }
                return builder.append(" }").toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Each branch reports success to a different consumer. The else branch serves any type not
     * listed and handles replay screenshot uploads.
     */
    fun handleResponse(response: RequestResponse?) {
        when (type) {
            // Type 15 logs the response code and body, then reports true to the callback in
            // valueA.
            15 -> {
                SdkLog.logInfo(
                    "IBG-CR",
                    StringHelpers.logResponseCode(
                        response,
                        StringBuilder("Uploading ANR logs succeeded, Response code: "),
                        "IBG-CR",
                        "Uploading ANR logs succeeded,, Response body: "
                    ).append(response!!.responseBody).toString()
                )
                (valueA as RequestCallbacks<Any?, Any?>).onSucceeded(true)
            }
            // Type 20 passes the id field of the JSON body to the callback. A null body or
            // unparsable JSON is reported through onFailed instead.
            20 -> {
                SdkLog.logInfo(
                    "IBG-CR",
                    StringHelpers.logResponseCode(
                        response,
                        StringBuilder("reportingCrashRequest Succeeded, Response code: "),
                        "IBG-CR",
                        "reportingCrashRequest Succeeded, Response body: "
                    ).append(response!!.responseBody).toString()
                )
                try {
                    if (response.responseBody != null) {
                        (valueA as RequestCallbacks<Any?, Any?>).onSucceeded(
                            JSONObject(response.responseBody as String).getString("id")
                        )
                    } else {
                        (valueA as RequestCallbacks<Any?, Any?>).onFailed(
                            JSONException("requestResponse.getResponseBody() returned null")
                        )
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    (valueA as RequestCallbacks<Any?, Any?>).onFailed(e)
                }
            }
            // Type 25 reports the downloaded file in valueB. A null response produces no callback
            // at all.
            25 -> {
                if (response != null) {
                    SdkLog.logInfo(
                        "IBG-Core",
                        StringHelpers.logResponseCode(
                            response,
                            StringBuilder("downloadFile request onNext, Response code: "),
                            "IBG-Core",
                            "Response body: "
                        ).append(response.responseBody).toString()
                    )
                    (valueA as RequestCallbacks<Any?, Any?>).onSucceeded(valueB as DownloadedFile?)
                }
            }
            // Type 27 resets the stored request start time to 0. Each session id in valueB is then
            // marked synced and removed from the data store.
            27 -> {
                val message =
                    "Synced a batch of " + (valueA as SessionsBatchDTO).sessions.size + " session/s."
                SessionsSyncManager.log(message)
                val store = SessionsPreferences.preferencesStore.value as KeyValueStore?
                store?.putLong(0L, "last_sessions_request_started_at")
                val dataStore = (valueC as SessionsSyncManager).sessionsDataStore
                dataStore.markSessionsSynced(valueB as List<String>)
                for (sessionId in valueB as List<String>) {
                    dataStore.removeSession(sessionId)
                }
            }
            else -> {
                ReplayLogger.log(
                    "Replay screenshots for session " + (valueA as ReplaySession).sessionId + " sent successfully",
                    null,
                    3
                )
                // For replay uploads, the session is marked SYNCED, its directory is deleted if it
                // exists, and its metadata is removed.
                val syncer = valueB as ReplaySyncer
                val session = valueA as ReplaySession
                val directory = valueC as ReplayDirectory
                val sessionId = session.sessionId
                val metadataStore = syncer.metadataStore
                metadataStore.updateStatus(sessionId, "SYNCED")
                // A directory that does not exist is treated as having nothing to delete.
                var file: File? = directory.getDirectory()
                if (!file!!.exists()) {
                    file = null
                }
                if (file != null) {
                    FileUtils.deleteRecursively(file)
                }
                metadataStore.delete(session.sessionId)
                ReplayLogger.log(
                    "Replay dir & metadata for session " + (valueA as ReplaySession).sessionId + " deleted",
                    null,
                    3
                )
            }
        }
    }

    /**
     * Type 18 only keeps the id in valueC. Other types clear the rate limiter's last start time,
     * store the id as the temporary server token, set state 2 and persist the record through the
     * cache before uploading attachments.
     */
    fun onIdReceived(id: String?) {
        when (type) {
            18 -> valueC = id
            else -> {
                RateLimiter.getInstance().setLastRequestStartedAt(0L)
                val lorsaRix = valueA as LorsaRix
                lorsaRix.temporaryServerToken = id
                lorsaRix.state = 2
                FatalHangsCache.update(lorsaRix)
                (valueB as FatalHangsSyncManager).uploadAttachments(valueA as LorsaRix)
            }
        }
    }

    /**
     * Each branch logs the failure and notifies its own consumer. Types 20, 21 and 27 handle
     * rate-limited errors separately.
     */
    fun handleError(error: Throwable?) {
        when (type) {
            // Type 15 reports the AnrLog from valueB to the callback, not the error itself.
            15 -> {
                StringHelpers.logRequestError(error, StringBuilder("Uploading ANR logs got error: "), "IBG-CR")
                (valueA as RequestCallbacks<Any?, Any?>).onFailed(valueB as AnrLog?)
            }
            20 -> {
                // Rate-limited errors are forwarded to the callback without logging or reporting.
                if (error is RateLimitedException) {
                    (valueA as RequestCallbacks<Any?, Any?>).onFailed(error)
                } else {
                    SdkLog.reportError("Reporting crash got error: " + error!!.message, "IBG-CR", error)
                    SdkLog.logError("CrashesService", "reportingCrashRequest got error: ", error)
                    SupportUtils.reportNonFatal(0, "Reporting crash got error: " + error.message, error)
                    c0_2.V((valueB as Crash).state.uuid)
                    (valueA as RequestCallbacks<Any?, Any?>).onFailed(error)
                }
            }
            // Type 21: on rate limiting, the limit period is recorded and the record is handed to
            // the sync manager. In both branches, field d of valueC is then set to null.
            21 -> {
                if (error is RateLimitedException) {
                    val syncManager = valueB as FatalHangsSyncManager
                    val lorsaRix = valueA as LorsaRix
                    RateLimiter.getInstance().setLimitedUntil(error.period)
                    syncManager.onRateLimited(lorsaRix)
                } else {
                    SdkLog.logError("IBG-CR", "Failed to send fatal hang", error)
                }
                (valueC as kotlin.jvm.internal.z_2).d = null
            }
            25 -> {
                StringHelpers.logRequestError(error, StringBuilder("downloadFile request got error: "), "IBG-Core")
                (valueA as RequestCallbacks<Any?, Any?>).onFailed(error)
            }
            // Type 27: the limit ends period seconds after the last request start. For example, a
            // start of 1,000,000 ms and a period of 60 give 1,060,000; with no store, the start
            // counts as 0. Converting period to Long before multiplying keeps large periods from
            // overflowing Int. The batch is then marked synced and removed.
            27 -> {
                if (error is RateLimitedException) {
                    val syncManager = valueC as SessionsSyncManager
                    val batch = valueA as SessionsBatchDTO
                    val period = error.period
                    val store = SessionsPreferences.preferencesStore.value as KeyValueStore?
                    val limitedUntil =
                        (if (store != null) store.getLong("last_sessions_request_started_at") else 0L) +
                            period.toLong() * 1000
                    val updatedStore = SessionsPreferences.preferencesStore.value as KeyValueStore?
                    updatedStore?.putLong(limitedUntil, "sessions_rate_limited_until")
                    val sessionIds: List<String> = SessionMapper.toIDs(batch)
                    val dataStore = syncManager.sessionsDataStore
                    dataStore.markSessionsSynced(sessionIds)
                    for (sessionId in sessionIds) {
                        dataStore.removeSession(sessionId)
                    }
                    SessionsSyncManager.log(
                        String.format(
                            "You've reached the maximum number of requests in %s. You can read more about our rate limiting policy at this link: https://docs.instabug.com/docs/rate-limits",
                            "Sessions"
                        )
                    )
                } else {
                    SdkLog.reportError("Syncing Sessions filed due to: " + error!!.message, "IBG-Core", error)
                }
            }
            else -> {
                // Replay failures are only logged. With a null error, the message is logged
                // without a throwable.
                val message = "Failed to send replay screenshots for session " + (valueA as ReplaySession).sessionId
                if (error != null) {
                    SdkLog.logError("IBG-Core", message, error)
                } else {
                    SdkLog.logErrorMessage("IBG-Core", message)
                }
            }
        }
    }
}
