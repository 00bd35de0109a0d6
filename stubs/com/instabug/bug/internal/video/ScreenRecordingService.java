// Stand-in for the reporting SDK's screen recording service
// (com.instabug.bug.internal.video.ScreenRecordingService). The device side is a plain stand-in: there
// is no MediaProjection to record from (Robolectric has none), so the service keeps frames of the app's
// own window (the activity in front, its views drawn) in the recording's file, a zip of PNG frames: one
// when the recording starts and one when it stops. The file is the recording session's output
// (app.recording2.RecordingFileHolder), which the stop control posts for the report.
package com.instabug.bug.internal.video;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.IBinder;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.dispatch3.PendingResult;
import app.lifecycle.ActivityState;
import app.recording2.RecordingFileHolder;
import logging.InstabugLog;

public class ScreenRecordingService extends Service {
    private ZipOutputStream frames;
    private int frameCount;

    /** The intent that starts a recording with the capture consent's result. */
    public static Intent a(Context context, int resultCode, Intent data, boolean isVideo) {
        return new Intent(context, ScreenRecordingService.class)
                .putExtra("result_code", resultCode)
                .putExtra("data", data)
                .putExtra("is_video", isVideo);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (frames == null) {
            File directory = new File(getCacheDir(), "instabug/video");
            directory.mkdirs();
            File file = new File(directory, "recording_" + System.currentTimeMillis() + ".zip");
            try {
                frames = new ZipOutputStream(new FileOutputStream(file));
            } catch (IOException e) {
                InstabugLog.logErrorMessage("IBG-BR", "Couldn't start the recording: " + e.getMessage());
                stopSelf();
                return START_NOT_STICKY;
            }
            RecordingFileHolder.instance.file = file;
            PendingResult.getInstance().output = RecordingFileHolder.instance;
            captureFrame();
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (frames != null) {
            captureFrame();
            try {
                frames.close();
            } catch (IOException e) {
                InstabugLog.logErrorMessage("IBG-BR", "Couldn't finish the recording: " + e.getMessage());
            }
            frames = null;
        }
        super.onDestroy();
    }

    private void captureFrame() {
        Activity activity = ActivityState.INSTANCE.getCurrentActivity();
        if (activity == null) {
            return;
        }
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try {
            frames.putNextEntry(new ZipEntry("frame_" + frameCount++ + ".png"));
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, frames);
            frames.closeEntry();
        } catch (IOException e) {
            InstabugLog.logErrorMessage("IBG-BR", "Couldn't keep a recording frame: " + e.getMessage());
        }
    }
}
