package app.header

/**
 * The kind of action the app's screen header (kotlinx.coroutines.c0_2.g) offers beside its title:
 * CANCEL leaves the form without saving (the custom product forms).
 */
enum class HeaderMode {
    CANCEL
}
