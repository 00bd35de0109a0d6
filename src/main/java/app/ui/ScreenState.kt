package app.ui

/**
 * The state AppUtils.showMainScreen is handed beside its view model. The screen keeps its own
 * search text and settings flag, so it reads nothing from it yet.
 */
class ScreenState
