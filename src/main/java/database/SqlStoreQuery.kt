package database

import app.database.EncryptedCursor
import app.database.SqlStore

/** Every row of a table, all columns. */
fun SqlStore.query(table: String): EncryptedCursor? =
    query(table, null, null, null, null, null, null, null)
