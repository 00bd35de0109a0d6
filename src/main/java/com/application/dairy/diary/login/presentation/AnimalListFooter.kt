package com.application.dairy.diary.login.presentation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The DorneRa list's last item (AnimalListContent): room below the last row. */
object AnimalListFooter {
    val content: a0.g_2.() -> Unit = { Spacer(Modifier.height(80.dp)) }
}
