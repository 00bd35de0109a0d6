/*
 * Builds a new RensaFenHandler on every call and caches nothing.
 */
package app.di.providers

import app.rensafen.RensaFenHandler

object ProvideRensaFenHandler : Function0<RensaFenHandler> {
    override fun invoke(): RensaFenHandler = RensaFenHandler()
}
