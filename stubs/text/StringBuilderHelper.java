// Stand-in for text.StringBuilderHelper, a made-up name for the StringBuilder appends of Kotlin string templates.
// Its members are inherited from text.StringUtils.
package text;

public class StringBuilderHelper extends text.StringUtils {
}
