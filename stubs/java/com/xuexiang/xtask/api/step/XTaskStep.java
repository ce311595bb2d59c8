// Stand-in for XTask's XTaskStep (library not served here): a step that runs one command.
package com.xuexiang.xtask.api.step;

import com.xuexiang.xtask.core.step.ITaskStep;
import com.xuexiang.xtask.core.step.impl.TaskCommand;

public class XTaskStep implements ITaskStep {
    private final TaskCommand command;

    public XTaskStep(TaskCommand command) {
        this.command = command;
    }

    @Override
    public void doTask() throws Exception {
        command.run();
    }
}
