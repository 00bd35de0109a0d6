package app.bugreport;

/**
 * Enum to define the different stages of app launch
 */
public enum LaunchStage {

    /**
     * Ordinals follow declaration order, so inserting a stage shifts every stage after it.
     */
    APP_CREATION,

    ACTIVITY_CREATION,

    ACTIVITY_START,
}
