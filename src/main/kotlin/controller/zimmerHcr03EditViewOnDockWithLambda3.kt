/*
 * Button action that sends 0x100, the value the release sequence writes at step 9, straight to
 * each HCR03 control-word signal, one sendSetModbusIoOutput call per matching signal.
 */
package controller

import javafx.event.ActionEvent

// Writes 0x100 to every HCR03 control word signal.
class zimmerHcr03EditViewOnDockWithLambda3(private val view: zimmerHcr03EditView) : suspend (ActionEvent) -> Unit {
    override suspend fun invoke(event: ActionEvent) {
        view.modbusSignalshcr03.forEach { modbusSignal ->
            if (modbusSignal.name.contains("HCR03_CONTROLWORD_")) {
                view.io.engine.client.sendSetModbusIoOutput(
                    modbusSignal.name,
                    0x100
                )
            }
        }
    }
}
