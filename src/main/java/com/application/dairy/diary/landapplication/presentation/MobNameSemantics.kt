package com.application.dairy.diary.landapplication.presentation

import app.semantics.SemanticsHelper
import app.semantics.SemanticsScope

internal object MobNameSemantics : (SemanticsScope) -> Unit {
    override fun invoke(scope: SemanticsScope) {
        SemanticsHelper.setText(scope, "Mob Name")
    }
}
