// theme.DiaryTextColor holds members of several origins; the app's own are here, the others in its Part links.
package theme;

public class DiaryTextColor extends DiaryTextColorPartUi {
}
