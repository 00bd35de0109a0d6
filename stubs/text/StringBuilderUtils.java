// Stand-in for text.StringBuilderUtils, a made-up name for the StringBuilder appends of Kotlin string templates.
// Its members are inherited from text.StringUtils.
package text;

public class StringBuilderUtils extends text.StringUtils {
}
