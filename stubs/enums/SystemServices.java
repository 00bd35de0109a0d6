// Stand-in for Glide compose's load Status under a made-up name, as R8 left it: an int per status
// (1 CLEARED, 2 RUNNING, 3 SUCCEEDED, 4 FAILED; 0 is no status). name(status) is the status's name,
// statusHashCode(status) the hash a status contributes to a state's hashCode, createOrdinalArray(count) the
// statuses 1..count in order (R8's values() of the int enum).
package enums;

public final class SystemServices {
    private static final String[] NAMES = {"CLEARED", "RUNNING", "SUCCEEDED", "FAILED"};

    private SystemServices() {
    }

    public static String name(int status) {
        if (status < 1 || status > NAMES.length) {
            throw new IllegalArgumentException("Unknown status " + status);
        }
        return NAMES[status - 1];
    }

    public static int statusHashCode(int status) {
        return name(status).hashCode();
    }

    public static int[] createOrdinalArray(int count) {
        int[] statuses = new int[count];
        for (int i = 0; i < count; i++) {
            statuses[i] = i + 1;
        }
        return statuses;
    }
}
