// Stand-in for XTask's ITaskChainCallback (library not served here).
package com.xuexiang.xtask.core;

import com.xuexiang.xtask.core.param.ITaskResult;

public interface ITaskChainCallback {
    void onTaskChainCompleted(ITaskChainEngine engine, ITaskResult result);
}
