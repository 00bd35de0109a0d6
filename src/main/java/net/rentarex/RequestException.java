/*
 * A checked exception holding a request status code and an optional message, printed in a compact
 * form.
 */
package net.rentarex;

public class RequestException extends Exception {
    public final int requestCode;

    public RequestException(int i, String str) {
        super(str);
        this.requestCode = i;
    }

    public String toString() {
        String str;
        StringBuilder sb = new StringBuilder("RequestException(requestCode = ");
        sb.append(this.requestCode);
        // A null or empty message adds nothing: code 500 with message "x" prints
        // "RequestException(requestCode = 500, message= x) ", and with no message
        // "RequestException(requestCode = 500) ".
        if (getMessage() == null || getMessage().length() == 0) {
            str = "";
        } else {
            StringBuilder sb2 = new StringBuilder(", message= ");
            sb2.append(getMessage());
            str = sb2.toString();
        }
        sb.append(str);
        sb.append(") ");
        return sb.toString();
    }
}
