package app.core2;

/// Marker is an empty marker interface.
public interface Marker {
}
