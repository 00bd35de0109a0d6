// Stand-in for androidx.compose.ui.focus.FocusManager (Compose ui) under the made-up name
// filters.TreatmentFilterState the code gives it (a list's item content takes the focus manager as one);
// every focus owner of the stand-ins is one.
package filters;

public interface TreatmentFilterState extends androidx.compose.ui.focus.FocusManager {
}
