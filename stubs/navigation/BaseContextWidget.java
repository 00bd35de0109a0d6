// Stand-in for Jetpack Navigation's NavController under the made-up name navigation.BaseContextWidget,
// the type Java code gives a ContextWidget (the code's NavHostController) when it only pops the back
// stack: refresh() is the code's name for popBackStack(). app.widget.NavigationHelper implements it.
package navigation;

public interface BaseContextWidget {
    boolean refresh();
}
