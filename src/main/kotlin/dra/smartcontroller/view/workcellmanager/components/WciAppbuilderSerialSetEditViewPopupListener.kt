/*
 * Drives the popup of the serial settings edit view from program execution status updates. A
 * status equal to PLAY's packet code calls the popup's programExcute, and a PROGRAM_STOP result
 * sends a program stop through the engine client. Any other status closes that popup.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.common.view.SafetyStopResult
import dra.drcf.client.packet.ProgramExecStatus
import dra.drcf.client.packet.ProgramExecStatusType
import dra.fx.fx
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class WciAppbuilderSerialSetEditViewPopupListener(
    private val view: WciAppbuilderSerialSetEditView
) : ChangeListener<ProgramExecStatus> {

    override fun changed(observableValue: ObservableValue<out ProgramExecStatus?>?, oldValue: ProgramExecStatus?, newValue: ProgramExecStatus?) {
        // A null update is ignored, leaving the popup as it is.
        if (newValue == null) return

        when (newValue.status) {
            ProgramExecStatusType.PLAY.packetCode -> {
                fx {
                    val programRet = view.popupView.programExcute()
                    if (programRet == SafetyStopResult.PROGRAM_STOP) {
                        view.io.engine.client.sendProgramStop()
                    }
                }
            }
            else -> {
                fx {
                    view.popupView.closeProgramExcute()
                }
            }
        }
    }
}
