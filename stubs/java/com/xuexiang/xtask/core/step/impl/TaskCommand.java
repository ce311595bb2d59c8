// Stand-in for XTask's TaskCommand (library not served here): the work of one step.
package com.xuexiang.xtask.core.step.impl;

public abstract class TaskCommand {
    public abstract void run() throws Exception;
}
