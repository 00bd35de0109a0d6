package diagnostics.flow

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.parsing.RecordPair
import app.syvano.DiagnosisSync
import app.syvano.DorneRa
import app.syvano.TreatmentSync
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import io.UserAccountRepo
import kotlinx.coroutines.launch

/**
 * The sick-and-diseased (OSAM) screens' view model. OSAMActivity hands it the user's session, the
 * treatment and diagnosis repositories and the launch extras; the OSAM screens and loaders read and
 * fill the form from it, and the save route hands back whether the record was removed.
 */
class OsamViewModel : ViewModel() {

    /** The signed-in user whose store the repositories use. */
    lateinit var userAccountRepo: UserAccountRepo

    /** The Animal_Treatment__c repository (OSAMActivity sets it). */
    lateinit var treatmentSync: TreatmentSync

    /** The Diagnosis__c repository (OSAMActivity sets it). */
    lateinit var diagnosisSync: DiagnosisSync

    /** The local queries over the user's store (OSAMActivity sets it). */
    lateinit var localDataSource: GetDataFromLocalDB

    /** The loaders' names for the three above. */
    val getDataFromLocalDB: GetDataFromLocalDB get() = localDataSource
    val dorneRaRepo: TreatmentSync get() = treatmentSync
    val diagnosticsListRepo: DiagnosisSync get() = diagnosisSync

    /** The farm's Aspire id ("Aspire_Id" extra). */
    @JvmField
    val aspireId: MutableState<String> = mutableStateOf("")

    /** The sick record being edited: its diagnosis id or external GUID ("diagnosticsid" extra). */
    @JvmField
    val diagnosticsId: MutableState<String> = mutableStateOf("")
    val selectedDiagnosticId: MutableState<String> get() = diagnosticsId

    /** The treatment record being edited ("sfid" extra). */
    @JvmField
    val sfId: MutableState<String> = mutableStateOf("")
    val animalTreatedKey: MutableState<String> get() = sfId

    /** Whether the flow was opened from a sick record ("isfromosam" extra). */
    @JvmField
    var isFromOsam: Boolean = false

    /** The user's access start dates on the farm ("User_Access_Start_Date" extra). */
    @JvmField
    val userAccessStartDates: MutableState<List<Any?>> = mutableStateOf(emptyList())

    /** Set when the screens need the lists loaded again on the next resume. */
    @JvmField
    var refreshPending: Boolean = false

    /** Set by the remove dialog; the save route hands it back as "REMOVE_OSAM". */
    @JvmField
    var removeOsam: Boolean = false

    /** The screens' name for [removeOsam]: raised before they go to the save route after a removal. */
    var shouldRefresh: Boolean
        get() = removeOsam
        set(value) { removeOsam = value }

    /** The treatment chosen on the record's list (-1: none). */
    val selectedTreatmentIndex: MutableState<Int> = mutableStateOf(-1)

    /** The treatment text and note of the add-treatment step ("" for a new treatment). */
    val treatmentText: MutableState<String> = mutableStateOf("")
    val treatmentNote: MutableState<String> = mutableStateOf("")

    /**
     * Removes the sick record on the form: its diagnosis and treatments are saved inactive (see
     * loadDiagnostics), then [onRemoved] runs on the main thread.
     */
    fun updateRemovedAnimal(onRemoved: () -> Unit) {
        viewModelScope.launch { loadDiagnostics(this@OsamViewModel, onRemoved) }
    }

    /** The stored Id of the diagnosis being edited ("" for a new one). */
    var diagnosticId: String = ""

    /** The diagnosis loaded for an edit, and its treatments. */
    val diagnosisRecordState: MutableState<RecordPair?> = mutableStateOf(null)
    val treatmentsState: MutableState<List<RecordPair>> = mutableStateOf(emptyList())
    val animalTreatedRecordState: MutableState<RecordPair?> = mutableStateOf(null)

    /** The animal ids chosen on the add-animal screen; an edit loads only their treatments. */
    val selectedDrugsState: MutableState<List<String>> = mutableStateOf(emptyList())

    /** The treatments of the record on the form. */
    val treatmentPairs: MutableState<List<RecordPair>> = mutableStateOf(emptyList())

    /** The form's fields. */
    val treatmentDate: MutableState<String> = mutableStateOf("")
    val healthStatus: MutableState<String> = mutableStateOf("")
    val treatmentType: MutableState<String> = mutableStateOf("")

