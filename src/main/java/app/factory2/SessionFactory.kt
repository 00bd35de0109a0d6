/*
 * Public factory that returns a new SessionConfig each time it is invoked.
 */
package app.factory2

import sync.SessionConfig

object SessionFactory : Function0<SessionConfig> {

  override fun invoke() = SessionConfig()
}
