// Stand-in for com.google.firebase.encoders.config.Configurator (Firebase encoders): registers a set of
// encoders on a config.
package com.google.firebase.encoders.config;

public interface Configurator {
    void configure(EncoderConfig<?> config);
}
