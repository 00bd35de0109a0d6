// Stand-in for the reporting SDK's consent (consent.ConsentItem): one consent the report asks the user
// for, its text, whether it must be given, and whether it is.
package consent;

public class ConsentItem {
    public CharSequence description;
    public boolean mandatory;
    public boolean checked;
}
