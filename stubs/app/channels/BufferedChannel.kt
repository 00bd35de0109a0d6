// Stand-in for kotlinx-coroutines' older buffered channel (ArrayChannel, before 1.7): a served Channel
// of the given capacity and overflow policy.
package app.channels

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

class BufferedChannel<E>(
    capacity: Int,
    onBufferOverflow: BufferOverflow,
    onUndeliveredElement: ((E) -> Unit)?
) : AbstractChannel<E>(Channel(capacity, onBufferOverflow, onUndeliveredElement))
