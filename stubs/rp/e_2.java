// Stand-in for the shrunk rp.e_2 (RxJava's Disposable, as a subscription): d() = isDisposed.
package rp;

import io.reactivex.rxjava3.disposables.Disposable;

public interface e_2 extends Disposable {
    default boolean d() {
        return isDisposed();
    }
}
