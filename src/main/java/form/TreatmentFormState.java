package form;

import java.util.ArrayList;
import java.util.List;

/**
 * What the treatment form shows while a treatment is added or edited: the diagnosis part (its
 * description, date label, date parts and morning/afternoon choice) and the treatment part (date,
 * the treatments edited, the drug picked per treatment, dose and comments). TreatmentCalculator
 * fills it from stored records (fillDateFields, fillDrugFields).
 */
public class TreatmentFormState {
    public String diagnosisDescription = "";
    public String diagnosisDateLabel = "";
    /** 1 when the diagnosis time is noon, else 0. */
    public int diagnosisMeridiem;
    public Integer diagnosisYear;
    public Integer diagnosisMonth;
    public Integer diagnosisDay;

    public String treatmentDateLabel = "";
    public Integer treatmentYear;
    public Integer treatmentMonth;
    public Integer treatmentDay;
    /** Whether the form edits stored treatments (rather than adding new ones). */
    public boolean editing;
    public List treatments = new ArrayList<>();
    /** One entry per treatment, in order: the drug, dose and withholding picked. */
    public List drugSelections = new ArrayList<>();
    public String description = "";
    public String amountPerDose;
    public String comments = "";
}
