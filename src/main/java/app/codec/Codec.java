/*
 * Declares a two-way conversion: encode a value, or decode one back.
 */
package app.codec;

public interface Codec {
    Object encode(Object value);

    Object decodeValue(Object value);
}
