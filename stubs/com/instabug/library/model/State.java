// Stand-in for the reporting SDK's report state (com.instabug.library.model.State) and its building
// step (State.Action): named by the SDK code in the tree as types only (the consent form's
// StateBuildingCallback takes a finished Action; no member is used).
package com.instabug.library.model;

public class State {
    public static class Action {
    }
}
