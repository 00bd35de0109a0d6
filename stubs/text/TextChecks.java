// Stand-in for text.TextChecks, a made-up name for kotlin-stdlib's string tests (kotlin.text.StringsKt.isBlank).
// Its members are inherited from text.StringUtils.
package text;

public class TextChecks extends text.StringUtils {
}
