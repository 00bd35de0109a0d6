/*
 * Works out whether the farm's submitted document is on the device and publishes the answer as one
 * of three status strings. invokeSuspend takes one record from repository.recordList, builds the
 * path filesDir/<app_name>/<redPagesFilename> and checks it with File.isFile(). The record's
 * dairyDiaryRedPages value, tested against "Submitted", picks the branch. With no local file, it
 * hands a LoadUserDocumentsCoroutine to vl.x_2.x and reports the file missing. With a file, it
 * stores the path in repository.localFilePath and the name in fileName. Otherwise it clears
 * localFilePath, which FarmSubmittedStatusSync later reads.
 */
package app.auth;

import com.fonterra.dairydiary.beta1.R;

import java.io.File;
import java.util.Collection;
import java.util.List;

import app.dornera.ui.FarmSeasonRecord;
import app.parsing.RecordPair;
import app.sync4.DiaryViewModel;
import app.sync4.LoadUserDocumentsCoroutine;
import app.util.AppContextProvider;

public final class FarmSubmissionFileCheck extends iq.h_2 implements oq.e_2 {
    public final DiaryViewModel repository;
    public final k0.a1_2 farmStatus;
    public final k0.a1_2 fileName;

    public FarmSubmissionFileCheck(k0.a1_2 farmStatusState, k0.a1_2 fileNameState, DiaryViewModel diaryViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.farmStatus = farmStatusState;
        this.fileName = fileNameState;
        this.repository = diaryViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new FarmSubmissionFileCheck(farmStatus, fileName, repository, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        // create rebuilds the block around the same three fields for each new continuation, and
        // invokeSuspend then runs with cq.n_2.a as its input.
        return ((FarmSubmissionFileCheck) create((kotlinx.coroutines.CoroutineScope) receiver, (kotlin.coroutines.Continuation) completion)).invokeSuspend(cq.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        eg.a_2.A0(result);
        boolean hasRecords = !((Collection) repository.recordList.getValue()).isEmpty();
        FarmSeasonRecord farmSeasonRecord = null;
        if (hasRecords) {
            // The record is whichever element dq.p_2.X0 returns from the list. This line runs only
            // when the list is non-empty.
            farmSeasonRecord = (FarmSeasonRecord) ((RecordPair) dq.p_2.X0((List) repository.recordList.getValue())).record;
        }
        String redPagesFilename = "";
        // A missing record or a null filename both leave an empty name. The path then ends in "/",
        // which File resolves to the directory itself, so isFile() rejects it.
        if (farmSeasonRecord != null && (redPagesFilename = farmSeasonRecord.redPagesFilename) == null) {
            redPagesFilename = "";
        }
        String appName = AppContextProvider.getAppContext().getString(R.string.app_name);
        vl.x_2.l(appName, "appContext.getString(R.string.app_name)");
        File directory = new File(v.j_2.e(AppContextProvider.getAppContext().getFilesDir().toString(), "/", appName));
        File file = new File(directory + "/" + redPagesFilename);
        String absolutePath = file.isFile() ? file.getAbsolutePath() : null;
        boolean submitted = vl.x_2.g(farmSeasonRecord != null ? farmSeasonRecord.dairyDiaryRedPages : null, "Submitted");
        k0.f2_2 localFilePath = repository.localFilePath;
        k0.a1_2 mutableState = farmStatus;
        if (submitted) {
            if (absolutePath == null) {
                vl.x_2.x(ue.c_2.h0(repository), null, 0, new LoadUserDocumentsCoroutine(repository, null), 3);
                mutableState.setValue("farm_submitted_file_not_exists");
            } else {
                // farmSeasonRecord is non-null here. absolutePath is set only when isFile()
                // passed, and the empty name from a missing record cannot pass it.
                String submittedFilename = farmSeasonRecord.redPagesFilename;
                // A null filename leaves fileName holding its earlier value.
                if (submittedFilename != null) {
                    fileName.setValue(submittedFilename);
                }
                localFilePath.setValue(absolutePath);
                mutableState.setValue("farm_submitted_file_exists");
            }
        } else {
            localFilePath.setValue("");
            mutableState.setValue("farm_not_submitted");
        }
        return cq.n_2.a;
    }
}
