// kotlinx.coroutines.c0_2 holds members of several origins; the app's own are here, the others in its Part links.
package kotlinx.coroutines;

public class c0_2 extends c0_2PartWidgets {
}
