/*
 * Holds seven ComposableLambda constants, each built once when the class is initialised. Each one
 * passes a content object from DiaryContentLambdas or ElrinexListSlotFactory, a distinct fixed
 * integer and false to d_2.z.
 */
package app.calnevex;

import app.ui.actions.DiaryContentLambdas;
import com.application.dairy.diary.elrinex.presentation.ElrinexListSlotFactory;
import com.bumptech.glide.d_2;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class CalneVexLambdas {
    /**
     * Five fields wrap DiaryContentLambdas members and two wrap ElrinexListSlotFactory constants.
     * The two go-to-settings fields differ only in their source constant and integer.
     */
    public static final ComposableLambda deleteImageIconLambda = d_2.z(DiaryContentLambdas.deleteImageIconContent, -283193953, false);
    public static final ComposableLambda goToSettingsButtonLambda = d_2.z(ElrinexListSlotFactory.GO_TO_SETTINGS_BUTTON, -960258054, false);
    public static final ComposableLambda permissionDeniedTitleLambda = d_2.z(DiaryContentLambdas.permissionDeniedTitle, -1958448896, false);
    public static final ComposableLambda cameraPermissionTextLambda = d_2.z(DiaryContentLambdas.cameraPermissionText, 1451782593, false);
    public static final ComposableLambda secondGoToSettingsButtonLambda = d_2.z(ElrinexListSlotFactory.GO_TO_SETTINGS_BUTTON_2, -2106606936, false);
    public static final ComposableLambda permissionDeniedAltLambda = d_2.z(DiaryContentLambdas.permissionDeniedAlt, -220670238, false);
    public static final ComposableLambda storagePermissionTextLambda = d_2.z(DiaryContentLambdas.storagePermissionText, 64465665, false);

}
