package app.elrinex.sync

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.blocks.ApplicationBlockItem
import app.parsing.RecordPair
import app.sync3.BlockSync
import app.treatment2.TreatmentCalculator
import com.application.dairy.diary.elrinex.presentation.ElrinexData
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import form.TreatmentFormState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * State of the paddock (elrinex) screen of ElrinexActivity: the farm's paddocks, the form of the
 * paddock being added or edited, and the repositories that save it. The activity sets the data
 * source, the repository and the launch extras; the screen reads and edits the form.
 */
class ElrinexViewModel : ViewModel() {
    /** The activity's view-model factory (set on creation). */
    @JvmField
    var factory: TreatmentCalculator? = null

    /** Local queries of the signed-in user's store. */
    lateinit var dataSource: GetDataFromLocalDB

    /** The paddocks' (Block__c) repository. */
    lateinit var repo: BlockSync

    /** External GUID of the paddock opened for editing, null for a new one. */
    @JvmField
    var externalGuid: String? = null

    /** Aspire id of the farm the paddocks belong to. */
    @JvmField
    val aspireId: MutableState<String> = mutableStateOf("")

    /** The farm's paddocks, as stored. */
    val elrinexEntries: MutableState<List<RecordPair>> = mutableStateOf(emptyList())

    /** The farm's paddocks as the list shows them. */
    var elrinexList: ArrayList<RecordPair>? = null

    /** The paddock opened for editing. */
    val elrinexState: MutableState<RecordPair?> = mutableStateOf(null)

    /** Set once an edited paddock has been saved. */
    val submitted: MutableState<Boolean> = mutableStateOf(false)

    // The paddock form: name, area (ha), percentage used and area type.
    val nameInput: MutableState<TextFieldValue> = mutableStateOf(TextFieldValue(""))
    val areaInput: MutableState<TextFieldValue> = mutableStateOf(TextFieldValue(""))
    val percentageInput: MutableState<TextFieldValue> = mutableStateOf(TextFieldValue("95"))
    val areaType: MutableState<Any?> = mutableStateOf("Dairy Farm Effective Area")

    /** External GUID of the paddock in the form ("" for a new one). */
    var farmId: String = ""

    val treatmentText: MutableState<TextFieldValue> = mutableStateOf(TextFieldValue(""))
    val treatmentPlan: TreatmentFormState = TreatmentFormState()
    val submitEvents: MutableSharedFlow<Boolean> = MutableSharedFlow(replay = 1)

    // The names other callers read the same values by.
    val getDataFromLocalDB: GetDataFromLocalDB get() = dataSource
    val elrinexEntryListRepo: BlockSync get() = repo
    val recentElrinexId: String get() = externalGuid ?: ""
    val aspireIdState: MutableState<String> get() = aspireId
    val firstInput: MutableState<TextFieldValue> get() = nameInput
    val secondInput: MutableState<TextFieldValue> get() = areaInput
    val thirdInput: MutableState<TextFieldValue> get() = percentageInput
    val fourthInput: MutableState<Any?> get() = areaType
    val elrinexId: String get() = farmId

    /** Whether another of the farm's paddocks already has this paddock's name. */
    fun exists(data: ElrinexData): Boolean = elrinexEntries.value.any {
        val block = it.record as ApplicationBlockItem
        block.name.equals(data.number, ignoreCase = true) && block.externalGuid != data.externalGuid
    }

    /** An edited paddock needs the user's confirmation when its name is taken by another one. */
    fun needsConfirmation(data: ElrinexData): Boolean = exists(data)

    /** Saves a new paddock. */
    fun addElrinex(data: ElrinexData) {
        viewModelScope.launch { SubmitElrinexEntryAction(this@ElrinexViewModel, data).submit() }
    }
}

/** Lists the stored paddocks, in the order they came. */
internal fun loadElrinexEntries(viewModel: ElrinexViewModel) {
    val list = viewModel.elrinexList ?: ArrayList<RecordPair>().also { viewModel.elrinexList = it }
    list.clear()
    list.addAll(viewModel.elrinexEntries.value)
}

/** Puts the paddock held by [elrinex] into the form, for editing. */
internal fun loadRecentElrinexDetails(viewModel: ElrinexViewModel, elrinex: MutableState<RecordPair?>) {
    val block = elrinex.value?.record as? ApplicationBlockItem ?: return
    viewModel.nameInput.value = TextFieldValue(block.name ?: "")
    viewModel.areaInput.value = TextFieldValue(block.blockArea ?: "")
    viewModel.percentageInput.value = TextFieldValue(block.elrinexCovered ?: "")
    if (!block.farmAreaType.isNullOrEmpty()) {
        viewModel.areaType.value = block.farmAreaType
    }
    viewModel.farmId = block.externalGuid ?: ""
}
