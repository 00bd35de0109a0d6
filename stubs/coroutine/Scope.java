// Stand-in for the producer scope Glide compose's flow target sends its states into, under a made-up
// name: a coroutine scope (the target launches its size resolution in it).
package coroutine;

import kotlinx.coroutines.CoroutineScope;

public interface Scope extends CoroutineScope {
}
