package com.application.dairy.diary.osam.presentation

/** The answers of the add-animal screen's "withheld from supply" question (index 1 is "No"). */
val withheldOptions = listOf("Yes", "No")
