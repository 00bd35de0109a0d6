// Stand-in for com.google.firebase.encoders.ObjectEncoderContext (Firebase encoders): where an encoder
// writes an object's fields.
package com.google.firebase.encoders;

import java.io.IOException;

public interface ObjectEncoderContext {
    ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException;
}
