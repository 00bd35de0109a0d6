package app.factory

/**
 * The object ReportBundleFactory makes, a new one on every call (its lazy initializer). No line of the tree
 * reads a member of it, so it holds none.
 */
class ReportBundle
