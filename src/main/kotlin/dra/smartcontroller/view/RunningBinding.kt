/*
 * Reports whether RemoteTaskRunner is running by reading its shared flag, not the binding it
 * receives.
 */
package dra.smartcontroller.view

import dra.smartcontroller.simulator.RemoteTaskRunner

import javafx.beans.binding.BooleanBinding

internal class RunningBinding : (BooleanBinding) -> Boolean {
    override fun invoke(property: BooleanBinding): Boolean {
        return RemoteTaskRunner.isRunning.value
    }
}
