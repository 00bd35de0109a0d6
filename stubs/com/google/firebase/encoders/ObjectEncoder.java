// Stand-in for com.google.firebase.encoders.ObjectEncoder (Firebase encoders): writes one kind of object
// as named fields.
package com.google.firebase.encoders;

import java.io.IOException;

public interface ObjectEncoder<T> {
    void encode(T value, ObjectEncoderContext context) throws IOException;
}
