package app.model

/** An entry of a list that is sorted by its label (DiaryContentLambdas.entryComparator). */
interface SortableEntry {
    val label: String?
}
