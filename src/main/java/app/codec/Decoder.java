/*
 * Declares one decode step, which may fail with a JSONException.
 */
package app.codec;

import org.json.JSONException;

public interface Decoder {
    Object decode(Object value) throws JSONException;
}