    /**
     * Puts the loaded treatments on the form: the first one gives the observed date, the status
     * and the record type.
     */
    fun applyTreatmentRecords(records: List<RecordPair>) {
        treatmentPairs.value = records
        val first = records.firstOrNull()?.record as? DorneRa ?: return
        treatmentDate.value = first.sickObservedDate ?: first.treatmentStart ?: ""
        healthStatus.value = first.status ?: ""
        treatmentType.value = first.recordTypeName ?: ""
        // the record's findings and animals on the screens, so that an edit saves them in place
        diseaseCondition.value = first.diseaseCondition ?: ""
        otherCondition.value = androidx.compose.ui.text.input.TextFieldValue(first.otherDiseaseDetail ?: "")
        notes.value = androidx.compose.ui.text.input.TextFieldValue(first.notes ?: "")
        outcome.value = first.sickOutcome ?: ""
        outcomeDate.value = first.sickOutcomeDate ?: ""
        animalAge.value = first.ageOfCowAtDeath ?: ""
        outcomeDescription.value = first.sickOutcomeDetail ?: ""
        animals.value = records.mapNotNull { pair -> (pair.record as? DorneRa)?.let { animalOf(pair, it) } }
        isEdit = true
        selectedId = diagnosticId
        formState.value = viewmodel.OsamFormState(diseaseCondition.value)
    }

    /** A stored treatment as the add-cow screen edits its animal (its record kept for the save). */
    private fun animalOf(pair: RecordPair, treatment: DorneRa): AnimalFormState = AnimalFormState().apply {
        val text = { value: String -> androidx.compose.ui.text.input.TextFieldValue(value) }
        if (!treatment.animalId.isNullOrBlank()) {
            idType.value = "Animal ID"
            animalId.value = text(treatment.animalId)
        } else {
            idType.value = "Birth ID"
            val parts = (treatment.birthId ?: "").split("-").map { it.trim() }
            birthId.value = text(treatment.birthId ?: "")
            birthIdPrefix.value = text(parts.getOrElse(0) { "" })
            birthIdMiddle.value = text(parts.getOrElse(1) { "" })
            birthIdSuffix.value = text(parts.getOrElse(2) { "" })
        }
        val areas = (treatment.areasAffected ?: "").split(";")
        areasAffected.value = com.application.dairy.diary.osam.presentation.legPositions.indices
            .filter { com.application.dairy.diary.osam.presentation.legPositions[it] in areas }.toMutableList()
        record = pair
    }

    // ---- the record's animals and findings, as the add-animal and disease screens fill them

    /** The animals of the record, in the order they were added. */
    val animals: MutableState<List<AnimalFormState>> = mutableStateOf(emptyList())

    /** The animal the add-animal screen edits (null: a new one) and its place in [animals] (-1: new). */
    val animalForm: MutableState<AnimalFormState?> = mutableStateOf(null)
    val selectedIndex: MutableState<Int> = mutableStateOf(-1)

    /** The add-animal screen's Continue: the edited animal replaces the one at [selectedIndex], or is added. */
    fun saveAnimal(form: AnimalFormState) {
        val index = selectedIndex.value
        animals.value = if (index in animals.value.indices) {
            animals.value.toMutableList().also { it[index] = form }
        } else {
            animals.value + form
        }
        animalForm.value = null
        selectedIndex.value = -1
    }

    /**
     * The date the sickness was observed (the form's "DD/MM/YYYY" text, or the stored date of an
     * opened record: [treatmentDate]), the disease or condition, its detail for "Other", and the notes.
     */
    val observedDate: MutableState<String> get() = treatmentDate
    val diseaseCondition: MutableState<String> = mutableStateOf("")
    val selectedCondition: MutableState<String> get() = diseaseCondition
    val selectedDiseaseState: MutableState<String> get() = diseaseCondition
    val otherCondition: MutableState<androidx.compose.ui.text.input.TextFieldValue> =
        mutableStateOf(androidx.compose.ui.text.input.TextFieldValue())
    val notes: MutableState<androidx.compose.ui.text.input.TextFieldValue> =
        mutableStateOf(androidx.compose.ui.text.input.TextFieldValue())

    /**
     * The record's outcome (the animal's fate) as the other-outcome screen saves it: the outcome,
     * its date (yyyy-MM-dd), the age stage key of the animal and, for "Other", its description.
     */
    val outcome: MutableState<String> = mutableStateOf("")
    val outcomeDate: MutableState<String> = mutableStateOf("")
    val animalAge: MutableState<String> = mutableStateOf("")
    val outcomeDescription: MutableState<String> = mutableStateOf("")

