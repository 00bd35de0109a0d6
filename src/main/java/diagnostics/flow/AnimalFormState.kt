package diagnostics.flow

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import app.parsing.RecordPair

/**
 * One animal of a sick-and-diseased record as the OSAM add-animal screens edit it: how it is
 * identified (its animal id, or its birth id in three parts), the areas affected (indexes into the
 * leg positions), whether it was withheld from supply, and the stored treatment when the animal came
 * from an opened record. OsamViewModel.saveAnimal keeps it on the record.
 */
class AnimalFormState {
    /** "Animal ID" or "Birth ID". */
    val idType: MutableState<String> = mutableStateOf("")
    val animalId: MutableState<TextFieldValue> = mutableStateOf(TextFieldValue())
    /** The birth id as one text ("1234 - 56 - 7") and its three parts. */
    val birthId: MutableState<TextFieldValue> = mutableStateOf(TextFieldValue())
    val birthIdPrefix: MutableState<TextFieldValue> = mutableStateOf(TextFieldValue())
    val birthIdMiddle: MutableState<TextFieldValue> = mutableStateOf(TextFieldValue())
    val birthIdSuffix: MutableState<TextFieldValue> = mutableStateOf(TextFieldValue())
    val areasAffected: MutableState<MutableList<Int>> = mutableStateOf(mutableListOf())
    val isEditable: MutableState<Boolean> = mutableStateOf(true)
    val withheldFromSupply: MutableState<String> = mutableStateOf("")
    /** The animal's stored treatment (null for an animal added on the form). */
    var record: RecordPair? = null

    /** The id the animal is known by on the sick form's card: its birth id or its animal id, by [idType]. */
    val idValue: MutableState<TextFieldValue> get() = if (idType.value == "Birth ID") birthId else animalId
    /** The card's text: the same id (the form shows the card once the animal has one). */
    val comment: MutableState<TextFieldValue> get() = idValue
    /** The areas affected as the card lists them. */
    val affectedAreas: MutableState<MutableList<Int>> get() = areasAffected
}
