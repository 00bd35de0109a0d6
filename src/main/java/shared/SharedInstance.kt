package shared

/**
 * The object AppUtils keeps as its shared instance (AppUtils.sharedInstance). AppUtils only holds
 * it; no member of it is called.
 */
class SharedInstance
