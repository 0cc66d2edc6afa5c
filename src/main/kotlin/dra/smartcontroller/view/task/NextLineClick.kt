/*
 * Passes a single-step request straight to the runner, with no status check.
 */
package dra.smartcontroller.view.task

import dra.smartcontroller.simulator.AbstractHomeTaskRunner

suspend fun AbstractDebugTaskEditView.nextLine(runner: AbstractHomeTaskRunner){
    runner.nextLine()
}
