/*
 * Runs one step for a CommandState, chosen by action. Action 2 starts the command at most once,
 * moving state from 0 to 1. If the dispatcher's g.f accepts the token, a delayed x_2 runnable is
 * registered in the work timer. Otherwise the command is finished at once. Any other action runs
 * CommandState.finishAll.
 */
package app.alarm;

import android.os.Handler;

import d5.r_2;

import java.util.Objects;

import app.work.timer.x_2;
import app.work.timer.y_2;

public final class CommandRunnable implements Runnable {
    public final int action;
    public final CommandState commandState;

    public CommandRunnable(CommandState commandState, int action) {
        this.action = action;
        this.commandState = commandState;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 2:
                {
                    CommandState commandState = this.commandState;
                    // State 0 means the command has not started yet; a second run after the switch
                    // to 1 does nothing further.
                    if (commandState.state == 0) {
                        commandState.state = 1;
                        r_2.c();
                        Objects.toString(commandState.workId);
                        if (commandState.dispatcher.g.f(commandState.token, null)) {
                            y_2 workTimer = commandState.dispatcher.f;
                            m5.j_2 workId = commandState.workId;
                            // Maps b and c are updated under the timer's lock d, so they stay
                            // consistent for the same workId.
                            synchronized (workTimer.d) {
                                r_2.c();
                                Objects.toString(workId);
                                workTimer.a(workId);
                                // The x_2 runnable is kept in b and posted after 600000 ms (10
                                // minutes); c maps the same id to commandState.
                                x_2 workTimerRunnable = new x_2(workTimer, workId);
                                workTimer.b.put(workId, workTimerRunnable);
                                workTimer.c.put(workId, commandState);
                                ((Handler) workTimer.a.e).postDelayed(workTimerRunnable, 600000L);
                            }
                        } else {
                            // Taken when g.f returns false, so no timer is registered.
                            commandState.finish();
                        }
                    } else {
                        r_2.c();
                        Objects.toString(commandState.workId);
                    }
                    return;
                }
            // Covers every action other than 2.
            default:
                CommandState.finishAll(this.commandState);
                return;
        }
    }
}
