package app.background

/**
 * An add of the diary home's add-record sheet that waits until the records are refreshed
 * (app.auth.FarmActivityLauncher queues it on MainViewModel.enqueueAction while "shared_all" is
 * not set). code tells the waiting adds apart: 23 a land application or grazing, 24 the paddocks,
 * 25 the photo evidence, 26 the monthly list read again (DiaryViewModel.onDataNotShared); one add a code waits (a second press before the refresh replaces it).
 */
class ComposeUpdateAction(val action: () -> Unit, val code: Int) : () -> Unit {
    override fun invoke() = action()
}
