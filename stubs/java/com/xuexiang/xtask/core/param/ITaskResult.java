// Stand-in for XTask's ITaskResult (library not served here).
package com.xuexiang.xtask.core.param;

public interface ITaskResult {
}
