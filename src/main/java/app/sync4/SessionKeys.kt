package app.sync4

/** A digest as lowercase hex, as the per-user preference keys are written (kotlin.jvm.internal.k_2.F). */
internal fun bytesToString(bytes: ByteArray): String = kotlin.jvm.internal.k_2.F(bytes)
