/*
 * Holds one query argument and turns a list of them into the String[] form used for selection
 * arguments. Each value is encrypted, unless it is marked plain or the feature state was not
 * ENABLED when it was built.
 */
package app.database;

import app.core2.CoreRegistry;
import app.core2.FeatureState;
import crypto.StringCipher;

import java.util.List;

// A query argument that is encrypted unless marked plain or encryption is disabled
public final class StoredValue
{
	public final String value;
	public final boolean plain, encryptionEnabled;

	public StoredValue(String value, boolean plain)
	{
		this.value = value;
		this.plain = plain;
		// The feature state is read once, at construction, and is not checked again later.
		this.encryptionEnabled = CoreRegistry.getInstance().getFeatureState() == FeatureState.ENABLED;
	}

	public static String[] toStringArray(List<StoredValue> list)
	{
		// A null list gives an empty array.
		if (list == null) return new String[0];
		String[] array = new String[list.size()];

		for (int index = 0; index < list.size(); index++)
			if (list.get(index) != null)
				array[index] = list.get(index).plain || !list.get(index).encryptionEnabled ? list.get(index).value : StringCipher.encrypt(2, list.get(index).value);

		return array;
	}
}
