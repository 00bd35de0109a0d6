// Stand-in for com.google.firebase.encoders.config.EncoderConfig (Firebase encoders): the registry an
// encoder setup fills, one encoder per class.
package com.google.firebase.encoders.config;

import com.google.firebase.encoders.ObjectEncoder;

public interface EncoderConfig<T extends EncoderConfig<T>> {
    <U> T registerEncoder(Class<U> type, ObjectEncoder<? super U> encoder);
}
