// Stand-in for kotlinx-coroutines' older conflated channel (ConflatedChannel, before 1.7): a served
// conflated Channel.
package app.channels

import kotlinx.coroutines.channels.Channel

class ConflatedChannel<E>(
    onUndeliveredElement: ((E) -> Unit)?
) : AbstractChannel<E>(Channel(Channel.CONFLATED, onUndeliveredElement = onUndeliveredElement))
