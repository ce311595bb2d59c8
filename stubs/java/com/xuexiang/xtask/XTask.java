// Stand-in for XTask (library not served here): the members the path selector calls.
package com.xuexiang.xtask;

import android.os.Handler;
import android.os.Looper;

import com.xuexiang.xtask.api.TaskChainEngine;
import com.xuexiang.xtask.api.step.XTaskStep;
import com.xuexiang.xtask.core.step.impl.TaskCommand;

public final class XTask {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private XTask() {
    }

    /**
     * Ignores its argument in this stub; XTask itself switches its debug logging.
     */
    public static void debug(boolean debug) {
    }

    public static TaskChainEngine getTaskChain() {
        return new TaskChainEngine();
    }

    public static XTaskStep getTask(TaskCommand command) {
        return new XTaskStep(command);
    }

    public static boolean postToMain(Runnable runnable) {
        return MAIN.post(runnable);
    }
}
