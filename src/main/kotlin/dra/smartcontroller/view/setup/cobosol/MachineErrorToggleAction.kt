/*
 * Inverts machine 1's isMachineError flag on the view's controller, so two invocations restore the
 * starting value.
 */
package dra.smartcontroller.view.setup.cobosol

import javafx.event.ActionEvent

class MachineErrorToggleAction(private val view: CobosolPopupView) {
    suspend operator fun invoke(event: ActionEvent) {
        view.controller.stateFlagsForMachineViewOfMachine1.isMachineError.apply {
            this.value = !this.value
        }
    }
}
