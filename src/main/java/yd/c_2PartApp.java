// The app's own members of yd.c_2.
package yd;

public class c_2PartApp extends c_2PartWidgets {
}
