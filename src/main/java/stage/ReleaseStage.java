/*
 * Enumerates the three release stages: live, beta and disabled.
 */
package stage;

public enum ReleaseStage {
    LIVE,
    BETA,
    DISABLED
}
