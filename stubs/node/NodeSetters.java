// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (Compose ui) under the name
// node.NodeSetters the code gives it (also uinode.UiNodeFactories, nodes.UiNodeProperties,
// node.NodeUpdaters and app.ui.node.UiNodeSetters): the node constructor and setters under the
// several field and method names the code reads.
package node;

import androidx.compose.ui.node.NodeConstructor;
import androidx.compose.ui.node.NodeSetter;



public class NodeSetters {
    protected NodeSetters() {
    }

    public static final NodeConstructor constructor = NodeConstructor.INSTANCE;
    public static final NodeConstructor Constructor = constructor;
    public static final NodeConstructor factory = constructor;
    public static final NodeConstructor nodeFactory = constructor;
    public static final NodeSetter setModifier = NodeSetter.Companion.getModifier();
    public static final NodeSetter setDensity = NodeSetter.Companion.getDensity();
    public static final NodeSetter setMeasurePolicy = NodeSetter.Companion.getMeasurePolicy();
    public static final NodeSetter setLayoutDirection = NodeSetter.Companion.getLayoutDirection();
    public static final NodeSetter setViewConfiguration = NodeSetter.Companion.getViewConfiguration();
    public static final NodeSetter SetDensity = setDensity;
    public static final NodeSetter SetMeasurePolicy = setMeasurePolicy;
    public static final NodeSetter SetLayoutDirection = setLayoutDirection;
    public static final NodeSetter SetViewConfiguration = setViewConfiguration;
    public static final NodeSetter setLifecycleOwner = NodeSetter.LifecycleOwner;
    public static final NodeSetter setSavedStateOwner = NodeSetter.SavedStateRegistryOwner;

    public static NodeSetter policySetter() {
        return setMeasurePolicy;
    }

    public static NodeSetter densitySetter() {
        return setDensity;
    }

    public static NodeSetter viewConfigurationSetter() {
        return setViewConfiguration;
    }

    /** The setter of the platform value the code consumes beside density and view configuration. */
    public static NodeSetter platformSetter() {
        return setViewConfiguration;
    }
}
