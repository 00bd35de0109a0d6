package app.model2;

import java.util.ArrayList;
import java.util.List;

import app.syvano.TreatmentDrugSelectionModel;

/**
 * Mutable holder with public fields. Ints default to -1 and most strings to an empty string, but
 * id, title and the lists without initialisers start out null.
 */
public final class MediaItem {
    public List entries;
    public int position;
    public TreatmentDrugSelectionModel loader;
    public ArrayList history;
    public String id;
    public String title;
    public boolean favorite;
    public boolean loaded;
    public boolean visible;
    public List links;
    public List tags;
    public String caption = "";
    public int index = -1;
    public String kind = "";
    public String name = "";
    public int width = -1;
    public int height = -1;
    public int depth = -1;
    public final ArrayList items = new ArrayList<>();
    public String author = "";
    public String genre = "";
    public String label = "";
    public String summary = "";
    public String subtitle = "";
    public final ArrayList notes = new ArrayList<>();

    /**
     * The plan's date as the forms write it, "DD/MM/YYYY" (width, height and depth hold year, zero-based
     * month and day, as the date picker sets them and TreatmentDateState reads them); "" while none is picked.
     */
    public final String getDate() {
        return this.width == -1 ? "" : String.format(java.util.Locale.US, "%02d/%02d/%d", this.depth, this.height + 1, this.width);
    }

    /** The same one date as an ISO date, "YYYY-MM-DD"; "" while none is picked. */
    public final String getStartDate() {
        return this.width == -1 ? "" : String.format(java.util.Locale.US, "%d-%02d-%02d", this.width, this.height + 1, this.depth);
    }

    public final String getSummary() {
        return this.summary;
    }

    public final String getLabel() {
        return this.label;
    }

    /**
     * Returns the live list, so changes a caller makes show up in this item.
     */
    public final ArrayList getItems() {
        return this.items;
    }

    /** treatment: the plan's drugs (items), typed, as the whole-herd drug removal reads them. */
    @SuppressWarnings("unchecked")
    public final ArrayList<TreatmentDrugSelectionModel> getDrugs() {
        return this.items;
    }
}
