// Stand-in for the reporting SDK type insets.InsetsListener: the SDK's window insets listener, androidx
// core's OnApplyWindowInsetsListener (shrunk i3.c0_2), whose onApplyWindowInsets its implementers give.
package insets;

public interface InsetsListener extends i3.c0_2 {
}
