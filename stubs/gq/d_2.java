// Stand-in for the shrunk name gq.d_2: kotlin-stdlib's kotlin.coroutines.Continuation.
// It extends the served interface, so every gq.d_2 is a served continuation.
package gq;

import kotlin.coroutines.Continuation;

public interface d_2<T> extends Continuation<T> {
}
