package com.application.dairy.diary.login.presentation

import s1.q_2
import s1.s_2

/**
 * Passes the fixed text "Disease and Effected areas" to q_2.c.
 */
object DiseaseAreasSemantics2 : (s_2) -> Unit {
    override fun invoke(semantics: s_2) = q_2.c(semantics, "Disease and Effected areas")
}
