/*
 * Follows program execution status and, inside fx blocks, opens or closes the view's execution
 * popup; a PROGRAM_STOP answer from the popup sends a program stop through the engine client.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.common.view.SafetyStopResult
import dra.drcf.client.packet.ProgramExecStatus
import dra.drcf.client.packet.ProgramExecStatusType
import dra.fx.fx
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

internal class PopupListener<T>(
    private val view: WciAppbuilderEthernetIpSetEditView
) : ChangeListener<ProgramExecStatus?> {
    override fun changed(
        observable: ObservableValue<out ProgramExecStatus?>?,
        oldValue: ProgramExecStatus?,
        newValue: ProgramExecStatus?
    ) {
        // A null status leaves the popup as it is.
        newValue ?: return
        // While a program plays, show the execution popup; otherwise close it
        if (newValue.status == ProgramExecStatusType.PLAY.packetCode) {
            fx {
                val ret = view.popupView.programExcute()
                // Any other popup result sends nothing, so the program keeps running.
                if (ret == SafetyStopResult.PROGRAM_STOP) {
                    view.io.engine.client.sendProgramStop()
                }
            }
        } else {
            fx {
                view.popupView.closeProgramExcute()
            }
        }

    }
}
