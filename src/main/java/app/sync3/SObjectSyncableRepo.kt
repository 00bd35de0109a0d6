/*
 * Base for repositories that each keep one SmartStore soup in step with the org through
 * MobileSync. Subclasses supply the soup name, the sync down and sync up names and the record
 * mapper, and the shared code runs those named syncs and rewraps their failures. Local writes run
 * on the injected dispatcher with NonCancellable and pass the work to job classes given this
 * repository. An in-memory map of parsed records is written only by cacheRecord, removeRecords and
 * clearRecordsInternal; it is guarded by cacheMutex and published as a copy on recordsFlow.
 * Construction registers soups and syncs from the bundled configs whenever the Farms soup is not
 * yet present.
 */
package app.sync3

import androidx.compose.runtime.mutableStateOf
import com.application.dairy.diary.MainApplication
import com.salesforce.androidsdk.mobilesync.app.MobileSyncSDKManager
import com.salesforce.androidsdk.mobilesync.target.SyncDownTarget
import com.salesforce.androidsdk.mobilesync.target.SyncUpTarget
import com.salesforce.androidsdk.mobilesync.util.SyncOptions
import com.salesforce.androidsdk.mobilesync.util.SyncState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import io.UserAccountRepo as UserAccount
import app.parsing.RecordPair
import app.parsing.ApiRecord
import com.salesforce.androidsdk.mobilesync.config.SyncsConfig as RecordParser
import app.rating.detection.JsonFields
import app.sync6.SyncDirection
import app.database.DatabaseLog
import app.compose.shared.DairyHelpers
import app.dornera.ui.SalesforceObjectType
import cp.s_2
import app.core2.ConfigReader
import app.reporting.ConfigChecks
import com.salesforce.androidsdk.smartstore.store.IndexSpec
import app.errors.QueryException
import app.errors.RecordMappingException
import app.errors.RecordNotFoundException
import app.errors.SyncDownException
import app.errors.SyncDownStoreException
import app.errors.SyncUpException
import app.errors.SyncUpStoreException
import app.flow.FlowSupport
import app.json.optStringOrNull
import logs.Logger as AppLogger
import logs.LogLevel
import app.results.RecordResult
import app.sync.SyncException
import app.sync.SyncManager
import app.sync.SyncRunException
import app.sync.SyncStoreException

