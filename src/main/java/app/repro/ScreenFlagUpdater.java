/*
 * Applies one of three edits, chosen by mode, to a ScreenshotStorage's per-screen flag map. Mode 0
 * drops the screen's entry, mode 1 marks it true, and any other mode adds it as false if it is
 * absent. Modes 0 and 1 act only on screens already tracked, and then call cleanseOldDirs, which
 * deletes old directories once no tracked flag is false. The default mode never triggers cleanup.
 */
package app.repro;

import java.util.Map;

public final class ScreenFlagUpdater implements Runnable {
    public final int mode;
    public final ScreenshotStorage storage;
    public final int screenId;

    public ScreenFlagUpdater(ScreenshotStorage screenshotStorage, int screenId, int mode) {
        this.mode = mode;
        this.storage = screenshotStorage; this.screenId=  screenId;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                ScreenshotStorage screenshotStorage = storage;
                int id = screenId;
                Map<Integer, Boolean> flags = screenshotStorage.flags;
                if (flags.containsKey(id)) {
                    // Once this entry is gone, the cleanup check passes if every remaining flag is
                    // true or no entries remain.
                    flags.remove(Integer.valueOf(id));
                    screenshotStorage.cleanseOldDirs();
                }
                break;
            }
            case 1: {
                ScreenshotStorage screenshotStorage = storage;
                int id = screenId;
                Map<Integer, Boolean> flags = screenshotStorage.flags;
                if (flags.containsKey(id)) {
                    // Marking true can complete the set. Example: with {3=true, 7=false}, marking
                    // 7 gives all true, so old directories are deleted.
                    flags.put(id, Boolean.TRUE);

                    screenshotStorage.cleanseOldDirs();
                }
                break;
            }
            default: {
                ScreenshotStorage screenshotStorage = storage;
                int id = screenId;
                Map<Integer, Boolean> flags = screenshotStorage.flags;

                if (!flags.containsKey(id)) {
                    // An existing entry is left as it is. A new false entry holds back cleanup
                    // until mode 1 marks this screen.
                    flags.put(id, Boolean.FALSE);
                }
            }
        }
    }
}
