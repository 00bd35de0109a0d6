// Stand-in for the reporting SDK's event "the features were fetched" (events.FeaturesFetchedEvent):
// one instance (FeaturesFetchedEvent.INSTANCE, posted once the server's features are saved) carrying
// the features' JSON text last fetched, which the session replay handler parses.
package events

object FeaturesFetchedEvent : SessionEvent() {
    @JvmStatic
    var config: String? = null
}