    /** The other-outcome screen's Save; [date] is the screen's "DD/MM/YYYY" text. */
    fun saveOutcome(outcome: String, date: String, ageKey: String, description: String) {
        this.outcome.value = outcome
        outcomeDate.value = app.util2.TreatmentFormatter.slashToDash(date.replace("(Today)", "").trim())
        animalAge.value = ageKey
        outcomeDescription.value = description
    }

    /**
     * Whether an opened record is edited, not a new one: set when the record's treatments are loaded
     * ([applyTreatmentRecords], which both refreshers of an opened record end in). A field: the sick
     * form (SickFormKt) reads it as one.
     */
    @JvmField var isEdit: Boolean = false

    /** The treatment describe fields (the "dorneRaMeta" soup) whose pick lists the disease screen offers. */
    val fields: MutableState<List<com.application.dairy.diary.dornera.models.FieldsItem>> = mutableStateOf(emptyList())

    /** Reads [fields] from the synced metadata; none (or a store that cannot be read) leaves them as they are. */
    suspend fun loadFields() {
        val result = try {
            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
                localDataSource.store.q(cp.i_2("dorneRaMeta", null, 0, 10000), 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        val type = object : com.google.gson.reflect.TypeToken<List<com.application.dairy.diary.dornera.models.PickListResponseItem>>() {}.type
        val data: List<com.application.dairy.diary.dornera.models.PickListResponseItem> = com.google.gson.Gson().fromJson(result.toString(), type)
        data.firstOrNull()?.fields?.let { fields.value = it.filterNotNull() }
    }

    /**
     * A nested pick list of the same metadata (NestedPickListLoader fills it): each value of the parent
     * field with the child field's values valid for it, as DorneRaViewModel.doseMap holds the drug names by category.
     */
    val nestedPickListState: MutableState<HashMap<String, List<Any?>>> = mutableStateOf(HashMap())

    // ---- the sick form's names (osam.presentation.SickFormKt and its rows, app.background.DiaryScreenLambda mode 2) ----

    /** The opened record's diagnosis id ("" for a new record); with [inputText] it tells an untouched form. */
    @JvmField var selectedId: String = ""

    /** The treatment text the form starts from (the same state as [treatmentText]). */
    @JvmField val inputText: MutableState<String> = treatmentText

    /** The opened record's form (null for a new one): its text is what the remove dialog names. */
    @JvmField val formState: androidx.compose.runtime.SnapshotMutableState<viewmodel.OsamFormState?> =
        mutableStateOf<viewmodel.OsamFormState?>(null) as androidx.compose.runtime.SnapshotMutableState<viewmodel.OsamFormState?>

    /** The form's reason: the disease or condition chosen, and its detail for "Other". */
    val selectedReason: MutableState<String> get() = diseaseCondition
    val otherReason: MutableState<androidx.compose.ui.text.input.TextFieldValue> get() = otherCondition

    /** The "Other" reason's DESCRIPTION field: its text ([otherCondition]) and whether it is flagged as missing. */
    val descriptionState: MutableState<androidx.compose.ui.text.input.TextFieldValue> get() = otherCondition
    val validationState: MutableState<Boolean> = mutableStateOf(false)

    /** The form's animal card: the record's first animal (null while none is added). */
    val selectedItem: androidx.compose.runtime.State<AnimalFormState?> =
        androidx.compose.runtime.derivedStateOf { animals.value.firstOrNull() }
    val selectedAnimal: androidx.compose.runtime.State<AnimalFormState?> get() = selectedItem

    /** The remove row shows on an opened record only. */
    val showStatusItem: Boolean get() = isEdit

    /** The fate card: the outcome chosen and, for "Other", its description. */
    val selectedOutcome: MutableState<String> get() = outcome
    val otherOutcome: MutableState<String> get() = outcomeDescription

    // ---- osam.presentation.OSAMDateLabelCoroutine ----

    /** The date observed as entered (treatmentDate, dd/MM/yyyy), which OSAMDateLabelCoroutine labels " (Today)". */
    @Suppress("UNCHECKED_CAST")
    @JvmField val dateInput: k0.f2_2<String> = treatmentDate as k0.f2_2<String>
}
