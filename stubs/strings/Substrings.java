// Stand-in for strings.Substrings, a made-up name for kotlin-stdlib's String.take.
// Its members are inherited from text.StringUtils.
package strings;

public class Substrings extends text.StringUtils {
}
