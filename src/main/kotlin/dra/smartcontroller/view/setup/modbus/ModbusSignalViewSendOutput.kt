/*
 * Turns a JavaFX action into a suspending call that sends the model's output.
 */
package dra.smartcontroller.view.setup.modbus

import javafx.event.ActionEvent

internal class ModbusSignalViewSendOutput (
    private val model: ModbusSignalViewModel,
) {

    /**
     * Being suspend, it must be called from a coroutine or another suspend function.
     */
    suspend operator fun invoke(event: ActionEvent) {
        model.sendOuput()
    }

}
