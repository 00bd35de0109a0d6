package app.melvomex;

import java.util.ArrayList;
import java.util.HashSet;

import app.parsing.RecordParser;

import vl.x_2;

import xq.m_2;

public final class ProductFormState {

    public String productName = "";
    public String categoryName = "";
    public String selectedUnit = "";
    public String unitLabel = "";
    public String rateText = "";
    public String methodText = "";
    /**
     * Position fields start at -1, outside any list index.
     */
    public int selectedPosition = -1;

    public final HashSet selectedProducts = new HashSet<>();

    public final HashSet selectedCategories = new HashSet<>();

    public boolean editMode;
    public int stepIndex;
    public String amountText = "";
    public String timeText = "";
    public String depthText = "";
    public String runsText = "";
    public String errorText = "";
    public int amountPosition = -1;
    public int timePosition = -1;
    public int runsPosition = -1;
    public String notes = "";

    public RecordParser flowType;

    // Fails when the flow type has not been set yet.
    public final RecordParser getFlowType() {
        RecordParser flowType = this.flowType;
        if (flowType == null) {
            x_2.H("flowType");
            throw null;
        }
        return flowType;
    }

    /**
     * Clears rate, time and amount, then sets the unit and method for the current flow type.
     * flowType must be set whenever productModel is present; with no productModel this does
     * nothing. Feed, or any other type, gets unit "L" and an empty method.
     */
    public final void resetFormDefaults() {
        if (productModel != null) {
            productModel.productRateApplied = "";
        }
        if (productModel != null) {
            productModel.totalTimeHours = "";
        }
        if (productModel != null) {
            productModel.amount = "";
        }

        if (productModel != null) {
            productModel.unit = getFlowType() instanceof Fertiliser
                ? "kg"
                : (getFlowType() instanceof Effluent ? "Hours" : "L");
        }

        if (productModel != null) {
            productModel.recommendedMethod = getFlowType() instanceof Effluent
                ? "Time"
                : (getFlowType() instanceof Chemical ? "Amount" : (getFlowType() instanceof Fertiliser ? "Rate Applied" : ""));
        }
    }

    /**
     * Branches are tried in this order and the first match wins. Each writes its own fixed
     * spelling, not the passed text. An unmatched unit, or no productModel, leaves everything
     * unchanged.
     */
    public final void applyUnit(String unit) {
        if (m_2.T0(unit, "Litres", true)) {
            if (productModel != null) {
                productModel.unit = "Litres";
            }
        } else if (m_2.T0(unit, "litres/ha", true)) {
            if (productModel != null) {
                productModel.unit = "litres/ha";
            }
        } else if (m_2.O0(unit, "kgDM", true)) {
            if (productModel != null) {
                productModel.unit = "kgDM";
            }
        } else if (m_2.T0(unit, "kg", true)) {
            if (productModel != null) {
                productModel.unit = "kg";
            }
        } else if (m_2.T0(unit, "kg/ha", true)) {
            if (productModel != null) {
                productModel.unit = "kg/ha";
            }
        } else if (m_2.O0(unit, "Bales", true)) {
            if (productModel != null) {
                productModel.unit = "Bales";
            }
        }
    }

    public ArrayList options = new ArrayList<>();
    public ProductModel productModel;
    public int selectedIndex;
    public final ArrayList history = new ArrayList<>();
    /** Whether the form holds changes not saved yet. */
    public boolean hasChanges;
    public String applicationTime = "";
    public String summary = "";
    // The names the land application screens and save read the form by.
    /** The application's kind (its flow type), one of the four sealed kinds. */
    public final ApplicationKind parser() { return (ApplicationKind) getFlowType(); }
    public final ApplicationKind getSelectedType() { return parser(); }
    /** The product lines of the application (the form adds each line to options). */
    @SuppressWarnings("unchecked")
    public final java.util.List<ProductModel> getItems() { return options; }
    /** Ids of the product lines removed while editing, deleted on save. */
    @SuppressWarnings("unchecked")
    public final java.util.List<String> getSelectedIds() { return history; }
    public final void reset() { resetFormDefaults(); }
    public final void selectRateUnit(String unit) { applyUnit(unit); }
    /** The paddocks picked for the application: the ApplicationBlockItems in selectedProducts. */
    public final java.util.List<app.blocks.ApplicationBlockItem> getBlocks() {
        java.util.List<app.blocks.ApplicationBlockItem> blocks = new ArrayList<>();
        for (Object item : selectedProducts) {
            if (item instanceof app.blocks.ApplicationBlockItem) blocks.add((app.blocks.ApplicationBlockItem) item);
        }
        return blocks;
    }
    /** The same paddocks under the name the paddock list's refresh reads (RefreshElrinexCoroutine). */
    public final java.util.List<app.blocks.ApplicationBlockItem> getSelectedItems() { return getBlocks(); }
}
