/*
 * Reports whether ProcessButtonTaskRunner is running, ignoring the binding argument and reading
 * the flag anew on each call.
 */
package dra.smartcontroller.view.setup

import dra.smartcontroller.simulator.ProcessButtonTaskRunner
import javafx.beans.binding.BooleanBinding

object ProcessButtonRunningState : (BooleanBinding) -> Boolean {
    override fun invoke(binding: BooleanBinding): Boolean {
        return ProcessButtonTaskRunner.isRunning.value
    }
}
