// Stand-in for app.text.StringHelpers, a made-up name for the string concatenation of Kotlin string templates.
// Its members are inherited from text.StringUtils.
package app.text;

public class StringHelpers extends text.StringUtils {
}
