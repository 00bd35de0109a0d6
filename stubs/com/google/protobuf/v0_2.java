// Stand-in for the shrunk com.google.protobuf.v0_2 (protobuf's Internal): a = the UTF-8 charset.
package com.google.protobuf;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class v0_2 {
    public static final Charset a = StandardCharsets.UTF_8;

    private v0_2() {
    }
}
