/*
 * Wraps an optional list of TypeConfigModel entries, null by default.
 */
package com.application.dairy.diary.montlynumber.models

data class FDRConfig(
    val monthConfig : List<TypeConfigModel>? = null
)
