// Stand-in for XTask's TaskChainCallbackAdapter (library not served here).
package com.xuexiang.xtask.core.step.impl;

import com.xuexiang.xtask.core.ITaskChainCallback;
import com.xuexiang.xtask.core.ITaskChainEngine;
import com.xuexiang.xtask.core.param.ITaskResult;

public class TaskChainCallbackAdapter implements ITaskChainCallback {
    @Override
    public void onTaskChainCompleted(ITaskChainEngine engine, ITaskResult result) {
    }
}
