// Stand-in for androidx.compose.ui.layout.MeasurePolicy (Compose ui) under the name
// measure.MeasureRule the code gives it; every measure policy of the stand-ins (n1.d0_2) is one.
package measure;

public interface MeasureRule extends androidx.compose.ui.layout.MeasurePolicy {
}
