/*
 * Rebuilds an Actions from a parcel by reading 24 strings in one fixed order. Two of them are
 * turned back into JSON objects, and the last one is read and dropped. The other 23 values go to
 * the Actions constructor in the order they were read.
 */
package creator;

import android.os.Parcel;
import android.os.Parcelable;

import com.application.dairy.diary.elrinex.model.Actions;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Rebuilds Actions from a parcel, reading the strings in the order Actions.writeToParcel writes
 * them (the two JSON relations travel as their text).
 */
public final class ActionsCreator implements Parcelable.Creator<Actions> {
    @Override
    public Actions createFromParcel(Parcel parcel) {
        // Each read must line up with the matching write; one read added, dropped or moved shifts
        // every later value into the wrong field.
        String id = parcel.readString();
        String actionGmp = parcel.readString();
        String actionName = parcel.readString();
        String actionType = parcel.readString();
        String active = parcel.readString();
        String completedBy = parcel.readString();
        String completionDate = parcel.readString();
        String description = parcel.readString();
        String farm = parcel.readString();
        String createdDate = parcel.readString();
        String lastModifiedDate = parcel.readString();
        String farmAspireId = parcel.readString();
        // Both JSON relations go through json(), so farmDetails and lastModifiedBy are never null:
        // at worst they are an empty object.
        JSONObject farmDetails = json(parcel.readString());
        JSONObject lastModifiedBy = json(parcel.readString());
        String gfpDescription = parcel.readString();
        String riskRating = parcel.readString();
        String sourceStatus = parcel.readString();
        String targetCompletionDate = parcel.readString();
        String type = parcel.readString();
        String lastModifiedById = parcel.readString();
        String lastUpdatedBy = parcel.readString();
        String lastUpdatedDateTime = parcel.readString();
        String lastModifiedByName = parcel.readString();
        parcel.readString(); // the object type, fixed for Actions__c
        // The dropped type string is not passed on, so the constructor gets the other 23 values.
        return new Actions(id, actionGmp, actionName, actionType, active, completedBy, completionDate, description, farm,
                createdDate, lastModifiedDate, farmAspireId, farmDetails, lastModifiedBy, gfpDescription, riskRating,
                sourceStatus, targetCompletionDate, type, lastModifiedById, lastUpdatedBy, lastUpdatedDateTime,
                lastModifiedByName);
    }

    @Override
    public Actions[] newArray(int size) {
        // The slots start out null, ready for the parcel framework to fill.
        return new Actions[size];
    }

    /**
     * A null string gives {}, text that is not JSON (such as "abc") also gives {}, and
     * "{\"Name\":\"x\"}" gives an object holding Name.
     */
    private static JSONObject json(String text) {
        if (text == null) {
            return new JSONObject();
        }
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
