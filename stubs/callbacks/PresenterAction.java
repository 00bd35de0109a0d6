// Stand-in for the reporting SDK's presenter actions (callbacks.PresenterAction, an RxJava Action
// that a presenter hands its load, by kind): 10 = the repro step preview's screenshot load ended
// without a result (disposed): the preview stops showing its progress bar.
package callbacks;

import android.view.View;

import dorvovia.DorvoViaPreviewFragment;
import dorvovia.PreviewPresenter;
import io.reactivex.rxjava3.functions.Action;

public final class PresenterAction implements Action {
    public final Object presenter;
    public final Object view;
    public final int kind;

    public PresenterAction(PreviewPresenter presenter, Object view, int kind) {
        this.presenter = presenter;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 10 && ((DorvoViaPreviewFragment) view).progressBar != null) {
            ((DorvoViaPreviewFragment) view).progressBar.setVisibility(View.GONE);
        }
    }
}
