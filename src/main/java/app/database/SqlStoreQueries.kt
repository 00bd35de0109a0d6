package app.database

/** The rows of a table, all columns, filtered by a (where clause, arguments) pair when one is given. */
fun SqlStore.queryWithDefaults(name: String, where: Pair<String, List<StoredValue>>? = null): EncryptedCursor? =
    query(name, null, where?.first, where?.second, null, null, null, null)

/** Deletes the rows matching the where clause and gives how many matched. */
fun SqlStore.countMatches(table: String, where: String, whereArgs: List<StoredValue>): Int =
    delete(table, where, whereArgs)

/** One "?" a value, in parentheses: three values give "(?, ?, ?)". */
fun List<*>.joinParenthesized(): String = joinToString(prefix = "(", postfix = ")") { "?" }

/** The values as plain query arguments. */
fun List<String>.asItems(): List<StoredValue> = map { StoredValue(it, true) }
