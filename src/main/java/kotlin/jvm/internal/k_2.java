// kotlin.jvm.internal.k_2 holds members of several origins; the app's own are here, the others in its Part links.
package kotlin.jvm.internal;

public class k_2 extends k_2PartOutside {

    /** The bytes as lower-case hex, two digits each (the app's preference keys hash user ids this way). */
    public static String F(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return hex.toString();
    }
}
