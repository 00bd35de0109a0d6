/*
 * Composable that passes its label, selection flags, block item and select callback unchanged and
 * in the same order to PreferencesProvider.BlockItemRow, and adds nothing of its own.
 */
package com.application.dairy.diary.landapplication.presentation

import androidx.compose.runtime.Composable
import app.blocks.ApplicationBlockItem
import preferences.PreferencesProvider

@Composable
fun SelectableItemContent(
    label: String,
    isSelected: Boolean,
    item: ApplicationBlockItem,
    onItemSelected: Boolean,
    onSelectItem: () -> Unit
) {
    PreferencesProvider.BlockItemRow(
        label,
        isSelected,
        item,
        onItemSelected,
        onSelectItem
    )
}
