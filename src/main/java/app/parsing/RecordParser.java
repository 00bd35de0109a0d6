/*
 * Turns one JSON record from a server response into a RecordPair that holds the record's top-level
 * Id, a sync state and a typed record object. parse runs its checks in a fixed order: the
 * attributes object must exist, its type must equal requiredType, and a non-blank Id must be
 * present. Only after all three pass does it read the sync state and switch on the integer type of
 * the SalesforceObjectType subclass to choose which record class to build from the JSON fields.
 * Depending on the branch, text passes through one of three normalisers: nullIfBlank,
 * TreatmentFormatter.cleanText or SalesforceObjectType.sanitizeString. The toJsonValue family
 * works in the other direction, mapping text to the value a JSON field is written with.
 */
package app.parsing;

import android.text.TextUtils;

import app.melvomex.MelvomexApplication;
import app.melvomex.AgriculturalProduct;
import app.melvomex.ApplicationBlock;
import app.melvomex.ProductApplication;
import app.dornera.ui.ContentDocumentLinkRecord;
import app.dornera.ui.FarmSeasonRecord;
import app.dornera.ui.IndividualRelationshipRecord;
import app.dornera.ui.RecordingPageEntry;
import app.dornera.ui.SalesDocument;
import app.dornera.ui.SalesforceObjectType;
import app.blocks.ApplicationBlockItem;
import app.dose.TreatmentDose;
import app.syvano.DorneRa;
import app.syvano.ContactPickListObject;
import app.syvano.DiagnosisRecord;
import app.syvano.RecordingPage;
import app.invoice.InvoiceRecord;
import app.livestock.LivestockIndividual;
import app.elrinex.ui.DiaryUiUtils;
import app.settings.CaseEntry;
import app.settings.UserSettings;
import sync.LogEntry;
import kotlin.text.StringsKt;
import app.util.AppContextProvider;
import app.util2.TreatmentFormatter;

import com.application.dairy.diary.elrinex.model.Actions;

import java.util.Locale;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Declared abstract, but the body shown has no abstract methods, and every method is public and
 * non-final. A subclass can therefore override how text is normalised (nullIfBlank) or written
 * (the toJsonValue family) without touching parse. parse reads state only from requiredType and
 * from the subclass's type field, so one parser instance keeps no per-record state between calls.
 */
public abstract class RecordParser {
    /**
     * Set once by the constructor and compared with the record's attributes.type on every parse
     * call. Objects.equals is an exact, case-sensitive match, so a requiredType of "Case" rejects
     * a record whose attributes carry "case" and raises MismatchedTypeException with both values.
     */
    public final String requiredType;

    public RecordParser(String requiredType) {
        // Stored as given, with no check. optString never yields null, falling back to "" for a
        // missing key. So a null requiredType makes every call to parse fail the type check. A
        // requiredType of "" accepts records whose attributes have no type at all.
        this.requiredType = requiredType;
    }

    /** Same as parse. */
    public RecordPair deserialize(JSONObject json)
            throws MismatchedTypeException, BlankIdException, MissingAttributeException, JSONException {
        // Delegates with no extra work, so deserialize and parse raise the same exceptions for the
        // same input. A subclass that overrides parse changes what deserialize returns as well.
        return parse(json);
    }

    /** The text of a field as records keep it: "" for null, empty or "null". */
    public String nullIfBlank(String value) {
        // TextUtils.isEmpty checks only length, so whitespace-only text such as " " is returned
        // unchanged. The literal text "null" is folded to "" because Android's
        // JSONObject.optString returns that text when a key holds a JSON null. Worked cases: null
        // gives "", "" gives "", "null" gives "", and "12.5" stays "12.5". Callers in parse always
        // pass optString results, so in practice the null test guards only direct calls.
        return value == null || TextUtils.isEmpty(value) || "null".equals(value) ? "" : value;
    }

    /** The value a field is written with: JSONObject.NULL for null or empty text. */
    public Object toJsonValue(String value) {
        // This is not the inverse of nullIfBlank. The text "null" is not folded here, so it is
        // written as the four-character string "null" rather than JSONObject.NULL. null and ""
        // both become JSONObject.NULL, which org.json writes as a JSON null. Whitespace-only text
        // passes through unchanged, so " " is written as " ".
        return value == null || TextUtils.isEmpty(value) ? JSONObject.NULL : value;
    }

    /** A field's value for the record JSON (as toJsonValue). */
    public Object formatField(String value) {
        // A separate overridable hook that, unless a subclass overrides it, gives exactly
        // toJsonValue's result. For example, "" becomes JSONObject.NULL and "abc" stays "abc".
        return toJsonValue(value);
    }

    /** A name-like value for the record JSON (as toJsonValue). */
    public Object formatValue(String value) {
        // Same result as toJsonValue unless overridden. Keeping name-like values behind their own
        // method lets a subclass format them differently from ordinary fields without changing
        // other callers.
        return toJsonValue(value);
    }

    /** A lookup (reference) field's value for the record JSON (as toJsonValue). */
    public Object toJsonReference(String value) {
        // Same result as toJsonValue unless overridden. An empty lookup value such as "" is
        // written as JSONObject.NULL, so the JSON carries a null reference rather than an empty
        // string.
        return toJsonValue(value);
    }

