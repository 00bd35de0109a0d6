/*
 * Semantics block that builds a content description from a prefix chosen by caseIndex, followed by
 * the label. For 0 through 27 the prefix repeats every four indexes, and any other value gets the
 * list-item wording.
 */
package com.application.dairy.diary.dornera.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import kotlin.jvm.internal.Lambda

// Sets a content description made of a prefix chosen by caseIndex and the label
class SectionSemantics2(val label: String, val caseIndex: Int) : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * Cases 0–27 follow caseIndex % 4: remainder 0 gives "black label", 1 or 2 give "action text",
     * and 3 gives "Title text". For example, label "Cow" with caseIndex 13 yields "action text
     * Cow", and with caseIndex 7 it yields "Title text Cow".
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // The label is inserted as it stands, so an empty label leaves a trailing space, as in
        // "black label ".
        when(caseIndex){
            0  -> {semantics.contentDescription = "black label $label"}
            1  -> {semantics.contentDescription = "action text $label"}
            2  -> {semantics.contentDescription = "action text $label"}
            3  -> {semantics.contentDescription = "Title text $label"}
            4  -> {semantics.contentDescription = "black label $label"}
            5  -> {semantics.contentDescription = "action text $label"}
            6  -> {semantics.contentDescription = "action text $label"}
            7  -> {semantics.contentDescription = "Title text $label"}
            8  -> {semantics.contentDescription = "black label $label"}
            9  -> {semantics.contentDescription = "action text $label"}
            10  -> {semantics.contentDescription = "action text $label"}
            11  -> {semantics.contentDescription = "Title text $label"}
            12  -> {semantics.contentDescription = "black label $label"}
            13  -> {semantics.contentDescription = "action text $label"}
            14  -> {semantics.contentDescription = "action text $label"}
            15  -> {semantics.contentDescription = "Title text $label"}
            16  -> {semantics.contentDescription = "black label $label"}
            17  -> {semantics.contentDescription = "action text $label"}
            18  -> {semantics.contentDescription = "action text $label"}
            19  -> {semantics.contentDescription = "Title text $label"}
            20  -> {semantics.contentDescription = "black label $label"}
            21  -> {semantics.contentDescription = "action text $label"}
            22  -> {semantics.contentDescription = "action text $label"}
            23  -> {semantics.contentDescription = "Title text $label"}
            24  -> {semantics.contentDescription = "black label $label"}
            25  -> {semantics.contentDescription = "action text $label"}
            26  -> {semantics.contentDescription = "action text $label"}
            27  -> {semantics.contentDescription = "Title text $label"}
            // Index 28, indexes above it and negative indexes (through else) all produce "List
            // item <label> section"; for example, caseIndex 40 with "Cow" gives "List item Cow
            // section".
            28 -> { semantics.contentDescription = "List item $label section" }
            else -> { semantics.contentDescription = "List item $label section" }
        }
    }
}
