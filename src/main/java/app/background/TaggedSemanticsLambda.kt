/*
 * Packs a string and an integer tag into one single-argument callable whose role the tag selects.
 * For semantics tags, invoke calls applySemantics and returns Unit. Predicate tags compare the
 * argument's key, id, name or own value with the string, and tag 27 runs the string as SQL on a
 * database. Any other tag returns the string with the argument appended.
 */
package app.background

import android.database.sqlite.SQLiteDatabase
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.testTag
import entries.NamedEntry
import items.ListedItem
import records.StoredRecord

/**
 * A single-argument lambda whose behaviour is chosen by [tag]: it applies semantics built
 * from [text], compares a value with [text], runs [text] as SQL or prefixes a line with it.
 */
class TaggedStringLambda(val text: String, val tag: Int) : (Any?) -> Any? {

    fun matchesRecord(record: StoredRecord): Boolean = record.key == text

    fun matchesItem(item: ListedItem): Boolean = item.id == text

    /**
     * Tags with no branch of their own, such as 25, get the "$text button" description; only tags
     * 0 and 1 also give the node the image role.
     */
    fun applySemantics(receiver: SemanticsPropertyReceiver) {
        when (tag) {
            0, 1 -> {
                receiver.contentDescription = text
                receiver.role = Role.Image
            }
            2 -> receiver.testTag = text
            3, 9, 10, 22 -> receiver.contentDescription = text
            6, 8, 21 -> receiver.contentDescription = "action text $text"
            11 -> receiver.contentDescription = "badge component $text"
            12 -> receiver.contentDescription = "$text section"
            13 -> receiver.contentDescription = "Check item $text"
            19 -> receiver.contentDescription = "black label $text"
            20 -> receiver.contentDescription = "Title text $text"
            23 -> receiver.contentDescription = "Bottom Sheet $text"
            24 -> receiver.contentDescription = "Bottom sheet item $text"
            else -> receiver.contentDescription = "$text button"
        }
    }

    /**
     * Each branch casts the argument to the type it expects, so a wrong type, or a null where a
     * non-null type is required, fails the cast. Only tag 4 accepts null, which never equals text.
     * For any other tag, e.g. 5, text "a" with argument "b" gives "ab".
     */
    override fun invoke(argument: Any?): Any? = when (tag) {
        0, 1, 2, 3, 6, 8, 9, 10, 11, 12, 13, 19, 20, 21, 22, 23, 24, 25 -> {
            applySemantics(argument as SemanticsPropertyReceiver)
            Unit
        }
        4 -> (argument as String?) == text
        7 -> (argument as NamedEntry).name == text
        14, 15, 16, 17 -> matchesRecord(argument as StoredRecord)
        18, 26 -> matchesItem(argument as ListedItem)
        27 -> {
            (argument as SQLiteDatabase).execSQL(text)
            Unit
        }
        else -> text + (argument as String)
    }
}
