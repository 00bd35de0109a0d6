/*
 * Wraps another Cursor and forwards nearly every call to it unchanged, adding decryption only to
 * the typed getters. getString, getInt, getLong, getShort, getFloat and getDouble each read the
 * column as text from the wrapped cursor and pass it through StringCipher.decrypt with the
 * argument 2. The numeric getters then parse that text and return zero when it is null or does not
 * parse. Row movement, observers and closing all act directly on the wrapped cursor, so both share
 * one position and one lifetime.
 */
package app.database;

import android.content.ContentResolver;
import android.database.CharArrayBuffer;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.net.Uri;
import android.os.Bundle;

import crypto.StringCipher;

// Cursor wrapper that decrypts values read as strings or numbers
public final class EncryptedCursor implements Cursor
{
	/**
	 * The wrapped cursor; every read and every movement goes through it, and the wrapper holds no
	 * state of its own.
	 */
	public final Cursor delegate;

	public EncryptedCursor(Cursor delegate)
	{
		this.delegate = delegate;
	}

	@Override
	public void close()
	{
		// Closing the wrapper closes the wrapped cursor, so only one of the two needs closing.
		delegate.close();
	}

	@Override
	public void copyStringToBuffer(int columnIndex, CharArrayBuffer buffer)
	{
		// Copies the stored text as it is, without decryption, unlike getString.
		delegate.copyStringToBuffer(columnIndex, buffer);
	}

	@Override
	public void deactivate()
	{
		delegate.deactivate();
	}

	@Override
	public byte[] getBlob(int columnIndex)
	{
		// Blobs are returned as stored, with no decryption.
		return delegate.getBlob(columnIndex);
	}

	@Override
	public int getColumnCount()
	{
		return delegate.getColumnCount();
	}

	@Override
	public int getColumnIndex(String columnName)
	{
		return delegate.getColumnIndex(columnName);
	}

	@Override
	public int getColumnIndexOrThrow(String columnName)
	{
		return delegate.getColumnIndexOrThrow(columnName);
	}

	@Override
	public String getColumnName(int columnIndex)
	{
		return delegate.getColumnName(columnIndex);
	}

	@Override
	public String[] getColumnNames()
	{
		return delegate.getColumnNames();
	}

	@Override
	public int getCount()
	{
		return delegate.getCount();
	}

	@Override
	public double getDouble(int columnIndex)
	{
		// The column is read as a string even for a numeric getter, because the decryption works
		// on text.
		String encryptedValue = delegate.getString(columnIndex);
		String decryptedValue = StringCipher.decrypt(2, encryptedValue);
		try
		{
			// A null decryption result gives 0.0, and "2.5" gives 2.5.
			return decryptedValue == null ? 0.0d : Double.parseDouble(decryptedValue);
		}
		catch (NumberFormatException exception)
		{
			// Text that does not parse, such as "abc", gives 0.0 instead of an exception.
			return 0.0d;
		}
	}

	@Override
	public Bundle getExtras()
	{
		return delegate.getExtras();
	}

	@Override
	public float getFloat(int columnIndex)
	{
		String encryptedValue = delegate.getString(columnIndex);
		String decryptedValue = StringCipher.decrypt(2, encryptedValue);
		try
		{
			return decryptedValue == null ? 0.0f : Float.parseFloat(decryptedValue);
		}
		catch (NumberFormatException exception)
		{
			return 0.0f;
		}
	}

	@Override
	public int getInt(int columnIndex)
	{
		String encryptedValue = delegate.getString(columnIndex);
		String decryptedValue = StringCipher.decrypt(2, encryptedValue);
		try
		{
			// Integer.parseInt rejects "3.5", so it gives 0 and is not truncated to 3.
			return decryptedValue == null ? 0 : Integer.parseInt(decryptedValue);
		}
		catch (NumberFormatException exception)
		{
			return 0;
		}
	}

