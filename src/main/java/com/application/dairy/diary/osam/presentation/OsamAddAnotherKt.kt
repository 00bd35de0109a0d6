/*
 * Renders a scrollable Compose form for adding or editing one cow in the OSAM flow. The form takes
 * an identifier (either a single animal ID or a three-part birth ID), optional affected areas and
 * a withheld-from-supply answer. On first composition the screen copies the view model's
 * animalForm into a local AnimalFormState, first rebuilding any missing birth ID parts from the
 * combined text, and every field then edits only that local copy. The three birth ID parts are
 * linked fields whose focus order and auto-advance keep the cursor on the part that still needs
 * input, and the combined birthId is re-joined from the parts on each composition. Continue is
 * enabled only when a usable identifier is present; it hands the local copy to saveAnimal before
 * popping the back stack, while Cancel pops without saving.
 */
package com.application.dairy.diary.osam.presentation

import android.util.Log
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.navigation.NavController
import com.fonterra.dairydiary.beta1.R
import components.SelectionQuestion
import dialogs.ConfirmAnimalDialog
import dialogs.LeaveScreenDialog
import diagnostics.flow.AnimalFormState
import diagnostics.flow.OsamViewModel
import kotlinx.coroutines.delay

// Labels of the four affected areas, indexed 0-3.
val legPositions = listOf("Left Front", "Right Front", "Left Back", "Right Back")

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun OsamAddAnotherScreen(navController: NavController, osamViewModel: OsamViewModel) {

    // The keyboard controller can be null, which is why the animal ID field's Done action hides
    // the keyboard through a safe call. Both values are read here because composition locals
    // cannot be read inside the non-composable action lambdas.
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    // Records the identifier type the user last engaged with. The Birth ID button sets it to
    // "Birth ID", and focusing the animal ID field sets it to the current type.
    var selectedItem by remember {
        mutableStateOf("")
    }

    if (osamViewModel.selectedIndex.value < 0) {
        val lifecycleOwner = LocalLifecycleOwner.current
        DisposableEffect(lifecycleOwner) {
            onDispose { }
        }
    } else {
        val lifecycleOwner = LocalLifecycleOwner.current
        DisposableEffect(lifecycleOwner) {
            onDispose { }
        }
    }

    // Working copy of the animal being edited, taken from the view model once
    val animalFormState = remember {
        // remember has no keys, so this copy is built once per entry into composition and later
        // changes to the view model's animalForm are not read again. With no form in the view
        // model, a blank form starting on the Animal ID type is used.
        mutableStateOf(
            if (osamViewModel.animalForm.value == null) {
                AnimalFormState().apply {
                    idType.value = "Animal ID"
                }
            } else {
                AnimalFormState().apply {
                    try {
                        // Only when the stored type is Birth ID and at least one of the three
                        // stored parts is blank are the parts rebuilt from the combined birthId.
                        // In every other case the stored animalId is copied instead, so in the
                        // rebuild case the local animalId keeps its default value.
                        if (osamViewModel.animalForm.value?.idType?.value == "Birth ID" &&
                            arrayOf(
                                osamViewModel.animalForm.value?.birthIdPrefix?.value?.text ?: "",
                                osamViewModel.animalForm.value?.birthIdMiddle?.value?.text ?: "",
                                osamViewModel.animalForm.value?.birthIdSuffix?.value?.text ?: ""
                            ).any { isBlankText(it) }
                        ) {
                            // Rebuild the birth ID parts from the combined text
                            val parts = osamViewModel.animalForm.value?.birthId?.value?.text
                                ?.let { splitText(it, arrayOf("-")) }
                            // The parts are written only when the split yields exactly three
                            // pieces; for example "1234 - 56 - 7" gives "1234 ", " 56 " and " 7",
                            // spaces kept. These writes go into the view model's form, not the
                            // local copy, and must happen before the part copies below so those
                            // copies pick up the rebuilt values.
                            if (parts != null && parts.size == 3) {
                                osamViewModel.animalForm.value?.birthIdPrefix?.value = TextFieldValue(parts[0])
                                osamViewModel.animalForm.value?.birthIdMiddle?.value = TextFieldValue(parts[1])
                                osamViewModel.animalForm.value?.birthIdSuffix?.value = TextFieldValue(parts[2])
                            }
                        } else {
                            animalId.value = osamViewModel.animalForm.value?.animalId?.value ?: TextFieldValue()
                        }
                    } catch (e: Exception) {
                        // A failure during the rebuild is only printed; the field copying below
                        // still runs.
                        e.printStackTrace()
                    }

                    // Copy values from the ViewModel's state
                    record = osamViewModel.animalForm.value?.record
                    // Each field falls back to an empty value when the view model's form or field
                    // is missing, except isEditable, which defaults to true.
                    idType.value = osamViewModel.animalForm.value?.idType?.value ?: ""
                    birthId.value = osamViewModel.animalForm.value?.birthId?.value ?: TextFieldValue()
                    birthIdPrefix.value = osamViewModel.animalForm.value?.birthIdPrefix?.value ?: TextFieldValue()
                    birthIdMiddle.value = osamViewModel.animalForm.value?.birthIdMiddle?.value ?: TextFieldValue()
                    birthIdSuffix.value = osamViewModel.animalForm.value?.birthIdSuffix?.value ?: TextFieldValue()
                    // toMutableList gives the local form its own list, so area toggles on this
                    // screen build on a separate list. A missing list leaves the new form's
                    // default in place.
                    val areas = osamViewModel.animalForm.value?.areasAffected?.value?.toMutableList()
                    if (areas != null) {
                        areasAffected.value = areas
                    }
                    isEditable.value = osamViewModel.animalForm.value?.isEditable?.value ?: true
                    withheldFromSupply.value = osamViewModel.animalForm.value?.withheldFromSupply?.value ?: ""
                }
            }
        )
    }

    Log.e("OSAMAddAnother. ", animalFormState.value.animalId.value.text)
    Log.e("OSAMAddAnother: ", animalFormState.value.birthIdSuffix.value.text +
            animalFormState.value.birthIdPrefix.value.text +
            animalFormState.value.birthIdMiddle.value.text)

    // Index of the area button most recently toggled; it starts at -1 before any tap and is then
    // set to a value from 0 to 3.
    var selectedNumber by remember { mutableStateOf(-1) }

    var showDialogA by remember { mutableStateOf(false) }
    val onDismissDialogA: () -> Unit = { showDialogA = false }
    if (showDialogA) {
        // The confirmation text follows the selected identifier type: either the animal ID as
        // typed, or the three birth ID parts joined with " - ".
        val dialogText = if (animalFormState.value.idType.value == "Animal ID") {
            animalFormState.value.animalId.value.text
        } else {
            animalFormState.value.birthIdPrefix.value.text + " - " +
                    animalFormState.value.birthIdMiddle.value.text + " - " +
                    animalFormState.value.birthIdSuffix.value.text
        }
        ConfirmAnimalDialog(dialogText, onDismissDialogA, { showDialogA = false })
    }

    var showDialogB by remember { mutableStateOf(false) }
    if (showDialogB) {
        // Confirming this dialog navigates up instead of only closing it.
        ConfirmAnimalDialog(
            animalFormState.value.animalId.value.text,
            { showDialogB = false },
            { navController.navigateUp() }
        )
    }

    var showExitDialog by remember { mutableStateOf(false) }
    // Hides the dialog first, then leaves the screen through the back stack.
    val onExitConfirmed: () -> Unit = {
        showExitDialog = false
        navController.popBackStack()
    }
    if (showExitDialog) {
        LeaveScreenDialog(onExitConfirmed, {})
    }

    // The whole form scrolls vertically, so the area grid and the Continue button can be reached
    // on short screens.
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .verticalScroll(rememberScrollState())
            .padding()
            .background(colorResource(R.color.white_background))
            .padding(horizontal = 12.dp)
    ) {
        Column(modifier = Modifier.padding(top = 12.dp, end = 12.dp, bottom = 24.dp)) {
            Row(
                modifier = Modifier.padding(vertical = 4.dp),
                horizontalArrangement = Arrangement.End
            ) {
                // Cancel pops the back stack without calling saveAnimal, so changes made to the
                // local copy are not handed back to the view model.
                Text(
                    "Cancel",
                    modifier = Modifier
                        .clickable { navController.popBackStack() }
                        .semantics { contentDescription = "Cancel" },
                    color = colorResource(R.color.blue_primary),
                    style = MaterialTheme.typography.body1
                )
            }
            Text(
                "Add Cow",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 0.dp, top = 6.dp)
                    .semantics { contentDescription = "Add Cow" },
                color = colorResource(R.color.heading),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.h6
            )
        }

        Text(
            "IDENTIFIER ",
            modifier = Modifier
                .padding(top = 12.dp, bottom = 24.dp)
                .semantics { contentDescription = "IDENTIFIER" },
            color = colorResource(R.color.grey_dark_faint_text),
            style = MaterialTheme.typography.caption
        )

        // Remembered so the same requester survives recompositions, and the delayed focus request
        // below targets the field currently on screen.
        val animalIdFocusRequester = remember { FocusRequester() }

        // Identifier type switch
        Row(
            modifier = Modifier
                .padding(bottom = 15.dp)
                .height(IntrinsicSize.Min)
                .wrapContentHeight()
        ) {
            // The two buttons act as a segmented switch. Each one sets idType, and the selected
            // one is drawn filled with white text. Only the outer corners are rounded, at 48
            // percent, so the pair reads as one pill.
            Button(
                onClick = { animalFormState.value.idType.value = "Animal ID" },
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                shape = RoundedCornerShape(48, 0, 0, 48),
                border = BorderStroke(1.dp, colorResource(R.color.grery_b)),
                colors = if (animalFormState.value.idType.value == "Animal ID") {
                    ButtonDefaults.buttonColors(backgroundColor = colorResource(R.color.blue_mid))
                } else {
                    ButtonDefaults.buttonColors(backgroundColor = colorResource(R.color.white_background))
                }
            ) {
                Text(
                    "Animal ID",
                    color = if (animalFormState.value.idType.value == "Animal ID") Color.White
                    else colorResource(R.color.grey_dark_text)
                )
            }
            // Unlike the Animal ID button, this one also updates selectedItem.
            Button(
                onClick = {
                    animalFormState.value.idType.value = "Birth ID"
                    selectedItem = "Birth ID"
                },
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                shape = RoundedCornerShape(0, 48, 48, 0),
                border = BorderStroke(1.dp, colorResource(R.color.grery_b)),
                colors = if (animalFormState.value.idType.value == "Birth ID") {
                    ButtonDefaults.buttonColors(backgroundColor = colorResource(R.color.blue_mid))
                } else {
                    ButtonDefaults.buttonColors(backgroundColor = colorResource(R.color.white_background))
                }
            ) {
                Text(
                    "Birth ID",
                    color = if (animalFormState.value.idType.value == "Birth ID") Color.White
                    else colorResource(R.color.grey_dark_text)
                )
            }
        }

        // Only the fields for the selected identifier type are composed. Switching type removes
        // the other type's fields and effects from composition, while their values stay in the
        // form state.
        if (animalFormState.value.idType.value == "Animal ID") {
            val identifierType = "Animal ID".uppercase()
            Text(
                identifierType,
                modifier = Modifier
                    .semantics { contentDescription = "Animal ID" }
                    .padding(top = 12.dp, bottom = 15.dp),
                color = colorResource(R.color.blue_mid),
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.caption
            )

            // Input is not filtered or length-limited here; only the numeric password keyboard is
            // requested. Done clears focus and hides the keyboard.
            TextField(
                value = animalFormState.value.animalId.value,
                onValueChange = { animalFormState.value.animalId.value = it },
                modifier = Modifier
                    .padding(start = 6.dp)
                    .focusRequester(animalIdFocusRequester)
                    .padding()
                    .fillMaxWidth()
                    .padding()
                    .offset(x = (-4).dp)
                    .onFocusChanged { focusState ->
                        if (focusState.isFocused) {
                            selectedItem = animalFormState.value.idType.value
                        }
                    },
                placeholder = { Text("ENTER ID") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                keyboardActions = KeyboardActions(onDone = {
                    focusManager.clearFocus()
                    keyboardController?.hide()
                }),
                singleLine = true,
                colors = TextFieldDefaults.textFieldColors(
                    placeholderColor = colorResource(R.color.medium_gray),
                    focusedIndicatorColor = colorResource(R.color.blue_primary),
                    unfocusedIndicatorColor = colorResource(R.color.medium_gray).copy(alpha = ContentAlpha.disabled),
                    cursorColor = colorResource(R.color.blue_primary)
                )
            )
            // Keyed on Unit, this effect starts each time the Animal ID branch enters composition,
            // such as on first display or after switching back from Birth ID. Focus is requested
            // only after the 450 ms delay, not in the first frame.
            LaunchedEffect(Unit) {
                delay(450)
                animalIdFocusRequester.requestFocus()
            }
        }

        // These remembered requesters are used only by the auto-focus effects at the end of the
        // row. prefixFocus, middleFocus and suffixFocus below carry the next and previous links
        // between the three parts.
        val prefixAutoFocus = remember { FocusRequester() }
        val suffixAutoFocus = remember { FocusRequester() }
        // One interaction source is shared by all three birth ID fields, so interactions in any
        // part are reported through the same source.
        val interactionSource = remember { MutableInteractionSource() }
        // Each of the three parts sets this flag on a focus change. It colours the single
        // underline drawn beneath the whole birth ID row.
        var birthIdFocused by remember { mutableStateOf(false) }
        val prefixFocus = FocusRequester()
        val middleFocus = FocusRequester()
        val suffixFocus = FocusRequester()
        // Same focus manager as focusManager. It is used for auto-advance between the birth ID
        // parts and for clearing focus when an area is tapped.
        val fieldFocusManager = LocalFocusManager.current
        // Matches runs of ASCII letters. The prefix field strips these, so digits, spaces and
        // punctuation still get through.
        val lettersOnly = remember { Regex("[a-zA-Z]*") }

        if (animalFormState.value.idType.value == "Birth ID") {
            Text(
                "BIRTH ID",
                modifier = Modifier
                    .semantics { contentDescription = "BIRTH ID" }
                    .padding(top = 12.dp, bottom = 15.dp),
                color = colorResource(R.color.blue_mid),
                fontSize = 12.sp,
                textAlign = TextAlign.Start
            )

            // The combined birthId is rebuilt from the parts on every composition of this branch;
            // for example, parts "1234", "56" and "7" give "1234 - 56 - 7". This is the text the
            // initial rebuild splits on "-".
            animalFormState.value.birthId.value = TextFieldValue(
                animalFormState.value.birthIdPrefix.value.text + " - " +
                        animalFormState.value.birthIdMiddle.value.text + " - " +
                        animalFormState.value.birthIdSuffix.value.text
            )

            Row(
                modifier = Modifier
                    .padding(start = 4.dp, top = 12.dp, bottom = 11.dp)
                    .semantics { contentDescription = "Birth ID" },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Letters are removed first, and the edit is accepted only if the result has at
                // most 4 characters; a longer result drops the whole edit and keeps the old text.
                // For example, "123a4" is stored as "1234", and reaching exactly 4 moves focus
                // through the next link to the middle part.
                BasicTextField(
                    value = animalFormState.value.birthIdPrefix.value,
                    onValueChange = {
                        val digits = it.text.replace(lettersOnly, "")
                        if (digits.length <= 4) {
                            animalFormState.value.birthIdPrefix.value = it.copy(text = digits)
                            if (digits.length == 4) {
                                fieldFocusManager.moveFocus(FocusDirection.Next)
                            }
                        }
                    },
                    modifier = Modifier
                        .focusRequester(prefixAutoFocus)
                        .padding()
                        .width(55.dp)
                        .offset(x = (-4).dp)
                        .focusRequester(prefixFocus)
                        .focusProperties { next = middleFocus }
                        .onFocusChanged { birthIdFocused = it.isFocused },
                    textStyle = TextStyle(color = colorResource(R.color.selection_text), fontSize = 16.sp),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                    singleLine = true,
                    interactionSource = interactionSource,
                    cursorBrush = SolidColor(colorResource(R.color.blue_primary)),
                    decorationBox = { innerTextField -> innerTextField() }
                )

                // Both separators turn dark only when the prefix has exactly 4 characters, the
                // middle exactly 2 and the suffix at least one. Otherwise they use the hint
                // colour; a prefix of "123", for example, keeps them in the hint colour.
                Text(
                    "- ",
                    modifier = Modifier.wrapContentWidth(),
                    color = if (animalFormState.value.birthIdPrefix.value.text.length == 4 &&
                        animalFormState.value.birthIdMiddle.value.text.length == 2 &&
                        animalFormState.value.birthIdSuffix.value.text.isNotEmpty()
                    ) colorResource(R.color.grey_dark_text) else colorResource(R.color.hint_color),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body1
                )

                // Up to 2 characters are accepted with no filtering, and a third is rejected.
                // Reaching exactly 2 moves focus on to the suffix.
                BasicTextField(
                    value = animalFormState.value.birthIdMiddle.value,
                    onValueChange = {
                        if (it.text.length <= 2) {
                            animalFormState.value.birthIdMiddle.value = it
                            if (it.text.length == 2) {
                                fieldFocusManager.moveFocus(FocusDirection.Next)
                            }
                        }
                    },
                    modifier = Modifier
                        .padding()
                        .width(25.dp)
                        .focusRequester(middleFocus)
                        .focusProperties {
                            // The previous and next links place this part between the prefix and
                            // the suffix, so focus moves go straight to the neighbouring part.
                            previous = prefixFocus
                            next = suffixFocus
                        }
                        .onFocusChanged { birthIdFocused = it.isFocused },
                    textStyle = TextStyle(color = colorResource(R.color.selection_text), fontSize = 17.sp),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.NumberPassword,
                        imeAction = ImeAction.Next
                    ),
                    keyboardActions = KeyboardActions(onDone = {}),
                    interactionSource = interactionSource,
                    cursorBrush = SolidColor(colorResource(R.color.blue_primary)),
                    decorationBox = { innerTextField -> innerTextField() }
                )

                Text(
                    " -",
                    color = if (animalFormState.value.birthIdPrefix.value.text.length == 4 &&
                        animalFormState.value.birthIdMiddle.value.text.length == 2 &&
                        animalFormState.value.birthIdSuffix.value.text.isNotEmpty()
                    ) colorResource(R.color.grey_dark_text) else colorResource(R.color.hint_color),
                    fontSize = 17.sp,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body1
                )

                // The suffix has no length limit or filtering. It ends the chain, with only a
                // previous link back to the middle part, and its keyboard shows Done.
                BasicTextField(
                    value = animalFormState.value.birthIdSuffix.value,
                    onValueChange = { animalFormState.value.birthIdSuffix.value = it },
                    modifier = Modifier
                        .focusRequester(suffixAutoFocus)
                        .padding(start = 12.dp)
                        .width(55.dp)
                        .offset(x = (-4).dp)
                        .focusRequester(suffixFocus)
                        .focusProperties { previous = middleFocus }
                        .onFocusChanged { birthIdFocused = it.isFocused },
                    textStyle = TextStyle(color = colorResource(R.color.selection_text), fontSize = 16.sp),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.NumberPassword,
                        imeAction = ImeAction.Done
                    ),
                    singleLine = true,
                    interactionSource = interactionSource,
                    cursorBrush = SolidColor(colorResource(R.color.blue_primary)),
                    decorationBox = { innerTextField -> innerTextField() }
                )

                // Move focus to the part that still needs input
                if (isBlankText(animalFormState.value.birthIdMiddle.value.text) &&
                    isBlankText(animalFormState.value.birthIdSuffix.value.text)
                ) {
                    // Both effects are keyed on Unit, so each runs once when its branch enters
                    // composition rather than on every keystroke. With both middle and suffix
                    // blank, the prefix is focused, as on a new form switched to Birth ID.
                    LaunchedEffect(Unit) {
                        prefixAutoFocus.requestFocus()
                    }
                } else if (animalFormState.value.birthIdMiddle.value.text.length == 2) {
                    // If the middle part is already complete, the cursor goes to the suffix. When
                    // the suffix is filled but the middle is incomplete, neither branch requests
                    // focus.
                    LaunchedEffect(Unit) {
                        suffixAutoFocus.requestFocus()
                    }
                }
            }

            // The underline sits beneath all three parts and turns to the primary colour while
            // birthIdFocused is set.
            Divider(
                color = if (birthIdFocused) colorResource(R.color.blue_primary)
                else colorResource(R.color.medium_gray).copy(alpha = ContentAlpha.disabled),
                thickness = 1.dp
            )
        }

        if (selectedNumber > -2) {
            val areaLabel = "AREA AFFECTED (OPTIONAL)"
            Text(
                areaLabel,
                modifier = Modifier
                    .semantics { contentDescription = areaLabel }
                    .padding(top = 37.dp, bottom = 24.dp),
                color = colorResource(R.color.grey_dark_faint_text),
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.caption
            )

            // Two rows of two area buttons
            for (rowIndex in 1 until 3) {
                Row(
                    modifier = Modifier
                        .padding(end = 12.dp)
                        .height(IntrinsicSize.Min)
                        .wrapContentHeight()
                ) {
                    // firstIndex is 0 for the first row and 2 for the second, so the inner loop
                    // yields indices 0 and 1, then 2 and 3, matching the order of legPositions.
                    val firstIndex = (rowIndex - 1) * 2
                    for (itemIndex in firstIndex until firstIndex + 2) {
                        // A selected button gets zIndex 1, so its edges draw above the unselected
                        // neighbour it touches.
                        val buttonModifier = if (firstIndex == 0) {
                            Modifier
                                .weight(1f)
                                .fillMaxHeight()
                                .offset(0.dp, 0.dp)
                                .zIndex(if (animalFormState.value.areasAffected.value.contains(itemIndex)) 1f else 0f)
                                .padding(0.dp)
                        } else {
                            Modifier
                                .weight(1f)
                                .fillMaxHeight()
                                .offset(x = 0.dp)
                                .zIndex(if (animalFormState.value.areasAffected.value.contains(itemIndex)) 1f else 0f)
                                .padding(0.dp)
                        }
                        // Each button rounds only its outer corner, in the order topStart, topEnd,
                        // bottomEnd, bottomStart, as percentages. Together the four form one
                        // rounded 2×2 block: 0 is top-left, 1 top-right, 2 bottom-left and 3
                        // bottom-right.
                        val shape = when (itemIndex) {
                            0 -> RoundedCornerShape(48, 0, 0, 0)
                            1 -> RoundedCornerShape(0, 48, 0, 0)
                            2 -> RoundedCornerShape(0, 0, 0, 48)
                            3 -> RoundedCornerShape(0, 0, 48, 0)
                            else -> RoundedCornerShape(0, 0, 0, 0)
                        }
                        // A tap first clears focus from any text field, then toggles the index: it
                        // is removed if present and added otherwise. The edited copy is assigned
                        // back as a new list instead of changing the held list in place; for
                        // example, areas [0, 3] and a tap on 3 store [0].
                        Button(
                            onClick = {
                                fieldFocusManager.clearFocus()
                                val areas = animalFormState.value.areasAffected.value.toMutableList()
                                if (areas.contains(itemIndex)) {
                                    areas.remove(itemIndex)
                                } else {
                                    areas.add(itemIndex)
                                }
                                animalFormState.value.areasAffected.value = areas
                                selectedNumber = itemIndex
                            },
                            modifier = buttonModifier,
                            shape = shape,
                            border = BorderStroke(1.dp, colorResource(R.color.grery_b)),
                            colors = if (animalFormState.value.areasAffected.value.contains(itemIndex)) {
                                ButtonDefaults.buttonColors(backgroundColor = colorResource(R.color.blue_primary))
                            } else {
                                ButtonDefaults.buttonColors(backgroundColor = Color.White)
                            }
                        ) {
                            // The label is looked up by index, so the indices produced above must
                            // stay within the four entries of legPositions.
                            Text(
                                legPositions[itemIndex],
                                color = if (animalFormState.value.areasAffected.value.contains(itemIndex)) Color.White
                                else colorResource(R.color.grey_dark_text)
                            )
                        }
                    }
                }
            }
        }

        // Is animal withheld question
        Column {
            // The initial selection is index 1 when the stored answer equals "No", ignoring case,
            // and index 0 for any other stored value. The chosen option text is written straight
            // back into the form.
            val withheldIndex =
                if (animalFormState.value.withheldFromSupply.value.equals("No", ignoreCase = true)) 1 else 0
            SelectionQuestion(
                Modifier.padding(top = 36.dp, bottom = 24.dp),
                "IS THE ANIMAL WITHHELD FROM SUPPLY?",
                withheldOptions,
                withheldIndex,
                onOptionSelected = { option -> animalFormState.value.withheldFromSupply.value = option }
            )
        }

        Column {
            Log.e("OSAMAddAnotherUI: ", animalFormState.value.animalId.value.text)
            Log.e("OSAMAddAnotherbirt: ", animalFormState.value.birthIdSuffix.value.text +
                    animalFormState.value.birthIdPrefix.value.text +
                    animalFormState.value.birthIdMiddle.value.text)

            // && binds tighter than ||, so the form is valid when animalId is non-blank, or when
            // the suffix is non-blank, the prefix has at least 3 characters and the middle exactly
            // 2. For example, a blank animalId with prefix "123", middle "45" and suffix "6" is
            // valid; with middle "4" it is not.
            val isValid = !isBlankText(animalFormState.value.animalId.value.text) ||
                    !isBlankText(animalFormState.value.birthIdSuffix.value.text) &&
                    animalFormState.value.birthIdPrefix.value.text.length >= 3 &&
                    animalFormState.value.birthIdMiddle.value.text.length == 2

            // saveAnimal receives the local copy before the screen pops, so the view model gets
            // the edited state. The button stays disabled until isValid holds.
            Button(
                modifier = Modifier.padding(top = 48.dp, bottom = 48.dp),
                onClick = {
                    osamViewModel.saveAnimal(animalFormState.value)
                    navController.popBackStack()
                },
                enabled = isValid
            ) { Text("Continue") }
        }
    }
}

// Clears the birth ID fields.
fun resetForm(b: AnimalFormState) {
    // The combined field is cleared along with the three parts. animalId, idType, the areas and
    // the withheld answer are left unchanged.
    b.birthId.value = TextFieldValue(text = "")
    b.birthIdPrefix.value = TextFieldValue(text = "")
    b.birthIdMiddle.value = TextFieldValue(text = "")
    b.birthIdSuffix.value = TextFieldValue(text = "")
}

/**
 * Returns true for empty or whitespace-only text, so a part holding only spaces counts as missing.
 */
private fun isBlankText(text: String): Boolean = text.isBlank()

/**
 * Splits on every occurrence of any given delimiter, with no limit. A text with three hyphens
 * therefore yields four parts, which the initial rebuild ignores because it needs exactly three.
 */
private fun splitText(text: String, delimiters: Array<String>): List<String> {
    return text.split(*delimiters)
}
