package app.factory

/**
 * The object DefaultReportFactory makes, a new one on every call (its lazy initializer). No line of the tree
 * reads a member of it, so it holds none.
 */
class DefaultReport
