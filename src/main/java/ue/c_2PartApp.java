// The app's own members of ue.c_2.
package ue;

public class c_2PartApp extends c_2PartUi {
}
