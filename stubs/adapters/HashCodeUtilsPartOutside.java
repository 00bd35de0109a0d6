// Link of adapters.HashCodeUtils (Outside members): Glide compose's status checks as R8 left them on ints
// (see enums.SystemServices). checkStatus(status, name) refuses a missing status (0) as Kotlin's
// parameter check does; statusName(status) is the status's name. Stand-in: see HashCodeUtils.java.
package adapters;

import enums.SystemServices;

public class HashCodeUtilsPartOutside {
    public static void checkStatus(int status, String parameterName) {
        if (status == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + parameterName);
        }
    }

    public static String statusName(int status) {
        return SystemServices.name(status);
    }
}
