package app.registry

/**
 * The registry power.control.SessionFactory makes, a new one per call. No line of the tree reads a
 * member of it, so it holds none.
 */
class ComponentRegistry
