// Stand-in for the reporting SDK type jj.d_2: named by the SDK code in the tree as a type only (no member of it is used).
package jj;

public class d_2 {

    // Outside (Tink's CryptoFormat): h is the output prefix of a RAW key, empty.
    public static final byte[] h = com.google.crypto.tink.CryptoFormat.RAW_PREFIX;
}