    /**
     * Checks the record's attributes type and Id, then builds the record kind
     * selected by the parser's object type.
     */
    public RecordPair parse(JSONObject json)
            throws MismatchedTypeException, BlankIdException, MissingAttributeException, JSONException {
        JSONObject attributes;
        try {
            // getJSONObject throws both when the key is absent and when it holds something other
            // than an object, such as a string or a JSON null. Both cases are reported the same
            // way, as a missing "attributes" key. The original JSONException is not passed on, and
            // the full record text goes into the new exception.
            attributes = json.getJSONObject("attributes");
        } catch (JSONException e) {
            // This is the first check, so a record without attributes never reaches the type or Id
            // checks. A record that is wrong in several ways reports only this failure.
            throw new MissingAttributeException(json.toString(), new String[]{"attributes"});
        }

        // Lower-casing with a fixed Locale.US gives the key "type" regardless of the device's
        // default locale. The attributes lookup therefore does not change with the user's language
        // settings.
        Locale locale = Locale.US;
        String typeAttribute = "Type".toLowerCase(locale);

        // optString returns "" when attributes has no type key. For any non-empty requiredType,
        // such a record then fails the comparison below and is reported as a type mismatch, not as
        // a missing attribute.
        String type = attributes.optString(typeAttribute);
        if (!Objects.equals(type, requiredType)) {
            // The exception carries the expected type, the type actually found ("" if none) and
            // the whole record text. This check runs before the Id is looked at, so a wrong-type
            // record with no Id reports the type problem.
            throw new MismatchedTypeException(requiredType, type, json.toString());
        }

        String id;
        try {
            // Reads the capitalised top-level "Id" key. Key lookups are case-sensitive, so a
            // record that carries only lowercase "id" fails here with MissingAttributeException
            // even though some branches below read "id" for the record body. getString turns a
            // number value into its text, so 5 becomes "5".
            id = json.getString("Id");
            // isBlank treats empty and whitespace-only text alike, so both "" and "   " fail here
            // with BlankIdException. nullIfBlank, by contrast, would keep "   " as it is.
            if (StringsKt.isBlank(id)) {
                throw new BlankIdException("Id" + " must not be blank.", json.toString());
            }
        } catch (JSONException e) {
            // Only a JSONException from getString is turned into a missing-Id report here. Like
            // the attributes case, the underlying exception is dropped and the record text is
            // passed along.
            throw new MissingAttributeException(json.toString(), new String[]{"Id"});
        }

        // Read only after every check has passed and before any record object is built. The value
        // travels in the returned RecordPair. None of the record constructors below receive it;
        // case 8 passes literal zeros for its own sync arguments instead.
        int syncState = DiaryUiUtils.getSyncState(json);

        // Every subclass that reaches this method must be a SalesforceObjectType, because objectType
        // and nullIfBlank below come through this cast. Any other subclass fails here with a
        // ClassCastException. That happens only after the attributes, type and Id checks have
        // already passed, so the failure depends on the parser class and not on the record.
        SalesforceObjectType parser = (SalesforceObjectType) this;
        // Every branch below, the default branch included, assigns this variable. The initial null
        // therefore never reaches the returned pair. A branch can still end parse early with a
        // JSONException when a required nested object is missing.
        ApiRecord apiRecord = null;

        // The subclass's integer type selects the record class. Values 0 through 19 each have
        // their own branch. Any other value, negative ones included, falls to default and builds
        // UserSettings. Nested objects are read in two ways. getJSONObject outside a try makes the
        // object required, because its JSONException leaves parse as a plain JSONException rather
        // than a MissingAttributeException. getJSONObject inside an empty catch makes it optional
        // and leaves it null.
        switch (parser.type) {
            case 0: {
                // ContentDocument is optional for this kind. The variable stays null when the key
                // is missing or holds a non-object, and the empty catch keeps such a record
                // parseable.
                JSONObject contentDocument = null;
                try {
                    contentDocument = json.getJSONObject("ContentDocument");
                } catch (Exception e) {
                }
                // Keys that contain a dot, such as "LinkedEntity.Type" and
                // "ContentDocument.FileExtension", are looked up as literal flat key names,
                // because org.json does not follow paths. These fields are filled only when the
                // JSON carries those exact keys, and otherwise get "", even when the
                // ContentDocument object above holds the nested values. The record's Id is read
                // from lowercase "id", which is a different key from the "Id" validated earlier.
                apiRecord = new ContentDocumentLinkRecord(
                        /* Id */ json.optString("id"),
                        /* ContentDocumentId */ json.optString("ContentDocumentId"),
                        /* LinkedEntityType*/ json.optString("LinkedEntity.Type"),
                        /* LinkedEntityId */ json.optString("LinkedEntityId"),
                        /* ContentDocument_Extension */ json.optString("ContentDocument.FileExtension"),
                        /* ContentDocument */ contentDocument,
                        /* ContentDocument_ContentModifiedDate */ json.optString("ContentDocument.ContentModifiedDate"),
                        /* ContentDocument_LatestPublishedVersionId*/ json.optString("ContentDocument.LatestPublishedVersionId"),
                        /* FileStatus */ json.optString("FileStatus"),
                        /* FileName */ json.optString("File_Name"),
                        /* FilePath*/ json.optString("File_Path"),
                        /* LinkedEntity External Id*/ json.optString("LinkedEntity_External_ID")
                );
                break;
            }
            case 1: {
                // optInt gives 0 for a missing key and for a value it cannot read as a number,
                // such as a JSON true or a non-numeric string. Absent dates and permission flags
                // therefore arrive as 0, not as an error. Farm__r is read with optJSONObject and
                // is null when absent, so this branch needs no nested object.
                // Can_View_Shareholding__c is read for two consecutive parameters.
                apiRecord = new IndividualRelationshipRecord(
                        /* Id = */ json.optString("Id"),
                        /* Individual__r_Name = */ json.optString("Individual__r_Name"),
                        /* Farm__c = */ json.optString("Farm__c"),
                        /* Party__c = */ json.optString("Party__c"),
                        /* access_sponsoring__r_Role__c = */ json.optString("access_sponsoring__r_Role__c"),
                        /* Farm_Aspire_ID__c = */ json.optString("Farm_Aspire_ID__c"),
                        /* party__r_aspire_party_id__c = */ json.optString("party__r_aspire_party_id__c"),
                        /* access_valid__c ==>*/ json.optString("access_valid__c"),
                        /* recordtype_name*/ json.optString("recordtype_name"),
                        /* access_sponsoring__r_access_start_date__c*/ json.optInt("access_sponsoring__r_access_start_date__c"),
                        /* access_sponsoring__r_creation_date__c*/ json.optInt("access_sponsoring__r_creation_date__c"),
                        /* access_sponsoring__r_deactivation_date__c */ json.optInt("access_sponsoring__r_deactivation_date__c"),
                        /* Can_View_Quality__c */json.optInt("Can_View_Quality__c"),
                        /* Can_View_Shareholding__c*/json.optInt("Can_View_Shareholding__c"),
                        /* Can_View_Shareholding__c */json.optInt("Can_View_Shareholding__c"),
                        /* Can_View_Milking_Times__c*/json.optInt("Can_View_Milking_Times__c"),
                        /* Can_View_Targets__c*/json.optInt("Can_View_Targets__c"),
                        /* Can_View_Statements_and_Payment_Estimate__c*/json.optInt("Can_View_Statements_and_Payment_Estimate__c"),
                        /* Can_Set_Targets__c*/json.optInt("Can_Set_Targets__c"),
                        /* Can_Manage_Access__c*/json.optInt("Can_Manage_Access__c"),
                        /* Can_Manage_Shareholding__c*/json.optInt("Can_Manage_Shareholding__c"),
                        /* Access_Farm_Dairy_Records__c*/json.optInt("Access_Farm_Dairy_Records__c"),
                        /* Entity_Nickname__c*/json.optString("Entity_Nickname__c"),
                        /* farm object*/json.optJSONObject("Farm__r"),
                        /* App_Farm_Name */json.optString("App_Farm_Name"),
                        /* Access_Start_Date__c */json.optString("Access_Start_Date__c"),
                        /* Active__c */json.optString("Active__c"),
                        /* Sponsoring_Relationship_Creation_Date__c */json.optString("Sponsoring_Relationship_Creation_Date__c"),
                        /* Sponsoring_Relationship_Deactivate_Date__c */json.optString("Sponsoring_Relationship_Deactivate_Date__c"),
                        /* Is_Visible */json.optInt("Is_Visible")
                );

                break;
            }
            case 2: {
                // This branch has no getJSONObject call, so a missing nested object cannot end
                // parse here. The record Id comes from lowercase "id". Both a flat
                // "Farm__r_aspire_id__c" key and a literal dotted "Farm__r.Aspire_ID__c" key are
                // read, and each is "" when absent. ContentDocumentId alone is read through
                // AppContextProvider.optStringOrEmpty rather than optString.
                apiRecord = new FarmSeasonRecord(
                        /* Id = */json.optString("id"),
                        /* Reference_Period_Status__c = */json.optString("Reference_Period_Status__c"),
                        /* PP_Latest_Red_Pages_Filename__c = */json.optString("PP_Latest_Red_Pages_Filename__c"),
                        /*Dairy Diary Red Pages*/json.optString("Dairy_Diary_Red_Pages__c"),
                        /* PP_Latest_Red_Pages_File_ID__c = */json.optString("PP_Latest_Red_Pages_File_ID__c"),
                        /* Farm__r_aspire_id__c = */json.optString("Farm__r_aspire_id__c"),
                        /* Farm__c = */json.optString("Farm__c"),
                        /* Farm__r.Aspire_ID__c */ json.optString("Farm__r.Aspire_ID__c"),
                        /* ContentDocumentId*/ AppContextProvider.optStringOrEmpty(json, "ContentDocumentId")
                );
                break;
            }
            case 3: {

                // RecordType, Recording_Page__r and LastModifiedBy are all optional for this kind.
                // Each lookup has its own try, so one missing object does not stop the others from
                // being read, and the record receives null for each one that is absent or not an
                // object.
                JSONObject ht = null;
                try {
                    ht = json.getJSONObject("RecordType");
                } catch (Exception e) {
                }

                JSONObject rt = null;
                try {
                    rt = json.getJSONObject("Recording_Page__r");
                } catch (Exception e) {
                }

                JSONObject lm = null;
                try {
                    lm = json.getJSONObject("LastModifiedBy");
                } catch (Exception e) {
                }

                // Most strings here go through nullIfBlank. The wash and temperature readings go
                // through SalesforceObjectType.sanitizeString instead, so those fields are
                // normalised differently from the rest. Seq__c is read for two separate
                // parameters.
                apiRecord = new RecordingPageEntry(
                        /* Id=*/parser.nullIfBlank(json.optString("Id")),
                        /* Comment__c=*/parser.nullIfBlank(json.optString("Comment__c")),
                        /* Data_Source_Version__c=*/parser.nullIfBlank(json.optString("Data_Source_Version__c")),
                        /* Farm__c=*/parser.nullIfBlank(json.optString("Farm__c")),
                        /* Last_Updated_Date_Time__c=*/parser.nullIfBlank(json.optString("Last_Updated_Date_Time__c")),
                        /* Name=*/parser.nullIfBlank(json.optString("Name")),
                        /* Recording_Page__c=*/parser.nullIfBlank(json.optString("Recording_Page__c")),
                        /* Vat_Number__c=*/parser.nullIfBlank(json.optString("Vat_Number__c")),
                        /* Seq__c=*/parser.nullIfBlank(json.optString("Seq__c")),
                        /* Milking_1_End_Date_Time__c=*/parser.nullIfBlank(json.optString("Milking_1_End_Date_Time__c")),
                        /* Milking_1_Last_Cups_Off_Temp_C__c=*/parser.nullIfBlank(json.optString("Milking_1_Last_Cups_Off_Temp_C__c")),
                        /* Milking_1_Last_Reading_Temp_C__c=*/parser.nullIfBlank(json.optString("Milking_1_Last_Reading_Temp_C__c")),
                        /* Milking_1_Milk_in_Vat__c=*/parser.nullIfBlank(json.optString("Milking_1_Milk_in_Vat__c")),
                        /* Milking_1_Milk_in_Vat_Temp_C__c=*/parser.nullIfBlank(json.optString("Milking_1_Milk_in_Vat_Temp_C__c")),
                        /* Milking_1_Start_Date_Time__c=*/parser.nullIfBlank(json.optString("Milking_1_Start_Date_Time__c")),
                        /* Milking_2_End_Date_Time__c=*/parser.nullIfBlank(json.optString("Milking_2_End_Date_Time__c")),
                        /* Milking_2_Last_Cups_Off_Temp_C__c=*/parser.nullIfBlank(json.optString("Milking_2_Last_Cups_Off_Temp_C__c")),
                        /* Milking_2_Last_Reading_Temp_C__c=*/parser.nullIfBlank(json.optString("Milking_2_Last_Reading_Temp_C__c")),
                        /* Milking_2_Milk_in_Vat__c=*/parser.nullIfBlank(json.optString("Milking_2_Milk_in_Vat__c")),
                        /* Milking_2_Milk_in_Vat_Temp_C__c=*/parser.nullIfBlank(json.optString("Milking_2_Milk_in_Vat_Temp_C__c")),
                        /* Milking_2_Start_Date_Time__c=*/parser.nullIfBlank(json.optString("Milking_2_Start_Date_Time__c")),
                        /* Milking_Time__c = */ parser.nullIfBlank(json.optString("Milking_Time__c")),
                        /* LastModifiedBy object */ lm,
                        /* Wash_Start_Temp__c=*/SalesforceObjectType.sanitizeString(json.optString("Wash_Start_Temp__c")),
                        /* Wash_End_Temp__c=*/SalesforceObjectType.sanitizeString(json.optString("Wash_End_Temp__c")),
                        /* Recycle_Wash_Time__c=*/SalesforceObjectType.sanitizeString(json.optString("Recycle_Wash_Time__c")),
                        /* Entry_ID__c=*/parser.nullIfBlank(json.optString("Entry_ID__c")),
                        /* Status__c=*/parser.nullIfBlank(json.optString("Status__c")),
                        /* Reason_for_Failure__c=*/parser.nullIfBlank(json.optString("Reason_for_Failure__c")),
                        /* Milk_Into_Vat_Temp__c = */SalesforceObjectType.sanitizeString(json.optString("Milk_Into_Vat_Temp__c")),
                        /* Hrs_After_Milking_Temp_2__c = */SalesforceObjectType.sanitizeString(json.optString("Hrs_After_Milking_Temp_2__c")),
                        /* Hrs_After_Milking_Temp_3__c = */SalesforceObjectType.sanitizeString(json.optString("Hrs_After_Milking_Temp_3__c")),
                        /* Last_Cups_Off_Temp__c = */SalesforceObjectType.sanitizeString(json.optString("Last_Cups_Off_Temp__c")),
                        /* Seq__c */ parser.nullIfBlank(json.optString("Seq__c")),
                        /* Record_Type_Developer_Name__c */ parser.nullIfBlank(json.optString("Record_Type_Developer_Name__c")),
                        /* FDR_Category__c */ parser.nullIfBlank(json.optString("FDR_Category__c")),
                        /* FDR_Unit__c */ parser.nullIfBlank(json.optString("FDR_Unit__c")),
                        /* FDR_Predominant_Breed__c */ parser.nullIfBlank(json.optString("FDR_Predominant_Breed__c")),
                        /* FDR_Predominant_Breed_Other__c */ parser.nullIfBlank(json.optString("FDR_Predominant_Breed_Other__c")),
                        /* June__c */ parser.nullIfBlank(json.optString("June__c")),
                        /* July__c */ parser.nullIfBlank(json.optString("July__c")),
                        /* August__c */ parser.nullIfBlank(json.optString("August__c")),
                        /* September__c */ parser.nullIfBlank(json.optString("September__c")),
                        /* October__c */ parser.nullIfBlank(json.optString("October__c")),
                        /* November__c */ parser.nullIfBlank(json.optString("November__c")),
                        /* December__c */ parser.nullIfBlank(json.optString("December__c")),
                        /* January__c */ parser.nullIfBlank(json.optString("January__c")),
                        /* February__c */ parser.nullIfBlank(json.optString("February__c")),
                        /* March__c */ parser.nullIfBlank(json.optString("March__c")),
                        /* April__c */ parser.nullIfBlank(json.optString("April__c")),
                        /* May__c */ parser.nullIfBlank(json.optString("May__c")),
                        /* Recording_Page__r object */ rt,
                        /* Recordtype object */ ht,
                        /* Is_Deleted__c */ parser.nullIfBlank(json.optString("Is_Deleted__c")),
                        /* FDRID__c */ parser.nullIfBlank(json.optString("FDRID__c")));
                break;
            }
            case 4:
                // Every field goes through nullIfBlank, so missing keys, empty values and JSON
                // nulls all arrive as "". No nested object is read. The Distributor parameter
                // comes from the "Distributor__c" key, and LastModifiedBy_Name comes from a flat
                // key of that exact name rather than from a LastModifiedBy object.
                apiRecord = new SalesDocument(
                        /* Id = */ parser.nullIfBlank(json.optString("Id")),
                        /* Name = */ parser.nullIfBlank(json.optString("Name")),
                        /* Is_Visible__c = */ parser.nullIfBlank(json.optString("Is_Visible__c")),
                        /* Parent_Sales_Document__c = */ parser.nullIfBlank(json.optString("Parent_Sales_Document__c")),
                        /* Parent_Sales_Document_Item__c = */ parser.nullIfBlank(json.optString("Parent_Sales_Document_Item__c")),
                        /* Product__c = */ parser.nullIfBlank(json.optString("Product__c")),
                        /* Product_Description__c = */ parser.nullIfBlank(json.optString("Product_Description__c")),
                        /* Last_Updated_DateTime__c = */ parser.nullIfBlank(json.optString("Last_Updated_DateTime__c")),
                        /* Purchase_Order_Reference__c = */ parser.nullIfBlank(json.optString("Purchase_Order_Reference__c")),
                        /* Quantity__c = */ parser.nullIfBlank(json.optString("Quantity__c")),
                        /* Sales_Order_Reference__c = */ parser.nullIfBlank(json.optString("Sales_Order_Reference__c")),
                        /* Unique_Id__c = */ parser.nullIfBlank(json.optString("Unique_Id__c")),
                        /* Unit_Code__c = */ parser.nullIfBlank(json.optString("Unit_Code__c")),
                        /* Delivery_Reference__c = */ parser.nullIfBlank(json.optString("Delivery_Reference__c")),
                        /* Line_Number__c = */ parser.nullIfBlank(json.optString("Line_Number__c")),
                        /* LastModifiedDate = */ parser.nullIfBlank(json.optString("LastModifiedDate")),
                        /* Distributor = */ parser.nullIfBlank(json.optString("Distributor__c")),
                        /* LastModifiedBy_Name = */ parser.nullIfBlank(json.optString("LastModifiedBy_Name")),
                        /* Data_Source_Version__c = */ parser.nullIfBlank(json.optString("Data_Source_Version__c")));
                break;
            case 5: {
                // the app's own drug name wins, the plain drug name is the fallback
                String appDrugName = TreatmentFormatter.cleanText(json.optString("Drug_Name_DD_App__c"));
                // Worked case: if cleanText gives empty text for Drug_Name_DD_App__c and
                // Drug_Name__c holds a name, that cleaned name fills the app-name parameter and is
                // also passed again in its own Drug_Name__c parameter. When the app name is
                // non-empty, it is kept, and Drug_Name__c still fills its own parameter
                // independently.
                String drugNameComputed = appDrugName.length() == 0
                        ? TreatmentFormatter.cleanText(json.optString("Drug_Name__c"))
                        : appDrugName;
                // RecordType is required for treatments. Because getJSONObject is not wrapped
                // here, a record without it leaves parse as a plain JSONException rather than a
                // MissingAttributeException.
                JSONObject recordType = json.getJSONObject("RecordType");
                // Farm__r is required as well. It is read after RecordType, so a record missing
                // both reports RecordType first.
                JSONObject farm = json.getJSONObject("Farm__r");
                // The farm's Aspire_ID__c and the record type's Name are pulled out of the two
                // nested objects with TreatmentFormatter.optStringOrEmpty. Both objects are also
                // passed whole as the Farm__r and Record_Type_Object parameters. Every other text
                // field is normalised with TreatmentFormatter.cleanText, not with nullIfBlank.
                apiRecord = new DorneRa(
                        /* Id */ TreatmentFormatter.cleanText(json.optString("Id")),
                        /* Name*/ TreatmentFormatter.cleanText(json.optString("Name")),
                        /* Active__c */ TreatmentFormatter.cleanText(json.optString("Active__c")),
                        /* Administered_By__c*/ TreatmentFormatter.cleanText(json.optString("Administered_By__c")),
                        /* Animal_ID__c */ TreatmentFormatter.cleanText(json.optString("Animal_ID__c")),
                        /* Treatment_Start_Date_Time__c*/TreatmentFormatter.cleanText(json.optString("Treatment_Start_Date_Time__c")),
                        /* Estimated_End_Date__c*/TreatmentFormatter.cleanText(json.optString("Estimated_End_Date__c")),
                        /* Withholding_Once_Calved_Milkings__c = */TreatmentFormatter.cleanText(json.optString("Withholding_Once_Calved_Milkings__c")),
                        /* Status__c = */TreatmentFormatter.cleanText(json.optString("Status__c")),
                        /* Source_System_Provider__c = */ TreatmentFormatter.cleanText(json.optString("Source_System_Provider__c")),
                        /* Source_System__c = */ TreatmentFormatter.cleanText(json.optString("Source_System__c")),
                        /* Sick_and_Diseased_Outcome_Detail__c = */TreatmentFormatter.cleanText(json.optString("Sick_and_Diseased_Outcome_Detail__c")),
                        /* Sick_and_Diseased_Outcome_Date__c = */TreatmentFormatter.cleanText(json.optString("Sick_and_Diseased_Outcome_Date__c")),
                        /* Sick_and_Diseased_Outcome__c = */ TreatmentFormatter.cleanText(json.optString("Sick_and_Diseased_Outcome__c")),
                        /* Sick_and_Diseased_Observed_Date__c = */ TreatmentFormatter.cleanText(json.optString("Sick_and_Diseased_Observed_Date__c")),
                        /* Separation_Date__c = */ TreatmentFormatter.cleanText(json.optString("Separation_Date__c")),
                        /* Reason_for_Use__c = */ TreatmentFormatter.cleanText(json.optString("Reason_for_Use__c")),
                        /* Participant_Code__c = */TreatmentFormatter.cleanText(json.optString("Participant_Code__c")),
                        /* Other_Reason_for_Use__c = */TreatmentFormatter.cleanText(json.optString("Other_Reason_for_Use__c")),
                        /* Other_Outcome_Detail__c = */ TreatmentFormatter.cleanText(json.optString("Other_Outcome_Detail__c")),
                        /* Other_Outcome_Date__c = */TreatmentFormatter.cleanText(json.optString("Other_Outcome_Date__c")),
                        /* Other_ITS_Detail__c = */ TreatmentFormatter.cleanText(json.optString("Other_ITS_Detail__c")),
                        /* Other_Drug_Detail__c = */TreatmentFormatter.cleanText(json.optString("Other_Drug_Detail__c")),
                        /*Other_Disease_Detail__c */ TreatmentFormatter.cleanText(json.optString("Other_Disease_Detail__c")),
                        /* Number_of_Doses__c = */TreatmentFormatter.cleanText(json.optString("Number_of_Doses__c")),
                        /* Notes__c = */TreatmentFormatter.cleanText(json.optString("Notes__c")),
                        /* Mob_Name__c = */TreatmentFormatter.cleanText(json.optString("Mob_Name__c")),
                        /* Mob_Animal_ID__c = */TreatmentFormatter.cleanText(json.optString("Mob_Animal_ID__c")),
                        /*Milking_Frequency__c*/ TreatmentFormatter.cleanText(json.optString("Milking_Frequency__c")),
                        /* Milk_Withholding_Period_Interval__c = */TreatmentFormatter.cleanText(json.optString("Milk_Withholding_Period_Interval__c")),
                        /* Milk_Withholding_Period__c = */TreatmentFormatter.cleanText(json.optString("Milk_Withholding_Period__c")),
                        /* Method__c = */ TreatmentFormatter.cleanText(json.optString("Method__c")),
                        /*Meat_Withholding_Period__c*/ TreatmentFormatter.cleanText(json.optString("Meat_Withholding_Period__c")),
                        /*Interval__c*/ TreatmentFormatter.cleanText(json.optString("Interval__c")),
                        /* Internal_Teat_Sealant__c = */TreatmentFormatter.cleanText(json.optString("Internal_Teat_Sealant__c")),
                        /* Extend_WHP_by_24hrs__c = */TreatmentFormatter.cleanText(json.optString("Extend_WHP_by_24hrs__c")),
                        /* Electronic_ID__c = */TreatmentFormatter.cleanText(json.optString("Electronic_ID__c")),
                        /* Drug_Name_DD_App__c = */ drugNameComputed,
                        /* Drug_Name__c = */ TreatmentFormatter.cleanText(json.optString("Drug_Name__c")),
                        /*Last_Updated_By__c */ TreatmentFormatter.cleanText(json.optString("Last_Updated_By__c")),
                        /* Drug_Category__c = */TreatmentFormatter.cleanText(json.optString("Drug_Category__c")),
                        /* Disease_Condition__c = */TreatmentFormatter.cleanText(json.optString("Disease_Condition__c")),
                        /* Diagnosis__c = */TreatmentFormatter.cleanText(json.optString("Diagnosis__c")),
                        /* Date_Time_Returned_to_VAT__c = */TreatmentFormatter.cleanText(json.optString("Date_Time_Returned_to_VAT__c")),
                        /* Date_Time_Estimated_Return_to_VAT__c = */TreatmentFormatter.cleanText(json.optString("Date_Time_Estimated_Return_to_VAT__c")),
                        /* Date_Time_Cleared__c = */TreatmentFormatter.cleanText(json.optString("Date_Time_Cleared__c")),
                        /* Data_Source_Version__c = */TreatmentFormatter.cleanText(json.optString("Data_Source_Version__c")),
                        /* Birth_ID__c = */TreatmentFormatter.cleanText(json.optString("Birth_ID__c")),
                        /* Areas_Affected__c = */ TreatmentFormatter.cleanText(json.optString("Areas_Affected__c")),
                        /* Amount_Type__c = */TreatmentFormatter.cleanText(json.optString("Amount_Type__c")),
                        /*Amount_per_Dose__c*/ TreatmentFormatter.cleanText(json.optString("Amount_per_Dose__c")),
                        /* Age_of_Cow_at_Death__c = */TreatmentFormatter.cleanText(json.optString("Age_of_Cow_at_Death__c")),
                        /* Farm aspire id = */TreatmentFormatter.optStringOrEmpty(farm, "Aspire_ID__c"),
                        /* record type name */TreatmentFormatter.optStringOrEmpty(recordType, "Name"),
                        /* Farm__r = */farm,
                        /* Record_Type_Object*/recordType,
                        /* External_GUID__c*/ TreatmentFormatter.cleanText(json.optString("External_GUID__c")),
                        /* Parent_GUID__c*/ TreatmentFormatter.cleanText(json.optString("Parent_GUID__c")),
                        /* LastModifiedDate */ TreatmentFormatter.cleanText(json.optString("LastModifiedDate")),
                        /* Last_Treatment_Date_Time__c */TreatmentFormatter.cleanText(json.optString("Last_Treatment_Date_Time__c")),
                        /* X3_Teats__c */TreatmentFormatter.cleanText(json.optString("X3_Teats__c")));
                break;
            }
            case 6: {
                // When RecordType is missing, is not an object, or has no Name, the getter throws
                // and the catch supplies "". The record type name is therefore never left
                // unassigned. For example, a RecordType object without Name gives "".
                String recordTypeName;
                try {
                    JSONObject recordTypeObject = json.getJSONObject("RecordType");
                    if (recordTypeObject == null) {
                        recordTypeName = "";
                    } else {
                        recordTypeName = recordTypeObject.getString("Name");
                    }
                } catch (Exception e) {
                    recordTypeName = "";
                }
                // RecordType is read a second time to keep the object itself, again as optional.
                // It is null when the key is missing or not an object, but it is non-null when the
                // object exists without a Name, even though the name above was then "".
                JSONObject recordType = null;
                try {
                    recordType = json.getJSONObject("RecordType");
                } catch (Exception e) {
                }
                // Farm__r is required for diagnoses even though RecordType is not. A record
                // without it ends parse with a JSONException after the two RecordType reads.
                JSONObject farm = json.getJSONObject("Farm__r");
                // From the tenth argument on, the parameters carry no labels. Their order must
                // match the DiagnosisRecord constructor exactly, because nearly all of them are
                // Strings and a swap would still compile. This branch reads
                // "Date_Time_Estimated_Return_to_Vat__c", while case 5 reads "..._to_VAT__c";
                // lookups are case-sensitive, so these are different keys.
                apiRecord = new DiagnosisRecord(
                        /* Id */TreatmentFormatter.cleanText(json.optString("Id")),
                        /* Administered_By__c*/TreatmentFormatter.cleanText(json.optString("Administered_By__c")),
                        /* Animal_ID__c*/ TreatmentFormatter.cleanText(json.optString("Animal_ID__c")),
                        /* Birth_ID__c*/TreatmentFormatter.cleanText(json.optString("Birth_ID__c")),
                        /* Combined_Extend_WHP_by_24hrs__c*/TreatmentFormatter.cleanText(json.optString("Combined_Extend_WHP_by_24hrs__c")),
                        /* Combined_Meat_Withholding_Period__c*/TreatmentFormatter.cleanText(json.optString("Combined_Meat_Withholding_Period__c")),
                        /* Combined_Milk_Withholding_Period__c*/TreatmentFormatter.cleanText(json.optString("Combined_Milk_Withholding_Period__c")),
                        /* Combined_Milking_Frequency__c*/ TreatmentFormatter.cleanText(json.optString("Combined_Milking_Frequency__c")),
                        /* CombinedMilk_Withholding_Period_Interval__c */ TreatmentFormatter.cleanText(json.optString("CombinedMilk_Withholding_Period_Interval__c")),
                        TreatmentFormatter.cleanText(json.optString("Data_Source_Version__c")),
                        TreatmentFormatter.cleanText(json.optString("Name")),
                        TreatmentFormatter.cleanText(json.optString("Disease_Condition__c")),
                        TreatmentFormatter.cleanText(json.optString("Farm__c")),
                        TreatmentFormatter.cleanText(json.optString("Is_Deleted__c")),
                        TreatmentFormatter.cleanText(json.optString("Last_Treatment_Date_Time__c")),
                        TreatmentFormatter.cleanText(json.optString("Notes__c")),
                        TreatmentFormatter.cleanText(json.optString("Status__c")),
                        TreatmentFormatter.cleanText(json.optString("Treatment_Start_Date_Time__c")),
                        TreatmentFormatter.cleanText(json.optString("External_GUID__c")),
                        TreatmentFormatter.cleanText(json.optString("LastModifiedDate")),
                        TreatmentFormatter.optStringOrEmpty(farm, "Aspire_ID__c"),
                        TreatmentFormatter.cleanText(json.optString("Date_Time_Estimated_Return_to_Vat__c")),
                        TreatmentFormatter.cleanText(json.optString("Date_Time_Returned_to_VAT__c")),
                        TreatmentFormatter.cleanText(json.optString("Mob_Name__c")),
                        TreatmentFormatter.cleanText(json.optString("Mob_Animal_ID__c")),
                        TreatmentFormatter.cleanText(json.optString("Sick_and_Diseased_Observed_Date__c")),
                        /*record type name*/ recordTypeName,
                        TreatmentFormatter.cleanText(json.optString("Active__c")),
                        /* Farm__r = */farm,
                        /* RecordType = */recordType);
                break;
            }
            case 7: {
                // Only the lowercase "id" value is kept, read through
                // AppContextProvider.optStringOrEmpty, and every other field in the JSON is
                // ignored. The pair's Id still comes from the capitalised "Id" checked earlier.
                apiRecord = new ContactPickListObject(
                        /* id=*/AppContextProvider.optStringOrEmpty(json, "id")
                );
                break;
            }
            case 8: {
                String rawId = json.optString("Id");
                // Applies the same rule as nullIfBlank, written inline: null, empty or the text
                // "null" becomes "", and anything else is kept. For example, "null" gives "" and
                // "a1" gives "a1".
                String pageId = rawId != null && !TextUtils.isEmpty(rawId) && !Objects.equals(rawId, "null") ? rawId : "";
                // Farm is passed as null and the two trailing sync arguments as 0. The record
                // therefore starts with no farm object and zero sync values, while the sync state
                // read earlier travels only in the RecordPair. App_Farm_Season__c is read for two
                // parameters. No nested object is required, so a missing one cannot end parse
                // here.
                apiRecord = new RecordingPage(
                        /* Id */pageId,
                        /* Completed_Checks__c */parser.nullIfBlank(json.optString("Completed_Checks__c")),
                        /* Date__c */parser.nullIfBlank(json.optString("Date__c")),
                        /* Data_Source_Version__c */parser.nullIfBlank(json.optString("Data_Source_Version__c")),
                        /* App_Farm_Season__c */parser.nullIfBlank(json.optString("App_Farm_Season__c")),
                        /* Farm__c */parser.nullIfBlank(json.optString("Farm__c")),
                        /* App_Farm_Aspire_Id__c*/parser.nullIfBlank(json.optString("App_Farm_Aspire_Id__c")),
                        /* Last_Updated_DateTime__c*/parser.nullIfBlank(json.optString("Last_Updated_DateTime__c")),
                        /* LastModifiedDate*/parser.nullIfBlank(json.optString("LastModifiedDate")),
                        /* MPC_ID__c */parser.nullIfBlank(json.optString("MPC_ID__c")),
                        /* Monthly_Status__c */parser.nullIfBlank(json.optString("Monthly_Status__c")),
                        /* RecordTypeId */parser.nullIfBlank(json.optString("RecordTypeId")),
                        /* Record_Type_Developer_Name__c */parser.nullIfBlank(json.optString("Record_Type_Developer_Name__c")),
                        /* Related_Month__c */parser.nullIfBlank(json.optString("Related_Month__c")),
                        /* Total_Recording_Page_Entries__c */parser.nullIfBlank(json.optString("Total_Recording_Page_Entries__c")),
                        /* App_Farm_Season__c */ parser.nullIfBlank(json.optString("App_Farm_Season__c")),
                        /* FDR_ID__c */parser.nullIfBlank(json.optString("FDR_ID__c")),
                        /* FDR_Page_Animal_Welfare_Status__c */parser.nullIfBlank(json.optString("FDR_Page_Animal_Welfare_Status__c")),
                        /* FDR_Page_Animals_Status__c */parser.nullIfBlank(json.optString("FDR_Page_Animals_Status__c")),
                        /* FDR_Page_Effluent_System_Status__c */parser.nullIfBlank(json.optString("FDR_Page_Effluent_System_Status__c")),
                        /* FDR_Page_Farm_Area_Status__c */parser.nullIfBlank(json.optString("FDR_Page_Farm_Area_Status__c")),
                        /* FDR_Page_Fodder_Crops_Status__c */parser.nullIfBlank(json.optString("FDR_Page_Fodder_Crops_Status__c")),
                        /* FDR_Page_Irrigation_Status__c */parser.nullIfBlank(json.optString("FDR_Page_Irrigation_Status__c")),
                        /* FDR_Page_Nitrogen_Fertiliser_Status__c */parser.nullIfBlank(json.optString("FDR_Page_Nitrogen_Fertiliser_Status__c")),
                        /* FDR_Page_Structures_Status__c */parser.nullIfBlank(json.optString("FDR_Page_Structures_Status__c")),
                        /* FDR_Page_Supplementary_Feed_Status__c */parser.nullIfBlank(json.optString("FDR_Page_Supplementary_Feed_Status__c")),
                        /* FDR_Page_Support_Land_Status__c */parser.nullIfBlank(json.optString("FDR_Page_Support_Land_Status__c")),
                        /* IsDeleted */parser.nullIfBlank(json.optString("IsDeleted")),
                        /* SystemModstamp */parser.nullIfBlank(json.optString("SystemModstamp")),
                        /* FDR_Feed_Pads_Used__c */parser.nullIfBlank(json.optString("FDR_Feed_Pads_Used__c")),
                        /* FDR_Stand_Offs_and_Loafing_Pads_Used__c */parser.nullIfBlank(json.optString("FDR_Stand_Offs_and_Loafing_Pads_Used__c")),
                        /* FDR_Stand_Off_Loafing_Pads_Surface_Area__c */parser.nullIfBlank(json.optString("FDR_Stand_Off_Loafing_Pads_Surface_Area__c")),
                        /* FDR_Stand_Off_Loafing_Pads_Surface_Other__c */parser.nullIfBlank(json.optString("FDR_Stand_Off_Loafing_Pads_Surface_Other__c")),
                        /* FDR_Housing_Used__c */parser.nullIfBlank(json.optString("FDR_Housing_Used__c")),
                        /* FDR_Housing_Surface__c */parser.nullIfBlank(json.optString("FDR_Housing_Surface__c")),
                        /* FDR_Housing_Surface_Other__c */parser.nullIfBlank(json.optString("FDR_Housing_Surface_Other__c")),
                        /* FDR_Housing_Surface_Area__c */parser.nullIfBlank(json.optString("FDR_Housing_Surface_Area__c")),
                        /* FDR_Page_Status__c */parser.nullIfBlank(json.optString("FDR_Page_Status__c")),
                        /* FDR_1Yr_Heifers_Grazed_On_Farm__c */parser.nullIfBlank(json.optString("FDR_1Yr_Heifers_Grazed_On_Farm__c")),
                        /* FDR_2Yr_Heifers_Grazed_On_Farm__c */parser.nullIfBlank(json.optString("FDR_2Yr_Heifers_Grazed_On_Farm__c")),
                        /* FDR_Breeding_Bulls_On_Farm__c */parser.nullIfBlank(json.optString("FDR_Breeding_Bulls_On_Farm__c")),
                        /* LastModifiedBy.Name */ parser.nullIfBlank(json.optString("LastModifiedBy.Name")),
                        /* Name = */ parser.nullIfBlank(json.optString("Name")),
                        /* Submitted_By__c = */ parser.nullIfBlank(json.optString("Submitted_By__c")),
                        /* Submitted_Date__c = */ parser.nullIfBlank(json.optString("Submitted_Date__c")),
                        /* Farm */ null,
                        /* sync state*/ 0, 0
                );
                break;
            }
            case 9: {
                // Only three fields are kept, each through nullIfBlank, and the rest of the JSON
                // is ignored.
                apiRecord = new LivestockIndividual(
                        /* Id */parser.nullIfBlank(json.optString("Id")),
                        /* MS_Individual_ID__c =*/parser.nullIfBlank(json.optString("MS_Individual_ID__c")),
                        /* Preferred_Name__c */parser.nullIfBlank(json.optString("Preferred_Name__c")));
                break;
            }
            case 10: {
                // These keys lack the __c suffix used by the other branches and are read exactly
                // as written, including the mixed-case "recordID" and "Soup_Name". Each value is
                // normalised with TreatmentFormatter.cleanText, and no nested object is read.
                apiRecord = new LogEntry(
                        TreatmentFormatter.cleanText(json.optString("Id")),
                        TreatmentFormatter.cleanText(json.optString("recordID")),
                        TreatmentFormatter.cleanText(json.optString("Soup_Name")),
                        TreatmentFormatter.cleanText(json.optString("error")),
                        TreatmentFormatter.cleanText(json.optString("is_logged")),
                        TreatmentFormatter.cleanText(json.optString("description"))
                );
                break;
            }
            case 11: {
                // RecordType and Farm__r are both required here. The first one that is missing
                // ends parse with a JSONException before any field is read.
                JSONObject recordType = json.getJSONObject("RecordType");
                JSONObject farm = json.getJSONObject("Farm__r");
                // The record type name and the farm's Aspire_ID__c are taken out of the two nested
                // objects, and both objects are also passed whole. RecordTypeId comes from its own
                // flat key, so it can disagree with the RecordType object when the JSON is
                // inconsistent.
                apiRecord = new MelvomexApplication(
                        /* Id */ TreatmentFormatter.cleanText(json.optString("Id")),
                        /* Data_Source_Version__c */ TreatmentFormatter.cleanText(json.optString("Data_Source_Version__c")),
                        /* Name*/ TreatmentFormatter.cleanText(json.optString("Name")),
                        /* External_GUID__c*/ TreatmentFormatter.cleanText(json.optString("External_GUID__c")),
                        /* Active__c */ TreatmentFormatter.cleanText(json.optString("Active__c")),
                        /*recordtype name*/TreatmentFormatter.optStringOrEmpty(recordType, "Name"),
                        /*recordtype Id*/TreatmentFormatter.cleanText(json.optString("RecordTypeId")),
                        /* Agricultural_Product__c */TreatmentFormatter.cleanText(json.optString("Agricultural_Product__c")),
                        /* Amount_Applied__c */ TreatmentFormatter.cleanText(json.optString("Amount_Applied__c")),
                        /* Amount_Unit__c */ TreatmentFormatter.cleanText(json.optString("Amount_Unit__c")),
                        /* Application_Date_Time__c */ TreatmentFormatter.cleanText(json.optString("Application_Date_Time__c")),
                        /* Feed_Location__c */ TreatmentFormatter.cleanText(json.optString("Feed_Location__c")),
                        /* Application_Method__c */ TreatmentFormatter.cleanText(json.optString("Application_Method__c")),
                        /* Date__c */ TreatmentFormatter.cleanText(json.optString("Date__c")),
                        /* Date_Grazed__c */TreatmentFormatter.cleanText(json.optString("Date_Grazed__c")),
                        /* Farm__c */ TreatmentFormatter.cleanText(json.optString("Farm__c")),
                        /* Feed_Fed_To__c */TreatmentFormatter.cleanText(json.optString("Feed_Fed_To__c")),
                        /* Feeding_Duration__c */TreatmentFormatter.cleanText(json.optString("Feeding_Duration__c")),
                        /* Group_Mob_Name__c */TreatmentFormatter.cleanText(json.optString("Group_Mob_Name__c")),
                        /* Location__c */TreatmentFormatter.cleanText(json.optString("Location__c")),
                        /* Non_grazing_Period__c */TreatmentFormatter.cleanText(json.optString("Non_grazing_Period__c")),
                        /* Notes__c */TreatmentFormatter.cleanText(json.optString("Notes__c")),
                        /* Other_Product_Description__c */TreatmentFormatter.cleanText(json.optString("Other_Product_Description__c")),
                        /* Other_Weed_Crop_Description__c */TreatmentFormatter.cleanText(json.optString("Other_Weed_Crop_Description__c")),
                        /* Person_Applying__c */TreatmentFormatter.cleanText(json.optString("Person_Applying__c")),
                        /* Product__c */TreatmentFormatter.cleanText(json.optString("Product__c")),
                        /* Rate__c */TreatmentFormatter.cleanText(json.optString("Rate__c")),
                        /* Rate_Applied__c */TreatmentFormatter.cleanText(json.optString("Rate_Applied__c")),
                        /* Recording_Method__c */ TreatmentFormatter.cleanText(json.optString("Recording_Method__c")),
                        /* Weed_Crop_Name__c */TreatmentFormatter.cleanText(json.optString("Weed_Crop_Name__c")),
                        /* Wind_Direction__c */TreatmentFormatter.cleanText(json.optString("Wind_Direction__c")),
                        /* Wind_Speed__c */TreatmentFormatter.cleanText(json.optString("Wind_Speed__c")),
                        /* Record Type*/recordType,
                        /* Clear Date*/TreatmentFormatter.cleanText(json.optString("Clear_Date__c")),
                        /* Last_Updated_DateTime__c */TreatmentFormatter.cleanText(json.optString("Last_Updated_DateTime__c")),
                        /* Schema_Version__c*/ TreatmentFormatter.cleanText(json.optString("Schema_Version__c")),
                        /* farm aspire */TreatmentFormatter.optStringOrEmpty(farm, "Aspire_ID__c"),
                        /* Farm__r*/farm
                );
                break;
            }
            case 12: {
                // RecordType is required for products, and a record without it ends parse with a
                // JSONException.
                JSONObject recordType = json.getJSONObject("RecordType");
                // Unlike the other branches that read Farm__r, this one uses optJSONObject. A
                // product without a farm therefore still parses, and the resulting null is passed
                // both to optStringOrEmpty and to the record as Farm__r.
                JSONObject farm = json.optJSONObject("Farm__r");
                apiRecord = new AgriculturalProduct(
                        /* Id */ TreatmentFormatter.cleanText(json.optString("Id")),
                        /* Data_Source_Version__c */ TreatmentFormatter.cleanText(json.optString("Data_Source_Version__c")),
                        /* Name*/ TreatmentFormatter.cleanText(json.optString("Name")),
                        /* farm */ TreatmentFormatter.cleanText(json.optString("Farm__c")),
                        /* Active__c */ TreatmentFormatter.cleanText(json.optString("Active__c")),
                        /* Category__c */ TreatmentFormatter.cleanText(json.optString("Category__c")),
                        /* Effluent_Type__c */ TreatmentFormatter.cleanText(json.optString("Effluent_Type__c")),
                        /* Type__c*/TreatmentFormatter.cleanText(json.optString("Type__c")),
                        /* Unit__c */ TreatmentFormatter.cleanText(json.optString("Unit__c")),
                        /* Farm_Grown_Feed__c */ TreatmentFormatter.cleanText(json.optString("Farm_Grown_Feed__c")),
                        /* Feed_Type__c*/ TreatmentFormatter.cleanText(json.optString("Feed_Type__c")),
                        /* Manufacturer__c*/TreatmentFormatter.cleanText(json.optString("Manufacturer__c")),
                        /* Megajoules_of_Metabolisable_Energy__c*/TreatmentFormatter.cleanText(json.optString("Megajoules_of_Metabolisable_Energy__c")),
                        /* RecordTypeId */ TreatmentFormatter.cleanText(json.optString("RecordTypeId")),
                        /* Sub_Type__c */TreatmentFormatter.cleanText(json.optString("Sub_Type__c")),
                        /* Origin__c */ TreatmentFormatter.cleanText(json.optString("Origin__c")),
                        /* Rate_Unit__c */ TreatmentFormatter.cleanText(json.optString("Rate_Unit__c")),
                        /* Nitrogen_N__c */ TreatmentFormatter.cleanText(json.optString("Nitrogen_N__c")),
                        /* Phosphorus_P__c */ TreatmentFormatter.cleanText(json.optString("Phosphorus_P__c")),
                        /* Potassium_K__c */ TreatmentFormatter.cleanText(json.optString("Potassium_K__c")),
                        /* Sulphur_S__c */ TreatmentFormatter.cleanText(json.optString("Sulphur_S__c")),
                        /* Calcium_Ca__c */ TreatmentFormatter.cleanText(json.optString("Calcium_Ca__c")),
                        /* Magnesium_Mg__c*/ TreatmentFormatter.cleanText(json.optString("Magnesium_Mg__c")),
                        /* Dry_Matter_Percentage__c */ TreatmentFormatter.cleanText(json.optString("Dry_Matter_Percentage__c")),
                        /* record type name*/ TreatmentFormatter.optStringOrEmpty(recordType, "Name"),
                        /* Last_Updated_Date_Time__c*/ TreatmentFormatter.cleanText(json.optString("Last_Updated_Date_Time__c")),
                        /* External_GUID__c*/ TreatmentFormatter.cleanText(json.optString("External_GUID__c")),
                        /* farm aspire __c*/ TreatmentFormatter.optStringOrEmpty(farm, "Aspire_ID__c"),
                        /* Record Type*/recordType,
                        /* Farm__r*/farm
                );
                break;
            }

            case 13: {
                // RecordType, Product_Application__r and Block__r are all required and read in
                // that order. The first missing one ends parse with a JSONException, so later
                // objects are not checked.
                JSONObject recordType = json.getJSONObject("RecordType");
                JSONObject productApplication = json.getJSONObject("Product_Application__r");
                JSONObject block = json.getJSONObject("Block__r");
                // Block__c and Product_Application__c are read as flat Id keys next to the whole
                // Block__r and Product_Application__r objects. The record keeps both forms. The
                // record type name comes from the RecordType object through optStringOrEmpty.
                apiRecord = new ApplicationBlock(
                        /* Id */ TreatmentFormatter.cleanText(json.optString("Id")),
                        /* Data_Source_Version__c */ TreatmentFormatter.cleanText(json.optString("Data_Source_Version__c")),
                        /* Name*/ TreatmentFormatter.cleanText(json.optString("Name")),
                        /* External_GUID__c*/ TreatmentFormatter.cleanText(json.optString("External_GUID__c")),
                        /* Active__c */ TreatmentFormatter.cleanText(json.optString("Active__c")),
                        /*recordtype name*/TreatmentFormatter.optStringOrEmpty(recordType, "Name"),
                        /*recordtype Id*/TreatmentFormatter.cleanText(json.optString("RecordTypeId")),
                        /* Area_Grazed__c */TreatmentFormatter.cleanText(json.optString("Area_Grazed__c")),
                        /* Area_Type__c */TreatmentFormatter.cleanText(json.optString("Area_Type__c")),
                        /* Block__c */ TreatmentFormatter.cleanText(json.optString("Block__c")),
                        /* Product_Application__c */ TreatmentFormatter.cleanText(json.optString("Product_Application__c")),
                        /* Elrinex_Covered__c */TreatmentFormatter.cleanText(json.optString("Elrinex_Covered__c")),
                        /* Product_Application__r */ productApplication,
                        /* RecordType object */ recordType,
                        /* Block__r */ block
                );
                break;
            }
            case 14: {
                // Agricultural_Application__r, RecordType and Agricultural_Product__r are all
                // required, read in that order. Any missing one ends parse with a JSONException
                // before the record is built.
                JSONObject application = json.getJSONObject("Agricultural_Application__r");
                JSONObject recordType = json.getJSONObject("RecordType");
                JSONObject product = json.getJSONObject("Agricultural_Product__r");
                // The record type name comes from a flat "RecordType_Name" key, not from the
                // RecordType object as in cases 11 and 13. It is "" when that key is absent, even
                // if the object read above has a Name.
                apiRecord = new ProductApplication(
                        /* Id */ TreatmentFormatter.cleanText(json.optString("Id")),
                        /* Data_Source_Version__c */ TreatmentFormatter.cleanText(json.optString("Data_Source_Version__c")),
                        /* Name*/ TreatmentFormatter.cleanText(json.optString("Name")),
                        /* External_GUID__c*/ TreatmentFormatter.cleanText(json.optString("External_GUID__c")),
                        /* Active__c */TreatmentFormatter.cleanText(json.optString("Active__c")),
                        /*recordtype name*/TreatmentFormatter.cleanText(json.optString("RecordType_Name")),
                        /*recordtype Id*/TreatmentFormatter.cleanText(json.optString("RecordTypeId")),
                        /* Agricultural_Application__c */ TreatmentFormatter.cleanText(json.optString("Agricultural_Application__c")),
                        /* Agricultural_Product__c */ TreatmentFormatter.cleanText(json.optString("Agricultural_Product__c")),
                        /* Amount__c */ TreatmentFormatter.cleanText(json.optString("Amount__c")),
                        /* Feeding_Duration__c */ TreatmentFormatter.cleanText(json.optString("Feeding_Duration__c")),
                        /* Unit__c */TreatmentFormatter.cleanText(json.optString("Unit__c")),
                        /* Parent_GUID_AcApp__c */ TreatmentFormatter.cleanText(json.optString("Parent_GUID_AcApp__c")),
                        /* Rate_Applied__c */ TreatmentFormatter.cleanText(json.optString("Rate_Applied__c")),
                        /* Recording_Method__c */ TreatmentFormatter.cleanText(json.optString("Recording_Method__c")),
                        /* Amount_Applied__c */ TreatmentFormatter.cleanText(json.optString("Amount_Applied__c")),
                        /* Agricultural_Application__r*/ application,
                        /* RecordType object */ recordType,
                        /* Agricultural Product object*/ product);
                break;
            }
            case 15: {
                // Built from nullIfBlank text only, so missing, empty or JSON-null fields all
                // become "". The raw JSON parameter receives null rather than the incoming object.
                // No nested object is read.
                apiRecord = new TreatmentDose(
                        /* Id = */ parser.nullIfBlank(json.optString("Id")),
                        /* Name = */ parser.nullIfBlank(json.optString("Name")),
                        /* Administered_By__c = */ parser.nullIfBlank(json.optString("Administered_By__c")),
                        /* Treatment_ID__c = */ parser.nullIfBlank(json.optString("Treatment_ID__c")),
                        /* Notes__c = */ parser.nullIfBlank(json.optString("Notes__c")),
                        /* Active__c = */ parser.nullIfBlank(json.optString("Active__c")),
                        /* Date_Administered__c = */ parser.nullIfBlank(json.optString("Date_Administered__c")),
                        /* Last_Updated_DateTime__c = */ parser.nullIfBlank(json.optString("Last_Updated_DateTime__c")),
                        /* Last_Updated_By__c = */ parser.nullIfBlank(json.optString("Last_Updated_By__c")),
                        /* Data_Source_Version__c = */ parser.nullIfBlank(json.optString("Data_Source_Version__c")),
                        /* External_GUID__c = */ parser.nullIfBlank(json.optString("External_GUID__c")),
                        /* Parent_GUID__c = */ parser.nullIfBlank(json.optString("Parent_GUID__c")),
                        /* raw json = */ null);
                break;
            }
            case 16: {

                // Farm__r is required for actions, and a record without it ends parse with a
                // JSONException.
                JSONObject fObject = json.getJSONObject("Farm__r");

                // LastModifiedBy is also required. Its Name fills the LastModifiedBy_Name
                // parameter through optStringOrEmpty, whereas case 18 reads a flat
                // "LastModifiedBy.Name" key instead.
                JSONObject ruByObject = json.getJSONObject("LastModifiedBy");

                // The farm's Aspire_ID__c comes from the Farm__r object, and both nested objects
                // are also passed whole. The remaining text fields are normalised with
                // TreatmentFormatter.cleanText.
                apiRecord = new Actions(
                        /* Id = */TreatmentFormatter.cleanText(json.optString("Id")),
                        /* Action_GMP__c = */TreatmentFormatter.cleanText(json.optString("Action_GMP__c")),
                        /* Action_Name__c*/TreatmentFormatter.cleanText(json.optString("Action_Name__c")),
                        /* Action_Type__c = */TreatmentFormatter.cleanText(json.optString("Action_Type__c")),
                        /* Active__c = */TreatmentFormatter.cleanText(json.optString("Active__c")),
                        /* Completed_By__c = */TreatmentFormatter.cleanText(json.optString("Completed_By__c")),
                        /* Completion_Date__c = */TreatmentFormatter.cleanText(json.optString("Completion_Date__c")),
                        /* Description__c = */TreatmentFormatter.cleanText(json.optString("Description__c")),
                        /* Farm__c= */TreatmentFormatter.cleanText(json.optString("Farm__c")),
                        /* CreatedDate= */TreatmentFormatter.cleanText(json.optString("CreatedDate")),
                        /* LastModifiedDate= */TreatmentFormatter.cleanText(json.optString("LastModifiedDate")),
                        /* aspire farm id */ TreatmentFormatter.optStringOrEmpty(fObject, "Aspire_ID__c"),
                        /* farm obj*/fObject,
                        /* LastModifiedBy object */ruByObject,
                        /* GFP_Description__c "Good Farming Practices"*/TreatmentFormatter.cleanText(json.optString("GFP_Description__c")),
                        /* Risk_Rating__c*/ TreatmentFormatter.cleanText(json.optString("Risk_Rating__c")),
                        /* Source_Status__c*/TreatmentFormatter.cleanText(json.optString("Source_Status__c")),
                        /* Target_Completion_Date__c*/TreatmentFormatter.cleanText(json.optString("Target_Completion_Date__c")),
                        /* Type__c*/TreatmentFormatter.cleanText(json.optString("Type__c")),
                        /* LastModifiedById*/TreatmentFormatter.cleanText(json.optString("LastModifiedById")),
                        /* Last_Updated_By__c*/TreatmentFormatter.cleanText(json.optString("Last_Updated_By__c")),
                        /* Last_Updated_Date_Time__c*/TreatmentFormatter.cleanText(json.optString("Last_Updated_Date_Time__c")),
                        /* LastModifiedBy_Name */ TreatmentFormatter.optStringOrEmpty(ruByObject, "Name")

                );
                break;
            }
            case 17: {
                // Farm__r is required for block items. Its Aspire_ID__c fills the farm aspire
                // parameter, and the object itself is passed last.
                JSONObject farm = json.getJSONObject("Farm__r");
                apiRecord = new ApplicationBlockItem(
                        /* Id */ TreatmentFormatter.cleanText(json.optString("Id")),
                        /* Data_Source_Version__c */ TreatmentFormatter.cleanText(json.optString("Data_Source_Version__c")),
                        /* Name*/ TreatmentFormatter.cleanText(json.optString("Name")),
                        /* farm */ TreatmentFormatter.cleanText(json.optString("Farm__c")),
                        /* farm aspire__c*/ TreatmentFormatter.optStringOrEmpty(farm, "Aspire_ID__c"),
                        /* Block_Area__c */ TreatmentFormatter.cleanText(json.optString("Block_Area__c")),
                        /* Elrinex_Covered__c */ TreatmentFormatter.cleanText(json.optString("Elrinex_Covered__c")),
                        /* farm area type */ TreatmentFormatter.cleanText(json.optString("Farm_Area_Type__c")),
                        /* Active__c */ TreatmentFormatter.cleanText(json.optString("Active__c")),
                        /* last updated date time*/ TreatmentFormatter.cleanText(json.optString("Last_Updated_Date_Time__c")),
                        /* External_GUID__c*/ TreatmentFormatter.cleanText(json.optString("External_GUID__c")),
                        /* Block_Type__c*/ TreatmentFormatter.cleanText(json.optString("Block_Type__c")),
                        /* Farm__r*/ farm);
                break;
            }
            case 18: {
                // Farm__r and RecordType are both required, read in that order. The record type
                // name and the farm's Aspire_ID__c come from these objects through
                // optStringOrEmpty.
                JSONObject farm = json.getJSONObject("Farm__r");
                JSONObject recordType = json.getJSONObject("RecordType");
                // The first argument, the Id, has no label, and every text field is normalised
                // with TreatmentFormatter.cleanText. "LastModifiedBy.Name" is looked up as one
                // literal flat key, so it is "" when the name arrives only inside a nested
                // LastModifiedBy object.
                apiRecord = new InvoiceRecord(TreatmentFormatter.cleanText(json.optString("Id")),
                        /* Name*/ TreatmentFormatter.cleanText(json.optString("Name")),
                        /* active */ TreatmentFormatter.cleanText(json.optString("Active__c")),
                        /* hide On App */ TreatmentFormatter.cleanText(json.optString("Hide_On_App__c")),
                        /* Record type name */TreatmentFormatter.optStringOrEmpty(recordType, "Name"),
                        /* farm */ TreatmentFormatter.cleanText(json.optString("Farm__c")),
                        /* Farm Aspire ID */TreatmentFormatter.optStringOrEmpty(farm, "Aspire_ID__c"),
                        /* last updated date time*/ TreatmentFormatter.cleanText(json.optString("Last_Updated_DateTime__c")),
                        /* last modified date time*/ TreatmentFormatter.cleanText(json.optString("LastModifiedDate")),
                        /* last modified by name*/ TreatmentFormatter.cleanText(json.optString("LastModifiedBy.Name")),
                        /* Notes__c*/ TreatmentFormatter.cleanText(json.optString("Notes__c")),
                        /* invoice date */ TreatmentFormatter.cleanText(json.optString("Invoice_Date__c")),
                        /* last updated by*/ TreatmentFormatter.cleanText(json.optString("Last_Updated_By__c")),
                        /* source system*/ TreatmentFormatter.cleanText(json.optString("Source_System__c")),
                        /* source system id*/ TreatmentFormatter.cleanText(json.optString("Source_System_Id__c")),
                        /* Category__c */ TreatmentFormatter.cleanText(json.optString("Category__c")),
                        /* record type obj*/ recordType,
                        /* Farm__r */ farm
                );
                break;
            }
            case 19: {
                // RecordType is optional for cases and stays null when absent or not an object.
                // Every other field is a flat key, so this branch never ends parse with a
                // JSONException.
                JSONObject caseRecord = null;
                try {
                    caseRecord = json.getJSONObject("RecordType");
                } catch (Exception e) {
                }

                apiRecord = new CaseEntry(
                        TreatmentFormatter.cleanText(json.optString("Id")),
                        /* Type*/ TreatmentFormatter.cleanText(json.optString("Type")),
                        /* Sub_Type__c */TreatmentFormatter.cleanText(json.optString("Sub_Type__c")),
                        /* Issue_Type__c */TreatmentFormatter.cleanText(json.optString("Issue_Type__c")),
                        /* Origin */TreatmentFormatter.cleanText(json.optString("Origin")),
                        /* Raised_By__c*/TreatmentFormatter.cleanText(json.optString("Raised_By__c")),
                        /* Incident_Date__c*/TreatmentFormatter.cleanText(json.optString("Incident_Date__c")),
                        /* Status */TreatmentFormatter.cleanText(json.optString("Status")),
                        /* Sub_Status__c*/TreatmentFormatter.cleanText(json.optString("Sub_Status__c")),
                        /* Priority*/TreatmentFormatter.cleanText(json.optString("Priority")),
                        /* Description*/TreatmentFormatter.cleanText(json.optString("Description")),
                        /* Comments */TreatmentFormatter.cleanText(json.optString("Comments")),
                        /* ContactId*/TreatmentFormatter.cleanText(json.optString("ContactId")),
                        /* record Type*/caseRecord
                );
                break;
            }
            default: {
                // Reached for every type value without its own case, so any unmatched code yields
                // a UserSettings record instead of an exception. Farm__r is passed as null and no
                // nested object is read. Each text field goes through
                // TreatmentFormatter.cleanText.
                apiRecord = new UserSettings(
                        /* Id */ TreatmentFormatter.cleanText(json.optString("Id")),
                        /* DD_Import_Events_From_Minda__c*/ TreatmentFormatter.cleanText(json.optString("DD_Import_Events_From_Minda__c")),
                        /* DD_Minda_All_available_records__c*/ TreatmentFormatter.cleanText(json.optString("DD_Minda_All_available_records__c")),
                        /* DD_Minda_Onwards__c*/TreatmentFormatter.cleanText(json.optString("DD_Minda_Onwards__c")),
                        /* DD_Farm_Visible__c*/ TreatmentFormatter.cleanText(json.optString("DD_Farm_Visible__c")),
                        /* DD_Monthly_Hygiene_Check__c */TreatmentFormatter.cleanText(json.optString("DD_Monthly_Hygiene_Check__c")),
                        /* DD_Give_Dose__c*/TreatmentFormatter.cleanText(json.optString("DD_Give_Dose__c")),
                        /* DD_Overdue_Animals_to_Return__c*/TreatmentFormatter.cleanText(json.optString("DD_Overdue_Animals_to_Return__c")),
                        /* Farm__c*/ TreatmentFormatter.cleanText(json.optString("Farm__c")),
                        /* Farm__r */ null
                );
                break;

            }

        }

        // The pair's Id is the validated top-level "Id". It can differ from the Id stored in the
        // record, because branches 0, 2 and 7 read lowercase "id" and other branches normalise the
        // value first. The sync state is the value read before the switch.
        return new RecordPair(id, syncState, apiRecord);
    }
}
