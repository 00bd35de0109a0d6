/*
 * Builds a fixed set of shared r0.b_2 values once, when the class loads. Each public static final
 * field holds what com.bumptech.glide.d_2.z returns for one content object from DialogContent,
 * DiaryContentLambdas or ElrinexListSlotFactory, together with its own int constant and false.
 * Java runs the 22 inline initializers in declaration order and then the static block, so every
 * field is assigned before another class can read it. The class is abstract, has only static
 * members, and callers read the fields directly.
 */
package app.auth;

import com.application.dairy.diary.elrinex.presentation.ElrinexListSlotFactory;

import app.ui.actions.DiaryContentLambdas;

public abstract class ComposableSingletons {
    /**
     * Each int constant in this class differs from every other one, so keep each constant paired
     * with its content object when you move or add a field.
     */
    public static final r0.b_2 cancelTextLambda = com.bumptech.glide.d_2.z(DiaryContentLambdas.cancelTextContent, 79793475, false);
    public static final r0.b_2 oopsLambda = com.bumptech.glide.d_2.z(DialogContent.oops, -1488873846, false);
    public static final r0.b_2 noFarmDataLambda = com.bumptech.glide.d_2.z(DialogContent.noFarmData, 441357003, false);
    public static final r0.b_2 okButtonLambda = com.bumptech.glide.d_2.z(ElrinexListSlotFactory.OK_BUTTON, -1280376534, false);
    public static final r0.b_2 downloadFailedLambda = com.bumptech.glide.d_2.z(DialogContent.downloadFailed, 760434285, false);
    public static final r0.b_2 noDocumentLambda = com.bumptech.glide.d_2.z(DialogContent.noDocument, -1178105012, false);
    public static final r0.b_2 cancelLambda = com.bumptech.glide.d_2.z(DialogContent.cancel, -1312203824, false);
    public static final r0.b_2 cancelDrugLambda = com.bumptech.glide.d_2.z(DialogContent.cancelDrug, -1786229807, false);
    public static final r0.b_2 fallbackLambda = com.bumptech.glide.d_2.z(DialogContent.fallback, 1857124817, false);
    public static final r0.b_2 cancelConfirmLambda = com.bumptech.glide.d_2.z(DiaryContentLambdas.cancelConfirmContent, 2001534512, false);
    public static final r0.b_2 removeLambda = com.bumptech.glide.d_2.z(DiaryContentLambdas.removeContent, -1991344429, false);
    public static final r0.b_2 removeTreatmentLambda = com.bumptech.glide.d_2.z(DialogContent.removeTreatment, -332642773, false);
    public static final r0.b_2 offlineLambda = com.bumptech.glide.d_2.z(DialogContent.offline, -1455614376, false);
    public static final r0.b_2 networkErrorLambda = com.bumptech.glide.d_2.z(DialogContent.networkError, 1692812407, false);
    public static final r0.b_2 unableToDownloadLambda = com.bumptech.glide.d_2.z(DialogContent.unableToDownload, 1365987517, false);
    public static final r0.b_2 fileUnavailableLambda = com.bumptech.glide.d_2.z(DialogContent.fileUnavailable, -1327813732, false);
    public static final r0.b_2 removeElrinexLambda = com.bumptech.glide.d_2.z(DialogContent.removeElrinex, -1604035749, false);
    public static final r0.b_2 removePhotoLambda = com.bumptech.glide.d_2.z(DialogContent.removePhoto, -1306723906, false);
    public static final r0.b_2 removeRecordingLambda = com.bumptech.glide.d_2.z(DialogContent.removeRecording, 1046064925, false);
    public static final r0.b_2 duplicateAnimalLambda = com.bumptech.glide.d_2.z(DialogContent.duplicateAnimal, -1109101895, false);
    public static final r0.b_2 animalAlreadyAddedLambda = com.bumptech.glide.d_2.z(DialogContent.animalAlreadyAdded, -1583127878, false);
    public static final r0.b_2 duplicateElrinexLambda = com.bumptech.glide.d_2.z(DialogContent.duplicateElrinex, -1366650989, false);
    /**
     * These seven fields are declared blank and get their values in the static block below. As
     * blank finals, each must be assigned there exactly once or the class will not compile.
     */
    public static final r0.b_2 editRecordWarningLambda;
    public static final r0.b_2 loadingLambda;
    public static final r0.b_2 logOutWarningLambda;
    public static final r0.b_2 removeMobLambda;
    public static final r0.b_2 editMobLambda;
    public static final r0.b_2 emptyContentLambda;
    public static final r0.b_2 extendTreatmentLambda;

    static {
        // No field receives the result of these two calls. They run after all the inline fields
        // and before the seven assignments below.
        com.bumptech.glide.d_2.z(DialogContent.blankContent, -1964187411, false);
        com.bumptech.glide.d_2.z(DialogContent.editTreatment, 823127984, false);
        // These assignments follow the field declaration order. Any order would work, since none
        // of them reads another.
        editRecordWarningLambda = com.bumptech.glide.d_2.z(DialogContent.editRecordWarning, 1300843767, false);
        loadingLambda = com.bumptech.glide.d_2.z(DialogContent.loading, 1157861516, false);
        logOutWarningLambda = com.bumptech.glide.d_2.z(DialogContent.logOutWarning, -1850623475, false);
        removeMobLambda = com.bumptech.glide.d_2.z(DialogContent.removeMob, -1385658304, false);
        editMobLambda = com.bumptech.glide.d_2.z(DialogContent.editMob, 441135425, false);
        emptyContentLambda = com.bumptech.glide.d_2.z(DialogContent.emptyContent, 2035117077, false);
        extendTreatmentLambda = com.bumptech.glide.d_2.z(DialogContent.extendTreatment, 156213993, false);
    }
}
