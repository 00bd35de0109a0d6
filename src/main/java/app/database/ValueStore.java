/*
 * Builds a column-to-text map for a database write and converts it into ContentValues. Integers
 * and longs are first turned into decimal text. Any value that is not plain is encrypted while
 * encryption is enabled.
 */
package app.database;

import android.content.ContentValues;

import app.core2.CoreRegistry;
import app.core2.FeatureState;
import crypto.StringCipher;

import java.util.HashMap;
import java.util.Map;

// Collects column values, encrypting those not marked plain while encryption is enabled
public final class ValueStore
{
	public final HashMap<String, String> values = new HashMap<>();
	public final boolean encryptionEnabled;

	public ValueStore()
	{
		// The feature state is fixed when the store is created, so every later put uses the same
		// setting.
		this.encryptionEnabled = CoreRegistry.getInstance().getFeatureState() == FeatureState.ENABLED;
	}

	public void putInt(String column, Integer value, boolean plain)
	{
		values.put(column, value == null ? null : (plain || !encryptionEnabled ? String.valueOf(value) : StringCipher.encrypt(2, String.valueOf(value))));
	}

	public void putLong(String column, Long value, boolean plain)
	{
		values.put(column, value == null ? null : (plain || !encryptionEnabled ? String.valueOf(value) : StringCipher.encrypt(2, String.valueOf(value))));
	}

	public void putString(String column, String value, boolean plain)
	{
		// When the value is plain or encryption is off, it is stored unchanged, including null;
		// otherwise it goes through StringCipher.encrypt.
		values.put(column, plain || !encryptionEnabled ? (value == null ? null : value) : StringCipher.encrypt(2, value));
	}

	public ContentValues toContentValues()
	{
		ContentValues contentValues = new ContentValues();

		for (Map.Entry<String, String> entry : values.entrySet())
			if (entry.getValue() != null)
				contentValues.put(entry.getKey(), String.valueOf(entry.getValue()));

		return contentValues;
	}
}
