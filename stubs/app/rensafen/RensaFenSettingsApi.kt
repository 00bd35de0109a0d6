// Stand-in for the reporting SDK type app.rensafen.RensaFenSettingsApi: the repro steps' settings, the
// same interface as app.lanvalin.LanvaLinSettingsApi under another name (its members are there).
package app.rensafen

interface RensaFenSettingsApi : app.lanvalin.LanvaLinSettingsApi
