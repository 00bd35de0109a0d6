// Stand-in for kotlinx-coroutines' older rendezvous and unlimited channels (RendezvousChannel and
// LinkedListChannel, before 1.7), merged under one name: kind 1 is the rendezvous channel, kind 0 the
// unlimited one (createChannel builds kind 1 for capacity 0 and kind 0 for Int.MAX_VALUE).
package app.channels

import kotlinx.coroutines.channels.Channel

class SpecialChannel<E>(
    kind: Int,
    onUndeliveredElement: ((E) -> Unit)?
) : AbstractChannel<E>(
    Channel(if (kind == 1) Channel.RENDEZVOUS else Channel.UNLIMITED, onUndeliveredElement = onUndeliveredElement)
)