	@Override
	public long getLong(int columnIndex)
	{
		String encryptedValue = delegate.getString(columnIndex);
		String decryptedValue = StringCipher.decrypt(2, encryptedValue);
		try
		{
			// Text beyond the long range, such as "9223372036854775808", throws here and so yields
			// 0.
			return decryptedValue == null ? 0 : Long.parseLong(decryptedValue);
		}
		catch (NumberFormatException exception)
		{
			return 0;
		}
	}

	@Override
	public Uri getNotificationUri()
	{
		return delegate.getNotificationUri();
	}

	@Override
	public int getPosition()
	{
		return delegate.getPosition();
	}

	@Override
	public short getShort(int columnIndex)
	{
		String encryptedValue = delegate.getString(columnIndex);
		String decryptedValue = StringCipher.decrypt(2, encryptedValue);
		try
		{
			// "40000" is above the short maximum of 32767, so parsing fails and 0 is returned.
			return decryptedValue == null ? 0 : Short.parseShort(decryptedValue);
		}
		catch (NumberFormatException exception)
		{
			return 0;
		}
	}

	@Override
	public String getString(int columnIndex)
	{
		String encryptedValue = delegate.getString(columnIndex);
		// The decrypted text is returned directly; the numeric getters repeat this same read and
		// decrypt before they parse.
		return StringCipher.decrypt(2, encryptedValue);
	}

	@Override
	public int getType(int columnIndex)
	{
		// Reports the type of the stored column, not the type of the decrypted value.
		return delegate.getType(columnIndex);
	}

	@Override
	public boolean getWantsAllOnMoveCalls()
	{
		return delegate.getWantsAllOnMoveCalls();
	}

	@Override
	public boolean isAfterLast()
	{
		return delegate.isAfterLast();
	}

	@Override
	public boolean isBeforeFirst()
	{
		return delegate.isBeforeFirst();
	}

	@Override
	public boolean isClosed()
	{
		return delegate.isClosed();
	}

	@Override
	public boolean isFirst()
	{
		return delegate.isFirst();
	}

	@Override
	public boolean isLast()
	{
		return delegate.isLast();
	}

	@Override
	public boolean isNull(int columnIndex)
	{
		// Checks the stored value, so this reflects the wrapped column before any decryption.
		return delegate.isNull(columnIndex);
	}

	@Override
	public boolean move(int offset)
	{
		// Movement is forwarded, so the getters above read the row at the wrapped cursor's
		// position.
		return delegate.move(offset);
	}

	@Override
	public boolean moveToFirst()
	{
		return delegate.moveToFirst();
	}

	@Override
	public boolean moveToLast()
	{
		return delegate.moveToLast();
	}

	@Override
	public boolean moveToNext()
	{
		return delegate.moveToNext();
	}

	@Override
	public boolean moveToPosition(int position)
	{
		return delegate.moveToPosition(position);
	}

	@Override
	public boolean moveToPrevious()
	{
		return delegate.moveToPrevious();
	}

	@Override
	public void registerContentObserver(ContentObserver observer)
	{
		delegate.registerContentObserver(observer);
	}

	@Override
	public void registerDataSetObserver(DataSetObserver observer)
	{
		delegate.registerDataSetObserver(observer);
	}

	@Override
	public boolean requery()
	{
		return delegate.requery();
	}

	@Override
	public Bundle respond(Bundle extras)
	{
		return delegate.respond(extras);
	}

	@Override
	public void setExtras(Bundle extras)
	{
		delegate.setExtras(extras);
	}

	@Override
	public void setNotificationUri(ContentResolver contentResolver, Uri uri)
	{
		delegate.setNotificationUri(contentResolver, uri);
	}

	@Override
	public void unregisterContentObserver(ContentObserver observer)
	{
		delegate.unregisterContentObserver(observer);
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer)
	{
		delegate.unregisterDataSetObserver(observer);
	}
}
