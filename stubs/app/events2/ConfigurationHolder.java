// Stand-in for the reporting SDK's bus of configuration changes (app.events2.ConfigurationHolder): the SDK's
// component callbacks keep the latest configuration in it (configuration) and dispatch it, and the bus hands
// it to the core event bus's listeners; a subscriber (an androidx.appcompat.app.r_2 listener) is told
// each new configuration until its handle is disposed.
package app.events2;

import android.content.res.Configuration;

import eventbus.CoreEventBus;

public final class ConfigurationHolder {
    public static ConfigurationHolder instance;

    /** The latest configuration the app was given. */
    public Configuration configuration;

    public void dispatch(Object event) {
        CoreEventBus.getInstance().post(event);
    }

    public kotlinx.coroutines.DisposableHandle subscribe(androidx.appcompat.app.r_2 listener) {
        disposables.Subscription subscription = CoreEventBus.getInstance().subscribe(event -> {
            if (event instanceof ConfigurationHolder) {
                listener.onConfigurationChanged(((ConfigurationHolder) event).configuration);
            }
        });
        return subscription::dispose;
    }
}
