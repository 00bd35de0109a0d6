// Stand-in for data.ValueEntry, a library type under a made-up name that adapters.PlacementBlock's
// accumulating variant reads: an entry whose value() is a number or null (the block appends it as a
// Long, and skips a null). Its shape is taken from that caller only.
package data

interface ValueEntry {
    fun value(): Long?
}
