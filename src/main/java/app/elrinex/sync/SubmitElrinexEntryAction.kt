/*
 * Builds a block item from a draft entry and saves it through elrinexEntryListRepo. The item holds
 * the draft's number, size, coverage and farm. It also holds a JSON object with the aspireIdState
 * value, a formatted timestamp as its external id and a new random UUID, so every submit makes a
 * distinct record.
 */
package app.elrinex.sync

import com.application.dairy.diary.elrinex.presentation.ElrinexData as ElrinexDraft
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.UUID
import app.blocks.ApplicationBlockItem

 class SubmitElrinexEntryAction(
    private val viewModel: ElrinexViewModel,
    private val elrinexDraft: ElrinexDraft
) {
    suspend fun submit() {
        val elrinexJSON = JSONObject()
        elrinexJSON.put("Aspire_ID__c", viewModel.aspireIdState.value)

        val elrinexNumber = elrinexDraft.number
        val hectares = elrinexDraft.size
        val description = elrinexDraft.farm
        val coverage = elrinexDraft.coverage

        val currentime: Long = System.currentTimeMillis()
        // The pattern uses the device's default time zone and locale, and Z appends the numeric
        // offset.
        val requiredFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        val externalId = requiredFormat.format(currentime)
        val uuid: String = UUID.randomUUID().toString()

        // Null fills the slot where the online variant passes its offline flag.
        var elrinexBlock: ApplicationBlockItem = ApplicationBlockItem(
                    539,
                    elrinexNumber,
                    hectares,
                    coverage,
                    description,
                    null,
                    externalId,
                    uuid,
                    elrinexJSON
                )

        viewModel.elrinexEntryListRepo.saveRecord(elrinexBlock)
    }

}
