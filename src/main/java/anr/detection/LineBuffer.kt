package anr.detection

class LineBuffer {
    val builder = StringBuilder()

    // A blank line closes the current block: hand it out and start a new one
    suspend fun SequenceScope<String>.emitIfBlank(s: String) {
        if (s.isBlank()) {
            // Take the text before clearing; clearing first would yield an empty block.
            yield(builder.toString())
            builder.clear()
        }
    }
}
