package results

import app.parsing.RecordPair

/**
 * The rows of a soup query after parsing, split into the records that parsed and the failures.
 * The code reads the parsed records as records, items or successes, and the failures as errors,
 * failures or exceptions.
 */
class PartitionedResults(successes: List<Any?>, failures: List<Throwable>) {
    /** The parsed values as they came (destructured by the callers that wrap them in RecordPairs themselves). */
    private val values: List<Any?> = successes
    operator fun component1(): List<Any?> = values
    @Suppress("UNCHECKED_CAST")
    val records: List<RecordPair> = successes as List<RecordPair>
    val items: List<RecordPair> get() = records
    val successes: List<RecordPair> get() = records
    val errors: List<Throwable> = failures
    val failures: List<Throwable> get() = errors
    val exceptions: List<Throwable> get() = errors
}

/** Splits parse results into the values that parsed (null values dropped) and the failures. */
fun partitionResults(results: List<Result<*>>): PartitionedResults {
    val successes = ArrayList<Any?>()
    val failures = ArrayList<Throwable>()
    for (result in results) {
        val value = result.getOrNull()
        if (value != null) {
            successes.add(value)
            continue
        }
        result.exceptionOrNull()?.let { failures.add(it) }
    }
    return PartitionedResults(successes, failures)
}

@JvmName("partitionResultsOf")
fun List<Result<*>>.partitionResults(): PartitionedResults = partitionResults(this)

fun List<Result<*>>.toQueryResult(): PartitionedResults = partitionResults(this)

fun List<Result<*>>.splitResults(): PartitionedResults = partitionResults(this)

fun buildQueryResult(results: List<Result<*>>): PartitionedResults = partitionResults(results)
