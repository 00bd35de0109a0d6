// Stand-in for the shrunk com.google.crypto.tink.shaded.protobuf.b_2 (protobuf's AbstractMessageLite as
// Tink's key managers see it): a parsed key or key-format message.
package com.google.crypto.tink.shaded.protobuf;

public interface b_2 {
}
