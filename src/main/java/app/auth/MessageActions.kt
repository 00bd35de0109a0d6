package app.auth

/**
 * What [messageSection] hands on: the press of its button, and the annotation item of the link
 * tapped in its popup label.
 */
interface MessageActions {
    fun onClick()

    fun onLinkClick(item: String)
}
