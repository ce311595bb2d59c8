// Stand-in for XTask's TaskChainEngine (library not served here): runs its steps in order on a
// background thread, then calls the callback on the main thread.
package com.xuexiang.xtask.api;

import com.xuexiang.xtask.XTask;
import com.xuexiang.xtask.core.ITaskChainCallback;
import com.xuexiang.xtask.core.ITaskChainEngine;
import com.xuexiang.xtask.core.step.ITaskStep;
import com.xuexiang.xtask.thread.pool.cancel.ICanceller;

import java.util.ArrayList;
import java.util.List;

public class TaskChainEngine implements ITaskChainEngine {
    private final List<ITaskStep> steps = new ArrayList<>();
    private ITaskChainCallback callback;
    private volatile boolean cancelled;

    public TaskChainEngine addTask(ITaskStep step) {
        steps.add(step);
        return this;
    }

    public TaskChainEngine setTaskChainCallback(ITaskChainCallback callback) {
        this.callback = callback;
        return this;
    }

    public ICanceller start() {
        new Thread(() -> {
            try {
                for (ITaskStep step : steps) {
                    if (cancelled) {
                        return;
                    }
                    step.doTask();
                }
            } catch (Exception e) {
                // A failing step ends the chain silently here, where XTask would report it through
                // its error callback.
                return;
            }
            if (callback != null && !cancelled) {
                // The result passed on is always null in this stub.
                XTask.postToMain(() -> callback.onTaskChainCompleted(this, null));
            }
        }, "XTask").start();
        return () -> cancelled = true;
    }
}
