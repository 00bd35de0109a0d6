// Stand-in for app.text.Strings, a made-up name for the StringBuilder appends of Kotlin string templates.
// Its members are inherited from text.StringUtils.
package app.text;

public class Strings extends text.StringUtils {
}
