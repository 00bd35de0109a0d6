/*
 * Serializable key/value entry with an underlined flag that decides how list rows render it.
 */
package app.disclaimer;

import java.io.Serializable;

public final class Disclaimer implements Serializable {
    public boolean underlined = false;
    public String key;
    public final String value;

    public Disclaimer(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
