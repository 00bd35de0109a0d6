/*
 * Holds reusable semantics blocks that give Compose elements a content description for
 * accessibility and UI lookups. Each block is applied by passing it to a semantics modifier;
 * several share the same text, some set an empty description and some set nothing at all.
 */
package com.application.dairy.diary.elrinex.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/**
 * Same text as cancelTreatmentButtonSemantics, so a lookup by this description matches both
 * elements when both are on screen.
 */
val cancelButtonSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "Cancel button Animal Treatment"
}

/**
 * The trailing space is part of the description, so any exact match on this text must include it.
 */
val backLabelSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "back label "
}

val fepActionTextSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "FEP Action Text "
}

val cancelTreatmentButtonSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "Cancel button Animal Treatment"
}

/**
 * treatmentTextSemantics, treatmentNameTextSemantics, treatmentDoseTextSemantics and
 * treatmentNotesTextSemantics all set this same text, so the description alone cannot tell those
 * elements apart.
 */
val treatmentTextSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "Treatment text "
}

val treatmentNameTextSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "Treatment text "
}

val treatmentBackLabelSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "back label "
}

/**
 * Sets the description property to an empty value, which differs from noSemantics,
 * defaultSemantics and plainSemantics, which leave the property unset.
 */
val blankIconSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = ""
}

val treatmentDoseTextSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "Treatment text "
}

val treatmentNotesTextSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "Treatment text "
}

/**
 * Adds no properties; the same in effect as defaultSemantics and plainSemantics.
 */
val noSemantics: SemanticsPropertyReceiver.() -> Unit = {}

val blankImageSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = ""
}

val blankDividerSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = ""
}

val blankSpacerSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = ""
}

val fepDescriptionLabelSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "Fep Description Label"
}

val defaultSemantics: SemanticsPropertyReceiver.() -> Unit = {}

val blankRowSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = ""
}

val fepNotesLabelSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "Fep Notes Label"
}

val blankColumnSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = ""
}

val treatmentPlanSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "Treatment plan"
}

val fepDescriptionSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "Fep Description"
}

val blankBoxSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = ""
}

val plainSemantics: SemanticsPropertyReceiver.() -> Unit = {}

val phoneNumberSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "Phone Number"
}
