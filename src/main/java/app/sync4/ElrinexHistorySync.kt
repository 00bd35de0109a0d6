/*
 * Records an elrinex history event for the currently selected individual, turning the picked date
 * into a UTC timestamp. For an edited note, one MelvomexApplication carrying the event's land
 * application GUID is saved by External_GUID__c. Otherwise a new MelvomexApplication is saved
 * first, and the id and GUID it yields are linked into a new ApplicationBlock saved afterwards, so
 * that order must hold. Both paths then refresh the view model and call onSaved.
 */
package app.sync4

import app.melvomex.MelvomexApplication
import app.melvomex.ApplicationBlock
import app.executor.ExecutorUtils
import app.parsing.RecordPair
import com.application.dairy.diary.elrinex.model.ElrinexHistoryModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.UUID
import org.json.JSONObject

internal suspend fun elrinexHistorySync(
    viewModel: MainViewModel,
    event: ElrinexHistoryModel,
    dateText: String,
    farmText: String,
    onSaved: () -> Unit
) {
    // An index of -1 or below means no selection, and the save, refresh and onSaved call are all
    // skipped; the index is later used into individualRecords.
    if (viewModel.selectedIndividualIndex.value > -1) {
        if (event.isEditNote) {
            // Removes a "(Today)" label and trims spaces, so only the dd/MM/yyyy text reaches the
            // parser.
            val date =
                dateText.replace("(Today)", "", ignoreCase = false).trim()
            var formattedDateTime: String
            try {
                // Parsing uses the default time zone, so the date becomes local midnight;
                // formatted in UTC it shows as 22:00 of the previous day when the device is at
                // UTC+2.
                val format = SimpleDateFormat("dd/MM/yyyy")
                val parsedDate: Any? = format.parse(date)
                val calendar: Calendar? = Calendar.getInstance()
                calendar?.time = parsedDate as Date
                val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.000+0000") // UTC format
                dateFormat.timeZone = TimeZone.getTimeZone("UTC")
                formattedDateTime = dateFormat.format(calendar?.time)
            } catch (e: Exception) {
                // Any failure, such as empty or malformed text, leaves the timestamp empty and the
                // record is still saved.
                e.printStackTrace()
                formattedDateTime = ""
            }
            val farm = JSONObject().put(
                "Aspire_ID__c", viewModel.individualRecords.value[viewModel.selectedIndividualIndex.value].farmAspireId
            )
            val RecordType = ExecutorUtils.jsonPut("Name", "Miscellaneous Agricultural Application")
            // Positional constructor: a fixed client string, the type "Elrinex", the event's land
            // application GUID, the timestamp, farmText, the record type and the farm fill fixed
            // slots; the rest are blank or null.
            val save = MelvomexApplication(
                "", "Android:v3.0.6(12)", "Elrinex", event.landApplicationExternalGuid, "true", "", "", "", "", "", formattedDateTime,
                null, null, "", "", "", "", null, null, null, null, farmText, "", null, null, "", "", null, "", null, null, null,
                RecordType, null, null, null, null, farm
            )
            save.externalGuid = event.landApplicationExternalGuid
            val externalGuid = if (save.externalGuid != null) {
                save.externalGuid
            } else {
                ""
            }
            if (externalGuid != null) {
                // The key field and value are passed so the repository can match the record by
                // External_GUID__c.
                viewModel.melvoMexRepo.saveRecordForParent("External_GUID__c", externalGuid, save)
            }
        } else {
            val billedGrazed = JSONObject()
            val GuID = UUID.randomUUID().toString()
            val blockRelation = JSONObject()
            val productApplicationRelation = JSONObject()
            // Built with empty relation objects; its links are filled only after the application
            // is saved below.
            val save = ApplicationBlock(
                GuID, "Android:v3.0.6(12)", "", "", "true", "", "", event.areaGrazed, event.areaType, "", "",
                event.elrinexCovered.toString(), productApplicationRelation, billedGrazed, blockRelation
            )

            // Generate ExternalGUID under Application
            val ExternalGUID = UUID.randomUUID().toString()
            val date =
                dateText.replace("(Today)", "", ignoreCase = false).trim()
            var formattedDateTime = ""
            try {
                val format = SimpleDateFormat("dd/MM/yyyy")
                val parsedDate: Any? = format.parse(date)
                val calendar: Calendar? = Calendar.getInstance()
                calendar?.time = parsedDate as Date
                val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.000+0000") // UTC format
                dateFormat.timeZone = TimeZone.getTimeZone("UTC")
                formattedDateTime = dateFormat.format(calendar?.time)
            } catch (e: Exception) {
                e.printStackTrace()
                formattedDateTime = ""
            }
            val farm = JSONObject().put(
                "Aspire_ID__c", viewModel.individualRecords.value[viewModel.selectedIndividualIndex.value].farmAspireId
            )
            val RecordType = ExecutorUtils.jsonPut("Name", "Miscellaneous Agricultural Application")
            val save1 = MelvomexApplication(
                "", "Android:v3.0.6(12)", "Elrinex", ExternalGUID, "true", "", "", "", "", "", formattedDateTime,
                null, null, "", "", "", "", null, null, null, null, farmText, "", null, null, "", "", null, "", null, null, null,
                RecordType, null, null, null, null, farm
            )
            // The cast throws ClassCastException if saveRecord returns anything but a RecordPair;
            // its id and stored record supply the block's links.
            val resultPair =
                viewModel.melvoMexRepo.saveRecord(save1) as RecordPair
            val productApplication = resultPair.id
            val aphrRecord = resultPair.record as MelvomexApplication
            save.productApplication = productApplication
            val recordType = ExecutorUtils.jsonPut("Name", "Miscellaneous Application to Block")
            save.recordType = recordType
            save.block = event.elrinexId
            // The block is tied to the elrinex by the event's GUID and to the application by the
            // application's GUID.
            val blockRelation1 = JSONObject().put("External_GUID__c", event.externalGuid)
            save.blockRelation = blockRelation1
            val productApplicationRelation1 = JSONObject().put("External_GUID__c", aphrRecord.externalGuid)
            save.productApplicationRelation = productApplicationRelation1
            // Saved last, once it holds the application id and both GUID relations.
            viewModel.applicationPaddocksRepo.saveRecord(save)
        }
        // Runs on both paths after the save and before onSaved.
        viewModel.refreshAfterSave()
        onSaved()
    }
}
