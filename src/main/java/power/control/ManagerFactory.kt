package power.control

import app.prefs3.PrefsHolder
import power.device.PowerController
import power.impl.PowerManagerImpl

/**
 * Each call builds a new manager after reading the prefs holder.
 */
internal object ManagerFactory : () -> PowerController {

    override fun invoke() : PowerController
    {
         // Touches the holder so it is initialized before the manager is built.
         val crashPrefsLazy = PrefsHolder.crashPrefsLazy
         return PowerManagerImpl();
    }
}
