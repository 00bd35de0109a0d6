package app.blocks;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Objects;

import app.dornera.ui.SalesforceObjectType;
import app.parsing.ApiRecord;
import app.util2.TreatmentFormatter;

/**
 * One paddock or block of a farm (Block__c). selected is whether the block is picked on the
 * screen that lists it; it is not part of the record.
 */
public final class ApplicationBlockItem implements ApiRecord, app.model.SortableEntry {
    /** The parser of Block__c records (the code names it parser, PARSER or DEFAULT). */
    public static final SalesforceObjectType parser = new SalesforceObjectType(17, 0);
    public static final SalesforceObjectType PARSER = parser;
    public static final SalesforceObjectType DEFAULT = parser;
    public static final SalesforceObjectType DEFAULT_ARGS = parser;

    public final String id;
    public final String dataSourceVersion;
    public final String name;
    public final String farm;
    public final String farmAspireId;
    public final String blockArea;
    public final String elrinexCovered;
    public final String farmAreaType;
    public final String active;
    public final String lastUpdatedDateTime;
    public final String externalGuid;
    public final String blockType;
    public final JSONObject farmR;

    /** The record's Id under the other names the code reads it by. */
    public final String recordId;
    public final String key;
    /** The block's name as the lists show it. */
    public final String text;

    public final MutableState<Boolean> selected = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    /** The form's state for this block: the application block it is picked with, its error and entered value. */
    public app.melvomex.ApplicationBlock applicationBlock;
    /** The area typed for the paddock. */
    public String coverage = "";
    public String errorText = "";
    /** The unit shown after the area, and the area the form starts with. */
    public String unitSuffix = "";
    public String defaultCoverage = "";

    public ApplicationBlockItem(String id, String dataSourceVersion, String name, String farm, String farmAspireId,
            String blockArea, String elrinexCovered, String farmAreaType, String active, String lastUpdatedDateTime,
            String externalGuid, String blockType, JSONObject farmR) {
        this.id = id;
        this.dataSourceVersion = dataSourceVersion;
        this.name = name;
        this.farm = farm;
        this.farmAspireId = farmAspireId;
        this.blockArea = blockArea;
        this.elrinexCovered = elrinexCovered;
        this.farmAreaType = farmAreaType;
        this.active = active;
        this.lastUpdatedDateTime = lastUpdatedDateTime;
        this.externalGuid = externalGuid;
        this.blockType = blockType;
        this.farmR = farmR;
        this.recordId = id;
        this.key = id;
        this.text = name;
    }

    /**
     * A block as the paddock screens build it before saving. mask's set bits give the defaults of
     * the fields not passed, as the other records' masked constructors do: bit 0 an empty Id, bit 1
     * the app version as Data_Source_Version__c, bits 3 and 4 empty farm fields, bit 9 Active__c
     * "true" (a new paddock, mask 539; an edited one passes its own active with mask 27).
     */
    public ApplicationBlockItem(int mask, String name, String blockArea, String elrinexCovered, String farmAreaType,
            String active, String lastUpdatedDateTime, String externalGuid, JSONObject farmR) {
        // The paddock screens pass the paddock's area type label fifth ("Dairy Farm Effective Area" ...).
        this((mask & 1) != 0 ? "" : null, (mask & 2) != 0 ? "Android:v3.0.6(12)" : null, name, (mask & 8) != 0 ? "" : null,
                (mask & 16) != 0 ? "" : null, blockArea, elrinexCovered, farmAreaType, (mask & 512) != 0 ? "true" : active,
                lastUpdatedDateTime, externalGuid, "", farmR);
    }

    /** The paddock's Id, name and area (Block_Area__c) under the names the history builders read. */
    public String getElrinexId() {
        return id;
    }

    public String getElrinexName() {
        return name;
    }

    public String getElrinexSize() {
        return blockArea;
    }

    /** land: the paddock's name, by which the land form's lists sort it (DiaryContentLambdas.entryComparator). */
    @Override
    public String getLabel() {
        return name;
    }

    @Override
    public String getObjectName() {
        return "Block__c";
    }

    @Override
    public JSONObject toJson(JSONObject json) throws JSONException {
        json.putOpt("Id", TreatmentFormatter.nullIfBlank(id));
        json.putOpt("Data_Source_Version__c", TreatmentFormatter.nullIfBlank(dataSourceVersion));
        json.putOpt("Name", TreatmentFormatter.nullIfBlank(name));
        json.putOpt("Farm__c", TreatmentFormatter.nullIfBlank(farm));
        json.putOpt("Block_Area__c", TreatmentFormatter.nullIfBlank(blockArea));
        json.putOpt("Elrinex_Covered__c", TreatmentFormatter.nullIfBlank(elrinexCovered));
        json.putOpt("Farm_Area_Type__c", TreatmentFormatter.nullIfBlank(farmAreaType));
        json.putOpt("Active__c", TreatmentFormatter.nullIfBlank(active));
        json.putOpt("Last_Updated_Date_Time__c", TreatmentFormatter.nullIfBlank(lastUpdatedDateTime));
        json.putOpt("External_GUID__c", TreatmentFormatter.nullIfBlank(externalGuid));
        json.putOpt("Block_Type__c", TreatmentFormatter.nullIfBlank(blockType));
        json.putOpt("Farm__r", farmR);
        return json;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApplicationBlockItem)) {
            return false;
        }
        ApplicationBlockItem that = (ApplicationBlockItem) other;
        return Objects.equals(id, that.id) && Objects.equals(dataSourceVersion, that.dataSourceVersion)
                && Objects.equals(name, that.name) && Objects.equals(farm, that.farm)
                && Objects.equals(farmAspireId, that.farmAspireId) && Objects.equals(blockArea, that.blockArea)
                && Objects.equals(elrinexCovered, that.elrinexCovered) && Objects.equals(farmAreaType, that.farmAreaType)
                && Objects.equals(active, that.active) && Objects.equals(lastUpdatedDateTime, that.lastUpdatedDateTime)
                && Objects.equals(externalGuid, that.externalGuid) && Objects.equals(blockType, that.blockType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, dataSourceVersion, name, farm, farmAspireId, blockArea, elrinexCovered, farmAreaType,
                active, lastUpdatedDateTime, externalGuid, blockType);
    }

    @Override
    public String toString() {
        return "ApplicationBlockItem(id=" + id + ", name=" + name + ", farm=" + farm + ", active=" + active + ")";
    }
}
