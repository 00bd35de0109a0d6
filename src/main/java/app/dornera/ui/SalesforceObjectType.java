/*
 * Maps an int type code to a Salesforce object name handed to RecordParser, and normalises strings
 * in the nullIfBlank and toJsonValue overrides. The constructor chosen decides how codes 7, 9 and
 * out-of-range codes are named and stored, and type keeps the code for those overrides' switches.
 */
package app.dornera.ui;

import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import app.parsing.RecordParser;

import text.StringFunctions;
import strings.Substrings;

public final class SalesforceObjectType extends RecordParser {

    public int type;

    // Types 7 and 9 map to "Contact"; values outside 1..20 fall back to type 0.
    public SalesforceObjectType(int i, int i1) {
        // Worked: (7, x) and (9, x) name Contact and keep their type, while (25, x) names
        // ContentDocumentLink with type 0.
        super(i == 7 || i == 9 ? "Contact" : objectNameFor(i >= 1 && i <= 20 ? i : 0));
        this.type = i >= 1 && i <= 20 ? i : 0;
    }

    // Shortens the value to three characters unless a decimal point falls within its first four.
    public static String sanitizeString(String s) {
        // null, empty and the literal text "null" give "". Worked: "12.5" stays whole (point at
        // index 2) and "1.23456" stays whole at any length. "1234.5" (point at 4) and "1234" (no
        // point) are cut.
        if (s != null && !TextUtils.isEmpty(s) && !Intrinsics.areEqual(s, "null")) {
            if (s.length() > 3) {
                int iIndexOfChar = StringFunctions.indexOfChar(s, '.', 0, false, 6);
                if (iIndexOfChar > 3 || iIndexOfChar == -1) {
                    s = Substrings.take(3, s);
                }
            }
            return s;
        }
        return "";
    }

    @Override
    public final String nullIfBlank(String string) {
        // Every branch gives the same result: "" for null, empty or the literal "null", the string
        // otherwise. It never returns null.
        switch (this.type) {
            case 3:
                return string == null || TextUtils.isEmpty(string) || Intrinsics.areEqual(string, "null") ? "" : string;
            case 4:
                return string == null || TextUtils.isEmpty(string) || Intrinsics.areEqual(string, "null") ? "" : string;
            case 8:
                return string == null || TextUtils.isEmpty(string) || Intrinsics.areEqual(string, "null") ? "" : string;
            case 9:
                return string == null || TextUtils.isEmpty(string) || Intrinsics.areEqual(string, "null") ? "" : string;
            default:
                return string == null || TextUtils.isEmpty(string) || Intrinsics.areEqual(string, "null") ? "" : string;
        }
    }

    @Override
    public final Object toJsonValue(String stringOrNull) {
        // Both branches agree: null or empty becomes JSONObject.NULL. Unlike nullIfBlank, the
        // literal "null" passes through as text.
        switch (this.type) {
            case 3:
                return (stringOrNull == null || TextUtils.isEmpty(stringOrNull)) ? JSONObject.NULL : stringOrNull;
            default:
                return (stringOrNull == null || TextUtils.isEmpty(stringOrNull)) ? JSONObject.NULL : stringOrNull;
        }
    }

    /**
     * Always names Contact and stores i as the type without a range check.
     */
    public SalesforceObjectType(int i, Object o) {
        super("Contact");
        this.type = i;
    }

    /**
     * Stores i without a range check. Unlike the two-int constructor, 7 and 9 here fall to
     * ContentDocumentLink.
     */
    public SalesforceObjectType(int i) {
        super(objectNameFor(i));
        this.type = i;
    }

    /**
     * Codes 7, 9 and 0, and any code outside 1 to 20, get ContentDocumentLink.
     */
    private static String objectNameFor(int i) {
        switch (i) {
            case 1:
                return "Individual_Relationship__c";
            case 2:
                return "Farm_Season__c";
            case 3:
                return "Recording_Page_Entry__c";
            case 4:
                return "Sales_Document_Item__c";
            case 5:
                return "Animal_Treatment__c";
            case 6:
                return "Diagnosis__c";
            case 8:
                return "Recording_Page__c";
            case 10:
                return "SyncErrors__c";
            case 11:
                return "Melvomex_Application__c";
            case 12:
                return "Agricultural_Product__c";
            case 13:
                return "Application_to_Block__c";
            case 14:
                return "Product_Application__c";
            case 15:
                return "Treatment_Dose__c";
            case 16:
                return "Actions__c";
            case 17:
                return "Block__c";
            case 18:
                return "Sales_Document__c";
            case 19:
                return "Case";
            case 20:
                return "User_Setting__c";
            default:
                return "ContentDocumentLink";
        }
    }
}
