// Stand-in for the reporting SDK type picker.PickerState: named by the SDK code in the tree as a type only (no member of it is used).
package picker;

public class PickerState {
}
