// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (Compose ui) under the name
// node.NodeSetters the code gives it (also uinode.UiNodeFactories, nodes.UiNodeProperties,
// node.NodeUpdaters and app.ui.node.UiNodeSetters): the node constructor and setters under the
// several field and method names the code reads.
package node;

import androidx.compose.ui.node.NodeConstructor;
import androidx.compose.ui.node.NodeSetter;

import app.diary.tabs.r4_2;

public class NodeSetters {
    protected NodeSetters() {
    }

    public static final NodeConstructor constructor = NodeConstructor.INSTANCE;
    public static final NodeConstructor Constructor = constructor;
    public static final NodeConstructor factory = constructor;
    public static final NodeConstructor nodeFactory = constructor;
    public static final r4_2 setModifier = NodeSetter.Companion.getModifier();
    public static final r4_2 setDensity = NodeSetter.Companion.getDensity();
    public static final r4_2 setMeasurePolicy = NodeSetter.Companion.getMeasurePolicy();
    public static final r4_2 setLayoutDirection = NodeSetter.Companion.getLayoutDirection();
    public static final r4_2 setViewConfiguration = NodeSetter.Companion.getViewConfiguration();
    public static final r4_2 SetDensity = setDensity;
    public static final r4_2 SetMeasurePolicy = setMeasurePolicy;
    public static final r4_2 SetLayoutDirection = setLayoutDirection;
    public static final r4_2 SetViewConfiguration = setViewConfiguration;
    public static final r4_2 setLifecycleOwner = NodeSetter.LifecycleOwner;
    public static final r4_2 setSavedStateOwner = NodeSetter.SavedStateRegistryOwner;

    public static r4_2 policySetter() {
        return setMeasurePolicy;
    }

    public static r4_2 densitySetter() {
        return setDensity;
    }

    public static r4_2 viewConfigurationSetter() {
        return setViewConfiguration;
    }

    /** The setter of the platform value the code consumes beside density and view configuration. */
    public static r4_2 platformSetter() {
        return setViewConfiguration;
    }
}
