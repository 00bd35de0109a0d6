package app.sessions;

/**
 * The type of ReservedKeys (the session keys "id", "pid" and "rp" it holds in its static set);
 * nothing calls a member through it.
 */
public interface KeySource {
}
