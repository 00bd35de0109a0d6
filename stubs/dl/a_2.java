// Stand-in for the shrunk dl.a_2 (RxJava's Consumer).
package dl;

import io.reactivex.rxjava3.functions.Consumer;

public interface a_2 extends Consumer<Object> {
}
