/*
 * Shows a function's name with a test button that is enabled only while the servo is on. Pressing
 * it sets the signal-test flag, attaches a status listener, and sends the DRL followed by a call
 * to the function. While the reported status is PLAY, the listener shows the execution popup and
 * sends a program stop if the user picks that result. Any other status closes the popup and
 * detaches the listener.
 */
package dra.node.skill

import dra.common.view.PopupView
import dra.common.view.SafetyStopResult
import dra.common.view.fxml2
import dra.drcf.client.packet.ProgramExecStatus
import dra.drcf.client.packet.ProgramExecStatusType
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import java.util.UUID
import javafx.beans.value.ChangeListener
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import tornadofx.enableWhen
import tornadofx.find

class WorkcellItemTestView(funcName: String, id: UUID, drl: String): BaseFragment() {
    override val root: Parent by fxml2("/fxml/common/skillComponent/comp_signal_test.fxml")
    private val fxFuncName: Label by fxid()
    private val fxBtnTest: Button by fxid()
    val popupView = find<PopupView>()
    val io = find<IoController>()
    val robotInfo = find<RobotInfoController>()
    /**
     * Held in a field so that removeListener receives the same instance that the button handler
     * added.
     */
    val popupListener = popupListener()

    init {

        fxFuncName.text = funcName
        fxBtnTest.enableWhen(robotInfo.isServoOn())
        fxBtnTest.touchArm()
        fxBtnTest.actionFx {
            robotInfo.programSignalTest.value = true
            robotInfo.programExecStatus.addListener(popupListener)
            // The DRL is sent followed by a call to the tested function
            val drlTxt = "$drl\n"+"${funcName}_${id.under()}()"
            io.engine.client.sendManualDRL(drlTxt)
        }


    }

    private fun popupListener(): ChangeListener<ProgramExecStatus> {
        return ChangeListener<ProgramExecStatus> { _, _, newValue ->
            if (newValue == null) return@ChangeListener
            fx {
                if (newValue.status == ProgramExecStatusType.PLAY.packetCode) {
                    val ret = popupView.programExcute()
                    if (ret == SafetyStopResult.PROGRAM_STOP) {
                        io.engine.client.sendProgramStop()
                    }
                } else {
                    popupView.closeProgramExcute()
                    // Detaching here means the next button press attaches the listener again from
                    // a clean state.
                    robotInfo.programExecStatus.removeListener(popupListener)
                }
            }
        }
    }
}
