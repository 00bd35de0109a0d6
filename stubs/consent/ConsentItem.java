// Stand-in for the reporting SDK's consent (consent.ConsentItem): one consent the report asks the user
// for, its text, whether it must be given, and whether it is (consentdata.Consent is its other name).
package consent;

public class ConsentItem {
    public CharSequence description;
    public boolean mandatory;
    public boolean checked;

    /**
     * The data class's copy with a mask of defaults (copy$default): a new consent with this one's
     * values; its one caller (PresenterLoadTask) passes mask 15, every field from the item.
     */
    public static ConsentItem copyOf(ConsentItem item, Object first, Object second, int mask) {
        ConsentItem copy = new ConsentItem();
        copy.description = item.description;
        copy.mandatory = item.mandatory;
        copy.checked = item.checked;
        return copy;
    }
}
