package app.keys

/**
 * The per-user prefix of a preference key: the hashed id of the signed-in user (the farm menus keep
 * the last picked farm under "<prefix>last_selected_farm_id", PreferencesProvider.findFarmAspireId
 * reads it).
 */
class Key(val prefix: String)
