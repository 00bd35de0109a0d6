// Stand-in for the reporting SDK's presenter consumers (callbacks.PresenterConsumer, an RxJava
// Consumer of a presenter's loaded value, by kind): 10 = the repro step preview's screenshot is
// loaded: the preview shows it in place of its progress bar.
package callbacks;

import android.graphics.Bitmap;
import android.view.View;

import dorvovia.DorvoViaPreviewFragment;
import dorvovia.PreviewPresenter;
import io.reactivex.rxjava3.functions.Consumer;

public final class PresenterConsumer implements Consumer<Object> {
    public final int kind;
    public final Object presenter;
    public final Object view;

    public PresenterConsumer(int kind, PreviewPresenter presenter, Object view) {
        this.kind = kind;
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public void accept(Object value) {
        if (kind != 10) {
            return;
        }
        DorvoViaPreviewFragment preview = (DorvoViaPreviewFragment) view;
        if (preview.progressBar != null) {
            preview.progressBar.setVisibility(View.GONE);
        }
        if (preview.previewImage != null) {
            preview.previewImage.setImageBitmap((Bitmap) value);
            preview.previewImage.setVisibility(View.VISIBLE);
        }
    }
}
