// Stand-in for the shrunk op.b_2 (RxJava's DisposableHelper): a(subscription) = dispose it.
package op;

import io.reactivex.rxjava3.disposables.Disposable;

public final class b_2 {
    private b_2() {
    }

    public static boolean a(Disposable subscription) {
        if (subscription == null || subscription.isDisposed()) {
            return false;
        }
        subscription.dispose();
        return true;
    }
}
