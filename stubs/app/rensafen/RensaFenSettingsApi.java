// Stand-in for the reporting SDK type app.rensafen.RensaFenSettingsApi: named by the SDK code in the tree as a type only (no member of it is used).
package app.rensafen;

public interface RensaFenSettingsApi {
}
