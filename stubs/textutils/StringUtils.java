// Stand-in for textutils.StringUtils, a made-up name for kotlin-stdlib's string functions (written fully qualified in the code).
// Its members are inherited from text.StringUtils.
package textutils;

public class StringUtils extends text.StringUtils {
}
