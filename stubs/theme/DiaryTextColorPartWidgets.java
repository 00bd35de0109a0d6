// Link of theme.DiaryTextColor (Widgets members). Stand-in: see DiaryTextColor.java.
package theme;

public class DiaryTextColorPartWidgets {
}
