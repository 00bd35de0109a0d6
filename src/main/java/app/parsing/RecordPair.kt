package app.parsing

/**
 * One record read from a soup: the record's Salesforce Id, its local sync state (see
 * DiaryUiUtils.getSyncState) and the parsed record. The code reads the record under several names
 * (record, value, second, product, item, model, data, payload, animal, mSObject); they are the same
 * object. Its id is also read as localId, Id and first, its sync state as mode, mAction and third.
 */
data class RecordPair(
    @JvmField val id: String,
    @JvmField val syncState: Int,
    @JvmField val record: ApiRecord,
) {
    @JvmField val value: ApiRecord = record
    @JvmField val second: ApiRecord = record
    @JvmField val product: ApiRecord = record
    @JvmField val item: ApiRecord = record
    @JvmField val model: ApiRecord = record
    @JvmField val data: ApiRecord = record
    @JvmField val payload: ApiRecord = record
    @JvmField val animal: ApiRecord = record
    @JvmField val localId: String = id
    @JvmField val mode: Int = syncState
    @JvmField val mSObject: ApiRecord = record
    @JvmField val Id: String = id
    @JvmField val mAction: Int = syncState
    @JvmField val key: String = id
    @JvmField val first: String = id
    @JvmField val third: Int = syncState

    /**
     * The farm (its Aspire id) a farm season record is of, as the monthly numbers' season
     * screen hands it to TreatmentFormatter.seasonRanges (AppUtils.showSeasonScreen); null for other records.
     */
    val season: String? get() = (record as? app.dornera.ui.FarmSeasonRecord)?.farmAspireId

    companion object {
        /** The pair with its record replaced (none given: the pair's own); id and sync state stay (the copy mask 3 keeps both). */
        @JvmStatic
        fun copy(pair: RecordPair, record: ApiRecord?, mask: Int): RecordPair =
            RecordPair(pair.id, pair.syncState, record ?: pair.record)
    }
}
