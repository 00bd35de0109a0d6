/*
 * Turns null, empty or whitespace-only input into null and returns any other string unchanged.
 */
package app.text2;

public abstract class StringUtils {
    public static String nullIfBlank(String str) {
        return (str == null || str.trim().isEmpty()) ? null : str;
    }
}
