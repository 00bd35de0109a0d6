/*
 * Maps a nullable Context to the directory path that AppUtils returns for it.
 */
package app.di.providers

import android.content.Context
import app.util3.AppUtils

object CreateContextService : Function1<Context?, String> {
    override fun invoke(context: Context?): String {
        return AppUtils.getExternalInstabugDir(context)
    }

}
