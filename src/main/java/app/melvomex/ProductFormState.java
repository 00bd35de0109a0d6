package app.melvomex;

import java.util.ArrayList;
import java.util.HashSet;

import app.blocks.ApplicationBlockItem;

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

    public final HashSet<ApplicationBlockItem> selectedProducts = new HashSet<>();

    public final HashSet<ApplicationBlockItem> selectedCategories = new HashSet<>();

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

    public ApplicationKind flowType;

    // Fails when the flow type has not been set yet.
    public final ApplicationKind getFlowType() {
        ApplicationKind flowType = this.flowType;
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

    public ArrayList<ProductModel> options = new ArrayList<>();
    public ProductModel productModel;
    public int selectedIndex;
    public final ArrayList<String> history = new ArrayList<>();
    public String summary = "";

    // land: the names the Kotlin code reads the form by.
    public final ApplicationKind parser() { return getFlowType(); }
    public final ApplicationKind getSelectedType() { return getFlowType(); }
    public final ApplicationKind requireFlowType() { return getFlowType(); }
    /** The product lines of the application. */
    public final ArrayList<ProductModel> getItems() { return options; }
    /** Ids of the product lines removed while editing, deleted on save. */
    public final ArrayList<String> getSelectedIds() { return history; }
    /** The paddocks (blocks) the application goes to. */
    public final HashSet<ApplicationBlockItem> getBlocks() { return selectedProducts; }
    public final HashSet<ApplicationBlockItem> getSelectedItems() { return selectedProducts; }
    public final void reset() { resetFormDefaults(); }
    public final void selectRateUnit(String unit) { applyUnit(unit); }
}
