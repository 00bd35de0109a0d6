package gesture2;

import java.util.regex.Pattern;

/**
 * Finds screenshot/, screenshots/ or "screenshot /" anywhere in a path.
 */
public abstract class ScreenshotPatterns {

    /** Pattern used to match file path. */
    public static final Pattern SCREENSHOT_PATTERN = Pattern.compile("screenshot(s?| |$)\\/");

}
