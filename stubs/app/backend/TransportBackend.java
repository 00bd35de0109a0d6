// Stand-in for the reporting SDK type app.backend.TransportBackend: named by the SDK code in the tree as a type only (no member of it is used).
package app.backend;

public class TransportBackend {
}
