/*
 * Builds the screen for adding a new cow or editing one already listed in the view model. It
 * covers the cow's identifier, affected areas and recent treatments. A selected index of -1 means
 * a new cow; any other value reads that cow from the view model's list, and the screen edits a
 * local copy made once on entry. Typing or committing an identifier calls getRecentTreatments, and
 * the view model's recentTreatments list drives the treatment section. The copy reaches the view
 * model only through saveCow or updateCow, and a false result shows the already-added dialog
 * instead of leaving.
 */
@file:JvmName("DorneRaScreenKt")
@file:JvmMultifileClass

package com.application.dairy.diary.dornera.presentation

import android.util.Log
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavController
import com.fonterra.dairydiary.beta1.R
import dialogs.AnimalIdConfirmDialog
import dialogs.ContinueAlertDialog
import dialogs.LeaveScreenDialog
import app.dornera.ui.DorneRaViewModel
import app.dornera.ui.CowDiseaseInfo
import java.util.Locale

/**
 * Expects dorneRaViewModel.selectedIndex to be -1 for a new cow or a valid index into cows for an
 * edit; any other value fails when the cow is looked up. Every state holder below lives in this
 * composition, so leaving the screen without Continue drops the edits made to the copy.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun DorneRaContent(
    navController: NavController,
    dorneRaViewModel : DorneRaViewModel
) {

    // The keyboard controller and focus manager are used together by the animal ID field's Done
    // action, which drops focus and then hides the keyboard.
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val selectedIndex by dorneRaViewModel.selectedIndex
    // Holds the animal ID text as last committed when its field lost focus, and is reset to empty
    // when Birth ID is chosen. Changing it re-runs the animal ID treatment lookup, and a non-blank
    // value shows the recent treatments section.
    var birtID by remember {
        mutableStateOf("")
    }
    if (selectedIndex < 0) {
        val lifecycleOwner = LocalLifecycleOwner.current
        DisposableEffect(lifecycleOwner) {
            val observer = LifecycleEventObserver { _, _ -> }
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
        }
    } else {
        val lifecycleOwner = LocalLifecycleOwner.current
        DisposableEffect(lifecycleOwner) {
            val observer = LifecycleEventObserver { _, _ -> }
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
        }
    }
    // A new cow starts with an animal ID; an edited cow is copied from the view model's list
    val cow by remember {
        // The remember has no keys, so the cow is built only on first composition; a later change
        // to selectedIndex does not rebuild it.
        val newCow = CowDiseaseInfo()
        if (selectedIndex == -1) {
            newCow.idType.value = "Animal ID"
        } else {
            // selectedCow is the view model's own object, so the birth ID parts filled in below
            // are written into the listed cow as well as copied into the new one.
            val selectedCow = dorneRaViewModel.cows.value[selectedIndex]
            try {
                // Rebuilds the parts only for a Birth ID cow with at least one blank part, and in
                // that case animalId is not copied; every other cow keeps its parts and has its
                // animalId copied.
                if (selectedCow.idType.value == "Birth ID" && arrayOf(
                        selectedCow.textStateA.value.text,
                        selectedCow.textStateB.value.text,
                        selectedCow.textStateC.value.text
                    ).any { it.isBlank() }
                ) {
                    // Fill the birth ID parts from the combined "a - b - c" value
                    val parts = selectedCow.animalValue.value.text.split("-")
                    // For example "1234 - 56 - 789" splits on "-" into "1234 ", " 56 " and " 789",
                    // which trim to the three parts; a value with any other number of dashes
                    // leaves the parts unchanged.
                    if (parts.size == 3) {
                        val first = parts[0].trim()
                        val second = parts[1].trim()
                        val third = parts[2].trim()
                        // Each part gets its cursor at the end of its text, so editing resumes
                        // after the last character.
                        selectedCow.textStateA.value = TextFieldValue(first, TextRange(first.length))
                        selectedCow.textStateB.value = TextFieldValue(second, TextRange(second.length))
                        selectedCow.textStateC.value = TextFieldValue(third, TextRange(third.length))
                    }
                } else {
                    newCow.animalId.value = selectedCow.animalId.value
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The copy is field by field; affectedAreas gets a new list, so toggling areas here
            // does not touch the listed cow's list until updateCow is called.
            newCow.id = selectedCow.id
            newCow.idType.value = selectedCow.idType.value
            newCow.animalValue.value = selectedCow.animalValue.value
            newCow.textStateA.value = selectedCow.textStateA.value
            newCow.textStateB.value = selectedCow.textStateB.value
            newCow.textStateC.value = selectedCow.textStateC.value
            newCow.affectedAreas.value = selectedCow.affectedAreas.value.toMutableList()
            // diseases is assigned directly, not copied with toMutableList like affectedAreas.
            newCow.diseases = selectedCow.diseases
            newCow.notes.value = selectedCow.notes.value
        }
        // The state object itself is never reassigned; the screen recomposes through the mutable
        // fields inside the cow.
        mutableStateOf(newCow)
    }
    // derivedStateOf gives a key that changes only when the combined identifier text changes, so
    // the second lookup below restarts only on a real change.
    val animalValueText by remember { derivedStateOf { cow.animalValue.value.text } }
    // Runs on entry and whenever birtID changes, looking up treatments for the current animal ID
    // text. Choosing Birth ID resets birtID, which triggers one more lookup with that animal ID
    // text.
    LaunchedEffect(birtID) {
        dorneRaViewModel.getRecentTreatments(cow.animalId.value.text)
    }
    // Looks up treatments by the combined identifier. In Birth ID mode this value is rewritten
    // from the three parts on each recomposition, so edits to the parts restart this effect.
    LaunchedEffect(animalValueText) {
        dorneRaViewModel.getRecentTreatments(animalValueText)
    }
    var selectedArea by remember { mutableStateOf(-1) }
    var showIdDialog by remember { mutableStateOf(false) }
    if (showIdDialog) {
        AnimalIdConfirmDialog(
            if (cow.idType.value == "Animal ID") cow.animalValue.value.text
            else "${cow.textStateA.value.text} - ${cow.textStateB.value.text} - ${cow.textStateC.value.text}",
            { showIdDialog = false },
            { showIdDialog = false }
        )
    }
    // The remove confirmation reuses the ID confirmation dialog with the animal value text. Its
    // first callback only closes it; the second removes the cow through the view model and returns
    // to the previous screen.
    var showRemoveDialog by remember { mutableStateOf(false) }
    if (showRemoveDialog) {
        AnimalIdConfirmDialog(
            cow.animalValue.value.text,
            { showRemoveDialog = false },
            {
                dorneRaViewModel.removeCow()
                navController.popBackStack()
            }
        )
    }
    // Shown when saveCow or updateCow returns false. Both of its callbacks leave the screen, and
    // the first also clears the flag.
    var showAlreadyAddedDialog by remember { mutableStateOf(false) }
    val onAlreadyAddedDismiss = {
        showAlreadyAddedDialog = false
        navController.popBackStack()
    }
    if (showAlreadyAddedDialog) {
        ContinueAlertDialog(onAlreadyAddedDismiss, { navController.popBackStack() })
    }
    // The whole form scrolls vertically, so the area grid and the buttons below it stay reachable
    // while the keyboard is open.
    Column(modifier = Modifier
        .fillMaxSize()
        .verticalScroll(rememberScrollState())
        .padding()
        .background(colorResource(R.color.white_background))
        .padding(horizontal = 12.dp)
    ) {
        var showLeaveDialog by remember { mutableStateOf(false) }
        if (showLeaveDialog) {
            LeaveScreenDialog({ showLeaveDialog = false }, { navController.popBackStack() })
        }
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp, end = 12.dp, bottom = 24.dp)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 4.dp),
                horizontalArrangement = Arrangement.End
            ) {
                // Cancel leaves without saving the copy.
                Text(
                    text = "Cancel",
                    modifier = Modifier
                        .clickable { navController.popBackStack() }
                        .semantics { role = Role.Button },
                    color = colorResource(R.color.blue_primary),
                    style = MaterialTheme.typography.body1
                )
            }
            Text(
                text = "Add Cow",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 0.dp, top = 6.dp)
                    .semantics { heading() },
                color = colorResource(R.color.heading),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.h6
            )
        }
        Text(
            text = "IDENTIFIER ",
            modifier = Modifier
                .padding(top = 12.dp, bottom = 24.dp)
                .semantics { heading() },
            color = colorResource(R.color.grey_dark_faint_text),
            style = MaterialTheme.typography.caption
        )
        val focusRequester = remember { FocusRequester() }
        Row(modifier = Modifier
            .padding(bottom = 15.dp)
            .height(IntrinsicSize.Min)
            .wrapContentHeight()
        ) {
            // Switching type only changes idType. Text entered under the other type stays in the
            // cow and is still read by the Continue enable check.
            OutlinedButton(
                onClick = { cow.idType.value = "Animal ID" },
                modifier = Modifier
                    .weight(1f)
                    .fillMaxSize(),
                shape = RoundedCornerShape(48, 0, 0, 48),
                border = BorderStroke(1.dp, colorResource(R.color.grery_b)),
                colors = if (cow.idType.value == "Animal ID") {
                    ButtonDefaults.outlinedButtonColors(backgroundColor = colorResource(R.color.blue_mid))
                } else {
                    ButtonDefaults.outlinedButtonColors(backgroundColor = colorResource(R.color.white_background))
                }
            ) {
                Text(text = "Animal ID")
            }
            // Clearing birtID here hides the recent treatments section until the birth ID parts
            // pass their length check.
            OutlinedButton(
                onClick = {
                    cow.idType.value = "Birth ID"
                    birtID = ""
                },
                modifier = Modifier
                    .weight(1f)
                    .fillMaxSize(),
                shape = RoundedCornerShape(0, 48, 48, 0),
                border = BorderStroke(1.dp, colorResource(R.color.grery_b)),
                colors = if (cow.idType.value == "Birth ID") {
                    ButtonDefaults.outlinedButtonColors(backgroundColor = colorResource(R.color.blue_mid))
                } else {
                    ButtonDefaults.outlinedButtonColors(backgroundColor = colorResource(R.color.white_background))
                }
            ) {
                Text(text = "Birth ID")
            }
        }
        if (cow.idType.value == "Animal ID"){
            Text(
                text = "Animal ID".uppercase(Locale.ROOT),
                modifier = Modifier
                    .semantics { heading() }
                    .padding(top = 12.dp, bottom = 15.dp),
                color = colorResource(R.color.blue_mid),
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.caption
            )
            // Edits animalId directly; the combined animalValue is left unchanged in this mode.
            OutlinedTextField(
                value = cow.animalId.value,
                onValueChange = { cow.animalId.value = it },
                modifier = Modifier
                    .padding(start = 6.dp)
                    .focusRequester(focusRequester)
                    .padding()
                    .fillMaxWidth()
                    .padding()
                    .offset(y = (-4).dp)
                    .onFocusChanged {
                        // Commits the typed ID only on focus loss, for example after Done or after
                        // tapping an area button. The lookup keyed on birtID therefore runs once
                        // per committed value, not on each keystroke.
                        if (!it.isFocused) {
                            birtID = cow.animalId.value.text
                        }
                    },
                placeholder = { Text(text = "Animal ID") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                keyboardActions = KeyboardActions(onDone = {
                    focusManager.clearFocus()
                    keyboardController?.hide()
                }),
                singleLine = true,
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    disabledBorderColor = colorResource(R.color.medium_gray),
                    focusedBorderColor = colorResource(R.color.blue_primary),
                    unfocusedBorderColor = colorResource(R.color.medium_gray).copy(alpha = ContentAlpha.disabled),
                    cursorColor = colorResource(R.color.blue_primary)
                )
            )
            // Placed inside the Animal ID branch, so the field asks for focus each time this
            // branch enters composition, including after switching back from Birth ID.
            LaunchedEffect(Unit) {
                focusRequester.requestFocus()
            }
        }
        val localFocusManager = LocalFocusManager.current
        if (cow.idType.value == "Birth ID"){
                // Keeps animalValue in step with the parts: "1234", "56" and "789" become "1234 -
                // 56 - 789". Blank parts still keep their separators, and this change restarts the
                // lookup keyed on animalValueText.
                cow.animalValue.value = TextFieldValue(
                    "${cow.textStateA.value.text} - ${cow.textStateB.value.text} - ${cow.textStateC.value.text}"
                )
            Row(
                modifier = Modifier
                    .padding(start = 4.dp, top = 12.dp)
                    .semantics { },
                verticalAlignment = Alignment.CenterVertically
            ) {
                kotlin.jvm.internal.k_2.i(Modifier, cow.textStateA, cow.textStateB, cow.textStateC)
            }
        }
        if (selectedArea > -2){
            val areaLabel = "AREA AFFECTED (OPTIONAL)"
            Text(
                text = areaLabel,
                modifier = Modifier
                    .semantics { contentDescription = areaLabel }
                    .padding(top = 37.dp, bottom = 24.dp),
                color = colorResource(R.color.grey_dark_faint_text),
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.caption
            )
            // Two rows of two buttons form a 2 by 2 grid. Row 1 gives positions 0 and 1, and row 2
            // gives positions 2 and 3; each position indexes legPositions for its label.
            for (row in 1 until 3) {
                Row(modifier = Modifier
                    .padding(end = 12.dp)
                    .height(IntrinsicSize.Min)
                    .wrapContentHeight()
                ) {
                    val start = (row - 1) * 2
                    for (position in start until start + 2) {
                        // The selected area is drawn on top so its border is not hidden by its neighbours
                        val buttonModifier = if (start == 0) {
                            Modifier
                                .weight(1f)
                                .fillMaxSize()
                                .offset(0.dp, 0.dp)
                                .zIndex(if (cow.affectedAreas.value.contains(position)) 1f else 0f)
                                .padding(0.dp)
                        } else {
                            Modifier
                                .weight(1f)
                                .fillMaxSize()
                                .offset(y = 0.dp)
                                .zIndex(if (cow.affectedAreas.value.contains(position)) 1f else 0f)
                                .padding(0.dp)
                        }
                        // RoundedCornerShape takes percentages in the order top-start, top-end,
                        // bottom-end, bottom-start. Only the grid's outer corners are rounded: 0
                        // top-left, 1 top-right, 2 bottom-left, 3 bottom-right.
                        val shape = when (position) {
                            0 -> RoundedCornerShape(48, 0, 0, 0)
                            1 -> RoundedCornerShape(0, 48, 0, 0)
                            2 -> RoundedCornerShape(0, 0, 0, 48)
                            3 -> RoundedCornerShape(0, 0, 48, 0)
                            else -> RoundedCornerShape(0, 0, 0, 0)
                        }
                        // Clearing focus first commits any typed animal ID through the field's
                        // focus listener. The area list is copied, toggled and assigned back as a
                        // new list so the state sees a new value; tapping position 2 twice adds it
                        // and then removes it.
                        OutlinedButton(
                            onClick = {
                                localFocusManager.clearFocus()
                                focusRequester.freeFocus()
                                val areas = cow.affectedAreas.value.toMutableList()
                                if (areas.contains(position)) areas.remove(position) else areas.add(position)
                                cow.affectedAreas.value = areas
                                selectedArea = position
                            },
                            modifier = buttonModifier,
                            shape = shape,
                            border = BorderStroke(1.dp, colorResource(R.color.grery_b)),
                            colors = if (cow.affectedAreas.value.contains(position)) {
                                ButtonDefaults.outlinedButtonColors(backgroundColor = colorResource(R.color.blue_primary))
                            } else {
                                ButtonDefaults.outlinedButtonColors(backgroundColor = Color.Transparent)
                            }
                        ) {
                            Text(text = legPositions[position])
                        }
                    }
                }
            }
        }
        // && binds tighter than ||, so this reads as a committed animal ID, or a birth ID whose
        // third part is non-blank, whose first part is exactly 4 characters and whose second part
        // is exactly 2. Parts "1234", "56", "7" show the section, while "123", "56", "7" do not.
        if (birtID.isNotBlank() || cow.textStateC.value.text.isNotBlank() &&
            cow.textStateA.value.text.length == 4 && cow.textStateB.value.text.length == 2
        ){
            if (dorneRaViewModel.recentTreatments.value.isNotEmpty()) {
                Row(modifier = Modifier
                    .padding(top = 24.dp)
                    .fillMaxWidth()
                ) {
                    Text(
                        text = "RECENT TREATMENTS",
                        modifier = Modifier.padding(top = 18.dp),
                        color = colorResource(R.color.grey_dark_text),
                        style = MaterialTheme.typography.caption
                    )
                }
                // The second sort is stable, so entries end up ordered by name and, within one
                // name, by date string descending. groupBy keeps that order, so keys come in name
                // order and each group keeps that date order.
                val groupedTreatments = dorneRaViewModel.recentTreatments.value
                    .sortedByDescending { it.date }
                    .sortedBy { it.name }
                    .groupBy { it.name }
                for (key in groupedTreatments.keys) {
                    // remember inside a loop is keyed by call position, so each expanded flag
                    // follows the group's place in the list rather than its name.
                    var expanded by remember { mutableStateOf(false) }
                    Row(modifier = Modifier
                        .padding(top = 18.dp)
                        .fillMaxWidth()
                    ) {
                        Row(modifier = Modifier
                            .clickable { expanded = !expanded }
                            .fillMaxWidth()
                            .padding(bottom = 12.dp)
                        ) {
                            Text(
                                text = key,
                                modifier = Modifier.padding(),
                                color = colorResource(R.color.grey_dark_text),
                                style = MaterialTheme.typography.body1
                            )
                            Row {
                                // The key comes from the map's own keys, so the lookup finds a
                                // group here and the badge shows that group's entry count.
                                val treatmentCount = groupedTreatments[key]?.size.toString()
                                val badgeColor = if (isSystemInDarkTheme()) {
                                    colorResource(R.color.maroon_light_background)
                                } else {
                                    colorResource(R.color.maroon_light).copy(alpha = ContentAlpha.disabled)
                                }
                                Text(
                                    text = treatmentCount,
                                    modifier = Modifier
                                        .padding(horizontal = 8.dp)
                                        .semantics { }
                                        .background(badgeColor, RoundedCornerShape(32))
                                        .padding(horizontal = 8.dp),
                                    color = colorResource(R.color.fail_selected_text),
                                    style = MaterialTheme.typography.caption
                                )
                                // Both the row and the arrow toggle expanded, and the arrow points
                                // up while the group is open.
                                Icon(
                                    imageVector = if (expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                                    contentDescription = "",
                                    modifier = Modifier.clickable { expanded = !expanded },
                                    tint = colorResource(R.color.grey_dark_text)
                                )
                            }
                        }
                    }
                    // The divider marks only a closed group; an open group shows its dates
                    // instead.
                    if (!expanded) {
                        Divider(
                            modifier = Modifier.padding(top = 4.dp),
                            color = colorResource(R.color.cancel_grey)
                        )
                    }
                    // Every entry in a group has the same name as the key, so the expanded list
                    // shows each treatment record's date, one line each.
                    groupedTreatments[key]?.forEachIndexed { _, treatment ->
                        AnimatedVisibility(visible = expanded) {
                            Text(
                                text = treatment.date,
                                color = colorResource(R.color.grey_dark_text)
                            )
                        }
                    }
                }
            } else {
                // Shown when the check above allows a lookup and the view model's list is empty,
                // including before any result has arrived.
                Text(
                    text = "RECENT TREATMENTS",
                    modifier = Modifier
                        .padding(top = 48.dp)
                        .semantics { heading() },
                    color = colorResource(R.color.grey_dark_text),
                    style = MaterialTheme.typography.caption
                )
                Text(
                    text = "There are no recent treatments for this animal.",
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .semantics { },
                    color = colorResource(R.color.grey_dark_text),
                    style = MaterialTheme.typography.body2
                )
            }
        }
        Column {
            // New cow: Continue hands the copy to saveCow. The last argument is true for any typed
            // animal ID, or for a non-blank third part with a first part of at least 3 characters
            // and a second part of exactly 2. The treatment section instead needs a first part of
            // exactly 4.
            if (selectedIndex <0){
                kotlinx.coroutines.c0_2.m(
                    Modifier.padding(top = 48.dp, bottom = 24.dp),
                    "Continue",
                    {
                        // A true result leaves the screen; false keeps the user here and shows the
                        // already-added dialog.
                        if (dorneRaViewModel.saveCow(cow)) {
                            navController.popBackStack()
                        } else {
                            showAlreadyAddedDialog = true
                        }
                    },
                    cow.animalId.value.text.isNotBlank() || cow.textStateC.value.text.isNotBlank() &&
                        cow.textStateA.value.text.length >= 3 && cow.textStateB.value.text.length == 2
                )
            }
        }
        // Edit mode follows the same flow through updateCow, with the same enable value and an
        // explicit blue colour argument.
        if (selectedIndex>-1){
            // Writes the animal ID and the birth ID parts, joined in C, A, B order, to the log at
            // error level on every recomposition in edit mode.
            Log.e("DEVAddAnotherUI: ", cow.animalId.value.text)
            Log.e("DEVAddAnotherbirt: ", cow.textStateC.value.text+ cow.textStateA
                .value.text+cow.textStateB.value.text)
            kotlinx.coroutines.c0_2.m(
                Modifier.padding(top = 48.dp, bottom = 24.dp),
                "Continue",
                {
                    if (dorneRaViewModel.updateCow(cow)) {
                        navController.popBackStack()
                    } else {
                        showAlreadyAddedDialog = true
                    }
                },
                cow.animalId.value.text.isNotBlank() || cow.textStateC.value.text.isNotBlank() &&
                    cow.textStateA.value.text.length >= 3 && cow.textStateB.value.text.length == 2,
                colorResource(R.color.blue_primary)
            )
            // Remove Cow appears only when neither treatment ID is set and the list holds more
            // than one cow, so the last cow cannot be removed from this screen.
            if (dorneRaViewModel.treatmentId.value.isEmpty() &&
                dorneRaViewModel.editTreatmentId.value.isEmpty() &&
                dorneRaViewModel.cows.value.size > 1
            ) {
                kotlinx.coroutines.c0_2.l(
                    Modifier.padding(top = 12.dp, bottom = 24.dp),
                    "Remove Cow",
                    { showRemoveDialog = true },
                    colorResource(R.color.white),
                    colorResource(R.color.remove_border)
                )
            }
        }
    }
}





/**
 * Empties the three birth ID parts and the combined value, each with its cursor at 0. animalId,
 * idType, affected areas and notes are left as they were.
 */
fun clearEntry(cow: CowDiseaseInfo) {
    cow.textStateA.value= TextFieldValue("")
    cow.textStateB.value= TextFieldValue("")
    cow.textStateC.value= TextFieldValue("")
    cow.animalValue.value= TextFieldValue("")

}

