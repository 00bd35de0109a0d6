package app.treatment.ui

/**
 * An animal in the treatment lists of AppUtils.showDorneRaScreen: its id and name (the row's
 * "id - name"), its cow tag, and the two states the tabs filter on (treatmentStatus "treating"
 * for the first tab, treatmentScheduledStatus "withhold", "return" or "completed" for the others).
 */
data class Animal(
    val id: String,
    val name: String,
    val cowTag: String,
    val treatmentStatus: String?,
    val treatmentScheduledStatus: String
)
