// Stand-in for text.StringChecks, a made-up name for kotlin-stdlib's string tests (kotlin.text.StringsKt.isBlank,
// as text.TextChecks). Its members are inherited from text.StringUtils.
package text;

public class StringChecks extends text.StringUtils {
}
