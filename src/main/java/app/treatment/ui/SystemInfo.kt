package app.treatment.ui

/** Feature switches of the treatment screens. */
object SystemInfo {
    /** The animal rows of AppUtils.showDorneRaScreen show the cow tag column (when the tag is not blank). */
    const val IS_COW_TAG_ENABLED = true
}
