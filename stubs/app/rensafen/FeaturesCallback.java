// Stand-in for the reporting SDK type app.rensafen.FeaturesCallback: named by the SDK code in the tree as an interface its classes implement.
package app.rensafen;

public interface FeaturesCallback {
    void onNoFeatures();
    void onFeaturesResponse(String string);
}