abstract class SObjectSyncableRepo(
    account: UserAccount,
    ioDispatcher: CoroutineDispatcher
) {

    companion object {
        /**
         * These live in the companion, so every repository shares one value of each; as Compose
         * state, composables that read them recompose when they are written.
         */
        val changedFlags = mutableStateOf<Long>(0)

        /** When the Farms soup was last synced down (its sync's latest modification time). */
        @JvmField
        val lastSyncTime = mutableStateOf<Long>(0)

        /** The vet request the treatment being recorded belongs to, if any. */
        @JvmStatic
        var vetRequestId: String? = null

        /**
         * Static entry points for Java callers; each runs the given repository's own sync and
         * throws the same rewrapped exceptions.
         */
        @JvmStatic
        suspend fun syncDown(repo: SObjectSyncableRepo) = repo.syncDown()

        @JvmStatic
        suspend fun syncUp(repo: SObjectSyncableRepo) = repo.syncUp()
    }

    /** The parsed record of a stored element. */
    suspend fun loadRecord(json: JSONObject): RecordPair = fromJson(json)

    /** Puts the record into the published snapshot. */
    suspend fun publishRecord(record: RecordPair) = cacheRecord(record)

    /** The soup entry whose Id is id. */
    fun findById(id: String): RecordResult = getRecordById(id)!!

    /** The soup entry whose field holds value. */
    fun findByField(field: String, value: String): RecordResult = getRecordByColumn(value, field)!!

    /** The soup entry of the record with this Id. */
    fun findLocalRecord(id: String): RecordResult = findById(id)

    /** Updates the local entry whose Id is id with the record (saveRecordFor, under the name syncTreatments calls it by). */
    suspend fun updateById(id: String?, record: ApiRecord?): RecordPair = saveRecordFor(id, record)

    /** Updates the local entry whose field holds value with the record (saveRecordForParent, as syncTreatments calls it). */
    suspend fun updateByField(field: String?, value: String?, record: ApiRecord?): RecordPair = saveRecordForParent(field, value, record)

    /**
     * Saves the record as a new local entry and sends it to the org: through the repository's
     * sync up when it has one, else through a sync up of this soup with the record's fields.
     */
    suspend fun upload(record: ApiRecord): RecordPair {
        // The local entry is created before any sync starts, so it stays in the soup even when the
        // sync below throws.
        val saved = SmartStoreCreator(record, this).create()
        // NonCancellable keeps the sync creation and run going to the end even if the caller is
        // cancelled mid-upload.
        withContext(dispatcher + NonCancellable) {
            var name = getSyncUpName()
            if (name.isEmpty()) {
                // No named sync up: one is made for the soup, sending the fields the record writes.
                name = "syncUp" + getSoupName()
                // The sync is created only once and later uploads reuse it, so its field list
                // comes from the first record uploaded; for example, a second upload through
                // syncUpFarms sends the fields the first record chose.
                if (syncManager.getSyncStatus(name) == null) {
                    // The keys of the record's own JSON become the field list, so only fields the
                    // record serializes are sent.
                    val fields = record.toJson(JSONObject()).keys().asSequence().toList()
                    syncManager.createSyncUp(
                        SyncUpTarget(JSONObject()),
                        SyncOptions(fields, SyncState.MergeMode.OVERWRITE),
                        getSoupName(),
                        name
                    )
                }
            }
            // Failures of this run reach the caller as thrown, without the rewrapping that syncUp
            // applies.
            syncManager.runSync(name)
        }
        return saved
    }

    private val dispatcher: CoroutineDispatcher = ioDispatcher
    val loadMutex = Mutex()
    private val cacheMutex = Mutex()
    /**
     * Parsed records keyed by record id; read and written only while cacheMutex is held.
     */
    private val recordCache = mutableMapOf<String, RecordPair>()
    /**
     * Replay of 1 gives each new collector the latest snapshot, and with no extra buffer,
     * DROP_OLDEST lets emit replace that snapshot instead of suspending on slow collectors.
     */
    val recordsFlow = MutableSharedFlow<Map<String, RecordPair>>(1, 0, BufferOverflow.DROP_OLDEST).also {
        FlowSupport.expose(it)
    }
    val smartStore = MobileSyncSDKManager.J().I("smartstore", account)
    val syncManager = SyncManager.getInstance(account, null)

    /** The store, under the name the record jobs use. */
    val store: s_2 get() = smartStore

    /** The parser of this soup's records. */
    val deserializer: SalesforceObjectType get() = getRecordMapper()

    /**
     * The JvmName on these getters keeps them from clashing on the JVM with the abstract
     * getSoupName, getSyncDownName and getSyncUpName, which have the same signatures.
     */
    @get:JvmName("soupNameValue")
    val soupName: String get() = getSoupName()

    @get:JvmName("syncDownNameValue")
    val syncDownName: String get() = getSyncDownName()

    @get:JvmName("syncUpNameValue")
    val syncUpName: String get() = getSyncUpName()

    /**
     * Name of the soup this repository reads and writes; upload prefixes it with "syncUp" when no
     * sync up name is given.
     */
    abstract fun getSoupName(): String

    abstract fun getSyncDownName(): String

    /**
     * An empty result makes upload create and run its own sync up instead of a named one.
     */
    abstract fun getSyncUpName(): String

    /**
     * Turns a soup element into a RecordPair; both fromJson and clearRecordsInternal rely on it.
     */
    abstract fun getRecordMapper(): SalesforceObjectType

    /**
     * Only SyncStoreException and SyncRunException are rewrapped, into the store and run variants
     * of the down exceptions; any other failure reaches the caller unchanged.
     */
    @Throws(SyncDownException::class, SyncDownStoreException::class)
    suspend fun syncDown() =
        try {
            syncManager.runSync(getSyncDownName())
        } catch (e: SyncStoreException) {
            throw SyncDownStoreException(e)
        } catch (e: SyncRunException) {
            throw SyncDownException(e)
        }

    /**
     * Same mapping as syncDown, into the sync up exception types.
     */
    @Throws(SyncUpException::class, SyncUpStoreException::class)
    suspend fun syncUp() =
        try {
            syncManager.runSync(getSyncUpName())
        } catch (e: SyncStoreException) {
            throw SyncUpStoreException(e)
        } catch (e: SyncRunException) {
            throw SyncUpException(e)
        }

    /**
     * A parse failure first evicts the record from the published map by its Id, so subscribers
     * stop seeing a stale copy, then rethrows; an element with no Id still re-emits the unchanged
     * map.
     */
    @Throws(JSONException::class, RecordMappingException::class)
    suspend fun fromJson(json: JSONObject): RecordPair {
        return try {
            getRecordMapper().parse(json)
        } catch (ex: Exception) {
            val deleteIds = mutableListOf<String>()
            json.optStringOrNull("Id")?.let { deleteIds.add(it) }
            removeRecords(deleteIds)
            throw RecordMappingException(ex)
        }
    }


    /**
     * NonCancellable lets the save finish once started even if the calling coroutine is cancelled;
     * loadRecords, loadRecordsFiltered, saveRecordFor and saveRecordForParent wrap their work the
     * same way.
     */
    suspend fun saveRecord(record: ApiRecord?): RecordPair {
        return (dispatcher + NonCancellable).let {
            withContext(it) {
                saveRecordInternal(record)
            }
        }
    }

    /** Creates the record as a new local entry (flagged for sync up) and caches it. */
    protected open suspend fun saveRecordInternal(record: ApiRecord?): RecordPair =
        SmartStoreCreator(record!!, this).create()


    /**
     * The base loadRecordsInternal yields at most one record: an empty list when
     * LocalObjectSyncer's sync returns null, and a NullPointerException when groupNameField is
     * null.
     */
    suspend fun loadRecords(groupNameField: String?): MutableList<RecordPair> {
        return withContext(dispatcher + NonCancellable) {
            loadRecordsInternal(groupNameField)
        }
    }
    suspend fun loadRecordsFiltered(groupNameField: String?,
                                    groupValue: String?): MutableList<RecordPair> {
        return withContext(dispatcher + NonCancellable) {
            loadRecordsFilteredInternal(groupNameField, groupValue)
        }
    }


    suspend fun saveRecordFor(recordId: String?, record: ApiRecord?): RecordPair {
        return withContext(dispatcher + NonCancellable) {
            saveRecordForInternal(recordId, record)
        }
    }

    /**
     * Deletes the record with this Id locally: an entry that exists only on the device goes at
     * once, any other is flagged for deletion on the next sync up. The record left, if any.
     */
    protected open suspend fun loadRecordsInternal(groupNameField: String?): MutableList<RecordPair> =
        listOfNotNull(LocalObjectSyncer(this, groupNameField!!).sync()).toMutableList()

    /** Deletes locally, as loadRecordsInternal, the record whose field groupNameField holds groupValue. */
    protected open suspend fun loadRecordsFilteredInternal(groupNameField: String?, groupValue: String?) : MutableList<RecordPair> {
        // A missing match throws RecordNotFoundException; a match supplies the Id that keys the
        // same LocalObjectSyncer run that loadRecordsInternal uses.
        val entry = findByField(groupNameField!!, groupValue!!)
        val id = entry.json.optString("Id")
        return listOfNotNull(LocalObjectSyncer(this, id).sync()).toMutableList()
    }

    /** Updates the local entry whose Id is recordId with the record (flagged for sync up). */
    protected open suspend fun saveRecordForInternal(recordId: String?, record: ApiRecord?): RecordPair =
        UpdateLocalObjectJob(this, recordId!!, record!!)()

    /**
     * Picks the entry by a field value rather than by its Id; the base version passes the value
     * before the field name to UpdateStoredObjectByIdJob.
     */
    suspend fun saveRecordForParent(
        groupField: String?,
        externalGUID: String?,
        record: ApiRecord?
    ): RecordPair {
        return withContext(dispatcher + NonCancellable) {
            saveRecordForParentInternal(groupField, externalGUID, record)
        }
    }

    /** Updates the local entry whose field groupField holds linkField with the record. */
    protected open suspend fun saveRecordForParentInternal(groupField: String?, linkField: String?, record: ApiRecord?): RecordPair =
        UpdateStoredObjectByIdJob(this, linkField!!, groupField!!, record!!)()

    /** Going online sends the local changes up. */
    protected open suspend fun setOnlineInternal(isOnline: Boolean) {
        // Only going online does anything here; going offline leaves the store untouched.
        if (isOnline) {
            syncUp()
        }
    }

    /**
     * Sends the local changes up (the callers run it after their saves, when online), then reloads
     * the published records from the soup.
     */
    protected open suspend fun clearRecordsInternal() {
        // Local changes are sent before the reload, so the reload reflects the soup after the sync
        // up; a failing sync up throws and leaves the published map as it was.
        syncUp()
        // Reads a single page (index 0) of up to 10000 whole soup elements; entries beyond that
        // are not reloaded.
        val rows = smartStore.query(
            com.salesforce.androidsdk.smartstore.store.QuerySpec.buildSmartQuerySpec(
                "SELECT {" + getSoupName() + ":_soup} FROM {" + getSoupName() + "}", 10000
            ), 0
        )
        // The clear and the refill happen under one lock and end with a single emit, so collectors
        // never see the empty intermediate map.
        cacheMutex.withLock {
            recordCache.clear()
            for (i in 0 until rows.length()) {
                // Each result row is an array whose first item is the soup element that _soup
                // selects.
                val json = (rows.get(i) as org.json.JSONArray).getJSONObject(0)
                // Rows the mapper cannot parse are skipped silently here, unlike fromJson, which
                // evicts and throws.
                runCatching { getRecordMapper().parse(json) }.getOrNull()?.let { recordCache[it.id] = it }
            }
            recordsFlow.emit(recordCache.toMap())
        }
    }


    @Throws(
        JSONException::class,
        QueryException::class,
        RecordNotFoundException::class
    )
    /**
     * NoSuchElementException from the lookup becomes RecordNotFoundException naming the id and the
     * soup, and IllegalArgumentException becomes QueryException; findById adds !!, so a null
     * result there throws NullPointerException.
     */
    fun getRecordById(id: String): RecordResult? {
        // Fetch the single record from SmartStore
        return try {
            DairyHelpers.loadSoupEntryById(smartStore, getSoupName(), id)
        } catch (e: NoSuchElementException) {
            throw RecordNotFoundException(id, getSoupName(), e)
        } catch (e: IllegalArgumentException) {
            throw QueryException(e.message, e)
        }
    }

    @Throws(
        JSONException::class,
        RecordNotFoundException::class,
        QueryException::class
    )
    /**
     * Same translation as getRecordById, matching on column idColName; findByField passes the
     * value first and the column second.
     */
    fun getRecordByColumn(id: String, idColName: String): RecordResult? {
        // Fetch the single record from SmartStore
        return try {
            DairyHelpers.loadSoupEntry(smartStore, getSoupName(), idColName, id)
        } catch (e: NoSuchElementException) {
            throw RecordNotFoundException(id, getSoupName(), e)
        } catch (e: IllegalArgumentException) {
            throw QueryException(e.message, e)
        }
    }

    /**
     * Unlike the save methods, setOnline and clearRecords run without NonCancellable, so
     * cancelling the caller also cancels their work.
     */
    suspend fun setOnline(isOnline: Boolean) {
        withContext(dispatcher) {
            setOnlineInternal(isOnline)
        }
    }

    suspend fun clearRecords() {
        withContext(dispatcher) {
            clearRecordsInternal()
        }
    }

    /**
     * Inserting replaces any record with the same id; the emitted map is a copy, so later cache
     * changes do not alter snapshots already sent.
     */
    suspend fun cacheRecord(record: RecordPair) {
        cacheMutex.withLock {
            recordCache[record.id] = record
            recordsFlow.emit(recordCache.toMap())
        }
    }

    /**
     * Ids not in the cache are ignored, yet a snapshot is emitted even when nothing was removed.
     */
    suspend fun removeRecords(deleteIds: MutableList<String>) {
        cacheMutex.withLock {
            deleteIds.forEach {
                recordCache.remove(it)
            }
            recordsFlow.emit(recordCache.toMap())
        }
    }

    /**
     * Runs after every property above is initialized, so smartStore is ready here. All setup
     * depends on the Farms soup: once it exists, later repositories skip soup and sync
     * registration entirely.
     */
    init {
        AppLogger.getLogger(MainApplication.appContext, "SObjectSyncableRepo")
        val mgr = MobileSyncSDKManager.J()
        if (!smartStore.hasSoup("Farms")) {
            DatabaseLog.logger()
                .log(
                    LogLevel.DEBUG,
                    "SmartStoreSDKManager",
                    "Setting up user store using config found in res/raw/userstore.json"
                )
            // Each configured soup is registered unless it already exists; a malformed entry is
            // logged, and the loop carries on with the next one.
            val storeConfig = ConfigReader(mgr.d).configs
            if (storeConfig != null && storeConfig.length() > 0) {
                val userStore =
                    mgr.H()
                storeConfig?.let { config ->
                    if (config == null) {
                        DatabaseLog.logger().log(
                            LogLevel.DEBUG,
                            "StoreConfig",
                            "No store config available"
                        )
                        return@let
                    }
                    var i = 0
                    val l = config!!.length()
                    while (i < l) {
                        try {
                            val soupConfig = config.getJSONObject(i)
                            val soupName = soupConfig.getString("soupName")
                            if (userStore.hasSoup(soupName)) {
                                DatabaseLog.logger().log(
                                    LogLevel.DEBUG, "StoreConfig",
                                    "Soup already exists:$soupName - skipping"
                                )
                            } else {
                                val indexes =
                                    IndexSpec.fromJSON(soupConfig.getJSONArray("indexes"))
                                DatabaseLog.logger().log(
                                    LogLevel.DEBUG, "StoreConfig",
                                    "Registering soup:$soupName"
                                )
                                userStore.registerSoup(soupName, indexes)
                            }
                        } catch (e: JSONException) {
                            DatabaseLog.logError(
                                "StoreConfig",
                                "Unhandled exception parsing json",
                                e
                            )
                        }
                        i++
                    }
                }
            }
            logDebug(
                "MobileSyncSDKManager",
                "Setting up user syncs using config found in res/raw/usersyncs.json"
            )
            // Syncs are created from the sync config in the same way, skipping any name that
            // already exists so repeated setups do not duplicate them.
            val syncConfig = RecordParser(mgr.d).configs
            if (syncConfig != null && syncConfig.length() > 0) {
                val userStore =
                    mgr.H()
                syncConfig?.let { config ->
                    val mgr = SyncManager.getInstance(null, userStore)
                    // The inner mgr shadows the one above and is the SyncManager bound to the user
                    // store.
                    for (syncConfig in JsonFields.toList(config)) {
                        try {
                            val name = syncConfig.getString("syncName")
                            if (ConfigChecks.hasSyncWithName(mgr.smartStore, name)) {
                                logDebug(
                                    "SyncsConfig", "Sync already exists:$name - skipping"
                                )
                                continue
                            }
                            // An unknown syncType name makes valueOf throw
                            // IllegalArgumentException, which the JSONException handler below does
                            // not catch.
                            val syncType =
                                SyncDirection.valueOf(syncConfig.getString("syncType"))
                            // A missing target or options object throws SyncException instead of
                            // producing a sync with defaults.
                            val target = syncConfig.optJSONObject("target")
                                ?: throw SyncException(
                                    2,
                                    "Target not defined in config",
                                    null
                                )
                            val options = syncConfig.optJSONObject("options")
                                ?: throw SyncException(
                                    2,
                                    "Options not defined in config",
                                    null
                                )
                            // The parsed options go unchanged to whichever create call the sync
                            // type selects.
                            val mergeOptions = SyncManager.parseOptions(options)
                            val soupName = syncConfig.getString("soupName")
                            logDebug("SyncsConfig", "Creating sync:$name")
                            // Ordinal 0 creates a sync down, ordinal 1 a sync up
                            when (syncType.ordinal) {
                                // Ordinals other than 0 and 1 match no branch, so such an entry
                                // creates no sync.
                                0 -> {
                                    val syncTarget =
                                        SyncDownTarget.Companion.fromJSON(target)
                                    mgr.createSyncDown(syncTarget, mergeOptions, soupName, name)
                                }

                                1 -> {
                                    val syncTarget = SyncUpTarget.Companion.fromJSON(target)
                                    mgr.createSyncUp(syncTarget, mergeOptions, soupName, name)
                                }
                            }
                        } catch (e: JSONException) {
                            // A JSON error is logged, and the loop moves to the next config entry.
                            logError(
                                "SyncsConfig",
                                "Unhandled exception parsing json",
                                e
                            )
                        }
                    }
                }
            }
        }
    }
}

/** The name most of the sync code gives the repository base. */
typealias TreatmentRepository = SObjectSyncableRepo

/** The sync layer's debug line (the SDK's MobileSync logger writes to the log the same way). */
private fun logDebug(tag: String?, msg: String) {
    // A null tag falls back to "MobileSync".
    android.util.Log.d(tag ?: "MobileSync", msg)
}

/** The sync layer's error line, with the failure. */
private fun logError(tag: String?, msg: String, th: Exception?) {
    // The failure goes to Log.e, so its stack trace is written with the message.
    android.util.Log.e(tag ?: "MobileSync", msg, th)
}
