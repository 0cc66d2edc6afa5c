/*
 * Reacts to changes in program execution status on the FX thread. A PLAY status opens the popup's
 * program execution dialog, and every other status closes it. A null new value is ignored.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.drcf.client.packet.ProgramExecStatus
import dra.drcf.client.packet.ProgramExecStatusType
import dra.common.view.SafetyStopResult
import dra.fx.fx
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class IpPopupStatusListener(private val view: WciAppbuilderIpSetEditView): ChangeListener<ProgramExecStatus> {
    override fun changed(observable: ObservableValue<out ProgramExecStatus>?, oldValue: ProgramExecStatus?, newValue: ProgramExecStatus?) {
        newValue?.let {
            if(it.status == ProgramExecStatusType.PLAY.packetCode){
                fx {
                    // Only a PROGRAM_STOP result from the dialog sends a stop to the client, and
                    // any other result does nothing.
                    when(view.popupView.programExcute()){
                        SafetyStopResult.PROGRAM_STOP ->
                            view.io.engine.client.sendProgramStop()
                        else -> {
                            Unit
                        }
                    }
                }
            } else {
                fx { view.popupView.closeProgramExcute() }
            }
        }
    }
}
