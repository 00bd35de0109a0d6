// Stand-in for app.text.TextHelpers, a made-up name for kotlin-stdlib's string functions
// (String.startsWith(prefix, ignoreCase) here). Its members are inherited from text.StringUtils.
package app.text;

public class TextHelpers extends text.StringUtils {
}
