// Stand-in for the type of androidx.compose.ui.node.ComposeUiNode's setters (Compose ui) under the
// name setters.NodeSetter the code gives it; every setter of the stand-ins is one.
package setters;

public interface NodeSetter extends app.diary.tabs.r4_2 {
}
