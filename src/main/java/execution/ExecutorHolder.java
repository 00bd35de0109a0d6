package execution;

/**
 * A policy that tells whether two values of a state are the same (PreferencesSerializer answers
 * never).
 */
public interface ExecutorHolder {
    boolean areEquivalent(Object a, Object b);
}
