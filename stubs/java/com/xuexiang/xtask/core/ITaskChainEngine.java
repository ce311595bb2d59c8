// Stand-in for XTask's ITaskChainEngine (library not served here).
package com.xuexiang.xtask.core;

public interface ITaskChainEngine {
}
