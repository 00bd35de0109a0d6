package app.lambdas

import java.util.UUID

/** A `() -> String` analog for generating UUID String. */
val RandomUuidProvider = object : () -> String {
    // Each call returns a new random UUID as a 36-character hyphenated string.
    override fun invoke(): String = UUID.randomUUID().toString()
}
