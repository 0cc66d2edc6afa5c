/*
 * Opens or closes the edit view's program-execution popup as the program execution status changes.
 * A null new status is ignored. A status whose code equals PLAY's packet code opens the popup
 * through fx, and any other status closes it.
 */
package dra.smartcontroller.view.workcellmanager.components.appbuilder

import dra.drcf.client.packet.ProgramExecStatus
import dra.drcf.client.packet.ProgramExecStatusType
import dra.common.view.SafetyStopResult
import dra.fx.fx

import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class FocasProgramStatusListener<T>(private val editView: WciAppbuilderFocasEditView) : ChangeListener<T>{
    override fun changed(observable: ObservableValue<out T>?, oldValue: T, newValue: T) {
        val newtmp = newValue as ProgramExecStatus?
        val oldtmp = oldValue as ProgramExecStatus?
        newtmp?.apply {
            if(newtmp!!.status == ProgramExecStatusType.PLAY.packetCode){
                fx {
                    val ret = editView.popupView.programExcute()
                    // Only a PROGRAM_STOP result sends a stop request to the client; any other
                    // result sends nothing.
                    if (ret == SafetyStopResult.PROGRAM_STOP) {
                        editView.io.engine.client.sendProgramStop()
                    }
                }
            }else{
                fx { editView.popupView.closeProgramExcute() }
            }
        }
    }
}
