/*
 * Turns a database cursor into a list of parsed rows.
 */
package app.db.mapper;

import android.database.Cursor;

import java.util.ArrayList;

public interface CursorListParser {
   ArrayList parse(Cursor cursor);
}
