package app.rensafen

/**
 * The handler ProvideRensaFenHandler makes, a new one per call with no dependencies. No line of the
 * tree reads a member of it, so it holds none.
 */
class RensaFenHandler
