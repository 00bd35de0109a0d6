// Stand-in for text.StringFunctions, a made-up name for kotlin-stdlib's string functions (kotlin.text.StringsKt).
// Its members are inherited from text.StringUtils.
package text;

public class StringFunctions extends text.StringUtils {
}
