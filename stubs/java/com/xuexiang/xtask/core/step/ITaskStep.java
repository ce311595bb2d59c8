// Stand-in for XTask's ITaskStep (library not served here).
package com.xuexiang.xtask.core.step;

public interface ITaskStep {
    void doTask() throws Exception;
}
