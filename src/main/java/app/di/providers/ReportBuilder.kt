package app.di.providers

/**
 * The object ProvideReportBuilder makes, a new one on every call (its lazy initializer). No line of the tree
 * reads a member of it, so it holds none.
 */
class ReportBuilder
