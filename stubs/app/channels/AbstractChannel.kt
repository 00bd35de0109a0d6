// Stand-in for kotlinx-coroutines' older channel base (AbstractChannel, before 1.7), which the served
// kotlinx-coroutines no longer has: a channel that hands every call on to a served Channel.
package app.channels

import kotlinx.coroutines.channels.Channel

open class AbstractChannel<E>(channel: Channel<E>) : Channel<E> by channel
