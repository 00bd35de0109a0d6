/*
 * Dispatches the RESET event through AppHelpers when run.
 */
package app.task;

import docket.DocketItem;

import app.util4.AppHelpers;

public final class ResetTask implements Task2 {
    @Override
    public final void run() {
        AppHelpers.dispatchEvent(DocketItem.RESET);
    }
}
