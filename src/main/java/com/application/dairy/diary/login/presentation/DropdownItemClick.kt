package com.application.dairy.diary.login.presentation

/**
 * A dropdown row's click, as DropdownMenuContent names it: the same class as FarmSelectionActions
 * (view model, the row's index, the menu's open flag, the kind: 0 the farm, 3 the tab, 5 the farm
 * remembered per account).
 */
typealias DropdownItemClick = FarmSelectionActions
