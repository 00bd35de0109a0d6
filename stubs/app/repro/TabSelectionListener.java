// Stand-in for the reporting SDK's tab step namer (app.repro.TabSelectionListener): after a tap on a tab
// row, the tab that gets selected names the user step ("the tab \"Milk\""), and the step's future gets
// it.
package app.repro;

import com.google.android.material.tabs.TabLayout;

import app.executor.ResultFuture;
import app.tabs.TabItem;
import app.tabs.TabListener;

public class TabSelectionListener implements TabListener {
    private final ResultFuture future;
    private final ScreenStep step;

    public TabSelectionListener(TabLayout tabLayout, ResultFuture future, ScreenStep step, ScreenshotSubmitter submitter) {
        this.future = future;
        this.step = step;
    }

    @Override
    public void onTabSelected(TabItem item) {
        step.screenName = item.title == null || item.title.length() == 0 ? "a tab" : "the tab \"" + item.title + "\"";
        future.setResult(step);
    }

    @Override
    public void onTabUnselected() {
    }

    @Override
    public void onTabReselected(TabItem item) {
        onTabSelected(item);
    }
}
