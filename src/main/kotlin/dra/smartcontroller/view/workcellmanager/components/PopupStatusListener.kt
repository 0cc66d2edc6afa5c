/*
 * Reacts to program execution status changes by opening or closing the edit view's execution popup
 * inside fx blocks.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.drcf.client.packet.ProgramExecStatus
import dra.drcf.client.packet.ProgramExecStatusType
import dra.common.view.SafetyStopResult
import dra.fx.fx
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class PopupStatusListener(val view: WciAppbuilderDioSetEditView): ChangeListener<ProgramExecStatus>{

    override fun changed(observable: ObservableValue<out ProgramExecStatus>?, oldValue: ProgramExecStatus?, newValue: ProgramExecStatus?) {
        // Null status updates are ignored.
        if (newValue != null){
            if (newValue.status == ProgramExecStatusType.PLAY.packetCode) {
                fx{
                    // On PLAY the popup is shown. If it returns PROGRAM_STOP, a stop command is
                    // sent through the engine client.
                    val ret = view.popupView.programExcute()
                    // 강제 종료
                    if (ret == SafetyStopResult.PROGRAM_STOP){
                        val client = view.io.engine.client
                        client.sendProgramStop()
                    }
                }
            }
            else fx{
                view.popupView.closeProgramExcute()
            }
        }
    }

}
