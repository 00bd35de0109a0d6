// Link of theme.DiaryTextColor (Ui members). Stand-in: see DiaryTextColor.java.
package theme;

public class DiaryTextColorPartUi extends DiaryTextColorPartWidgets {
}
