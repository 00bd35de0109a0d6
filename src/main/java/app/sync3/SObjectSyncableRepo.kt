package app.sync3

import androidx.compose.runtime.mutableStateOf
import com.application.dairy.diary.MainApplication
import com.salesforce.androidsdk.mobilesync.app.MobileSyncSDKManager
import com.salesforce.androidsdk.mobilesync.target.SyncDownTarget
import com.salesforce.androidsdk.mobilesync.target.SyncUpTarget
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.p1_2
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
import app.dairy.util.DairyUtils
import app.compose.shared.DairyHelpers
import app.dornera.ui.SalesforceObjectType
import app.core2.ConfigReader
import app.reporting.ConfigChecks
import app.sync3.SmartStoreCreator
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

/**
 * Base for repositories backed by one SmartStore soup and two named syncs. Subclasses supply the
 * soup and sync names and the mapper. Building an instance may also register soups and syncs from
 * config.
 */
abstract class SObjectSyncableRepo(
    account: UserAccount,
    ioDispatcher: CoroutineDispatcher
) {

    companion object {
        /**
         * Lives in the companion, so one counter, starting at 0, is shared by every subclass
         * instance.
         */
        val changedFlags = mutableStateOf<Long>(0)
    }

    private val dispatcher: CoroutineDispatcher = ioDispatcher
    private val loadMutex = Mutex()
    private val cacheMutex = Mutex()
    private val recordCache = mutableMapOf<String, RecordPair>()
    /**
     * Replay 1 with DROP_OLDEST means a new collector gets the latest snapshot at once, and emit
     * never suspends. Each value is a toMap copy, so later cache edits leave emitted maps
     * unchanged.
     */
    val recordsFlow = MutableSharedFlow<Map<String, RecordPair>>(1, 0, BufferOverflow.DROP_OLDEST).also {
        FlowSupport.expose(it)
    }
    private val smartStore = MobileSyncSDKManager.J().I("smartstore", account)
    private val syncManager = SyncManager.getInstance(account, null)

    abstract fun getSoupName(): String

    abstract fun getSyncDownName(): String

    abstract fun getSyncUpName(): String

    abstract fun getRecordMapper(): SalesforceObjectType

    /**
     * Store failures and run failures map to separate sync-down exceptions, so callers can tell
     * local storage errors from sync errors. Other exceptions pass through unchanged.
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

    @Throws(SyncUpException::class, SyncUpStoreException::class)
    suspend fun syncUp() =
        try {
            syncManager.runSync(getSyncUpName())
        } catch (e: SyncStoreException) {
            throw SyncUpStoreException(e)
        } catch (e: SyncRunException) {
            throw SyncUpException(e)
        }

    @Throws(JSONException::class, RecordMappingException::class)
    private suspend fun fromJson(json: JSONObject): RecordPair {
        return try {
            getRecordMapper().parse(json)
        } catch (ex: Exception) {
            // On a mapping failure the record's Id is dropped from the cache before rethrowing, so
            // a record that no longer parses leaves the published snapshot. JSON without "Id"
            // removes nothing, but a snapshot is still emitted.
            val deleteIds = mutableListOf<String>()
            json.optStringOrNull("Id")?.let { deleteIds.add(it) }
            removeRecords(deleteIds)
            throw RecordMappingException(ex)
        }
    }


    /**
     * The public wrappers run the abstract Internal work inside withContext, so subclasses need
     * not switch context themselves.
     */
    suspend fun saveRecord(record: ApiRecord?) {
        dispatcher.l(p1_2.e).let {
            withContext(it) {
                saveRecordInternal(record)
            }
        }
    }

    protected abstract suspend fun saveRecordInternal(record: ApiRecord?)


    suspend fun loadRecords(groupNameField: String?): MutableList<RecordPair> {
        return withContext(dispatcher.l(p1_2.e)) {
            loadRecordsInternal(groupNameField)
        }
    }
    suspend fun loadRecordsFiltered(groupNameField: String?,
                                    groupValue: String?): MutableList<RecordPair> {
        return withContext(dispatcher.l(p1_2.e)) {
            loadRecordsFilteredInternal(groupNameField, groupValue)
        }
    }


    suspend fun saveRecordFor(groupField: String?, record: ApiRecord?) {
        return withContext(dispatcher.l(p1_2.e)) {
            saveRecordForInternal(groupField, record)
        }
    }

    protected abstract suspend fun loadRecordsInternal(groupNameField: String?): MutableList<RecordPair>

    protected abstract suspend fun loadRecordsFilteredInternal(groupNameField: String?, groupValue: String?) : MutableList<RecordPair>

    protected abstract suspend fun saveRecordForInternal(groupField: String?, record: ApiRecord?)

    suspend fun saveRecordForParent(
        groupField: String?,
        linkField: String?,
        record: ApiRecord?
    ) {
        return withContext(dispatcher.l(p1_2.e)) {
            saveRecordForParentInternal(groupField, linkField, record)
        }
    }

    protected abstract suspend fun saveRecordForParentInternal(groupField: String?, linkField: String?, record: ApiRecord?)
    protected abstract suspend fun setOnlineInternal(isOnline: Boolean)

    protected abstract suspend fun clearRecordsInternal()


    @Throws(
        JSONException::class,
        QueryException::class,
        RecordNotFoundException::class
    )
    /**
     * This is not a suspend function and runs on the caller's thread. A missing entry becomes
     * RecordNotFoundException carrying the id and soup name. A bad query becomes QueryException.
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
     * id is the value to match and idColName the column. The helper takes the column before the
     * value.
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
     * Uses the injected dispatcher directly, unlike the load and save wrappers.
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
     * A record with an existing id replaces the earlier entry. The lock keeps each update and its
     * emit together, so snapshots go out in update order.
     */
    protected suspend fun cacheRecord(record: RecordPair) {
        cacheMutex.withLock {
            recordCache[record.id] = record
            recordsFlow.emit(recordCache.toMap())
        }
    }

    /**
     * Unknown ids are ignored. A snapshot is emitted even when nothing was removed.
     */
    protected suspend fun removeRecords(deleteIds: MutableList<String>) {
        cacheMutex.withLock {
            deleteIds.forEach {
                recordCache.remove(it)
            }
            recordsFlow.emit(recordCache.toMap())
        }
    }

    /**
     * Setup runs only while the "Farms" soup is absent, so config is not re-read once that soup
     * exists.
     */
    init {
        AppLogger.getLogger(MainApplication.getAppContext(), "SObjectSyncableRepo")
        val mgr = MobileSyncSDKManager.J()
        if (!smartStore.hasSoup("Farms")) {
            DatabaseLog.logger()
                .log(
                    LogLevel.DEBUG,
                    "SmartStoreSDKManager",
                    "Setting up user store using config found in res/raw/userstore.json"
                )
            val storeConfig = ConfigReader(mgr.d).configs
            // A null or empty config skips soup registration entirely.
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
                        // A malformed soup entry is logged and skipped; the remaining entries are
                        // still processed.
                        try {
                            val soupConfig = config.getJSONObject(i)
                            val soupName = soupConfig.getString("soupName")
                            // An existing soup is never re-registered, so index changes in config
                            // do not reach it.
                            if (userStore.hasSoup(soupName)) {
                                DatabaseLog.logger().log(
                                    LogLevel.DEBUG, "StoreConfig",
                                    "Soup already exists:$soupName - skipping"
                                )
                            } else {
                                val indexes =
                                    SmartStoreCreator.fromJsonArray(soupConfig.getJSONArray("indexes"))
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
            DairyUtils.logDebug(
                "MobileSyncSDKManager",
                "Setting up user syncs using config found in res/raw/usersyncs.json"
            )
            val syncConfig = RecordParser(mgr.d).configs
            if (syncConfig != null && syncConfig.length() > 0) {
                val userStore =
                    mgr.H()
                syncConfig?.let { config ->
                    val mgr = SyncManager.getInstance(null, userStore)
                    for (syncConfig in JsonFields.toList(config)) {
                        try {
                            val name = syncConfig.getString("syncName")
                            // An existing sync with the same name is left as it is, so a partly
                            // finished earlier setup is completed without duplicates.
                            if (ConfigChecks.hasSyncWithName(mgr.smartStore, name)) {
                                DairyUtils.logDebug(
                                    "SyncsConfig", "Sync already exists:$name - skipping"
                                )
                                continue
                            }
                            // valueOf throws IllegalArgumentException for an unknown syncType. The
                            // JSONException handler below does not catch it, so it leaves the
                            // constructor.
                            val syncType =
                                SyncDirection.valueOf(syncConfig.getString("syncType"))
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
                            val mergeOptions = SyncManager.parseOptions(options)
                            val soupName = syncConfig.getString("soupName")
                            DairyUtils.logDebug("SyncsConfig", "Creating sync:$name")
                            // Ordinal 0 creates a sync down, ordinal 1 a sync up
                            when (syncType.ordinal) {
                                // This depends on SyncDirection's declaration order. Any other
                                // ordinal creates no sync.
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
                            DairyUtils.logError(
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
