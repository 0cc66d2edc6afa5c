package dra.smartcontroller.view

import dra.drcf.client.packet.ProgramExecStatus
import dra.drcf.client.packet.ProgramExecStatusType
import dra.drcf.client.packet.SafetyStopType
import dra.fx.fx
import dra.logger.Tag

internal class MainViewRegisterGlobalListener15(
    private val mainView: MainView
) : (ProgramExecStatus?) -> Unit {
    override fun invoke(programExecStatus: ProgramExecStatus?) {
        // A null packet, or any status other than STOP or PLAY, is ignored.
        when (programExecStatus?.status) {
            ProgramExecStatusType.STOP.packetCode -> {
                mainView.logger.info(Tag.TASK.Status, "Task Stop 처리 시작")
                // The loading indicator is shown right away, before the popups are closed inside
                // fx.
                mainView.loading.show()
                fx {
                    mainView.popupView.closeDrlUserPopups(SafetyStopType.STOP)
                    mainView.popupView.closeUserInputPopups()
                }
            }
            // PLAY clears the nudge-stop flag and shows the DRL and user input popups again. It clears the stop reason
            // too, as a task runner's start does, so that the next stop's reason is a change and hides the loading.
            ProgramExecStatusType.PLAY.packetCode -> {
                mainView.robotInfo.isNudgeStop.value = false
                mainView.robotInfo.programStopReason.value = null
                mainView.popupView.showDrlUserPopups()
                mainView.popupView.showUserInputPopups()
            }
        }
    }
}
