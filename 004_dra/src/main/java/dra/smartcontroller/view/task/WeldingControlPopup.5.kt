package dra.smartcontroller.view.task

import dra.drcf.client.packet.AnalogWeldingMachineStatus
import dra.drcf.client.packet.ProgramExecStatus
import dra.drcf.client.packet.ProgramStopReason
import dra.drcf.client.packet.SafetyModeType
import dra.drcf.client.packet.SafetySubState
import dra.fx.fx
import dra.fx.view.BaseFragment
import dra.logger.Tag.TASK
import dra.smartcontroller.simulator.AbstractHomeTaskRunner
import dra.smartcontroller.view.home.HomeController
import java.text.Collator
import java.time.Duration
import java.util.UUID
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.value.ChangeListener
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.time.delay
import tornadofx.get

class WeldingControlPopup(
    val channel: SendChannel<Boolean>,
    val editController: AbstractTaskEditController? = null,
    val homeController: HomeController? = null,
    val taskRunner: AbstractHomeTaskRunner = editController?.taskRunner ?: homeController!!.taskRunner,
) : BaseFragment() {

    // task
    private var isTaskPlayingByWtp = false
    private val headerStatusView: StatusView = StatusView()
    private val enableGlobal = SimpleBooleanProperty(true)

    private val weldingStatusListener: ChangeListener<AnalogWeldingMachineStatus?> =
        ChangeListener { _, _, n -> weldingStatus.find { it.status == n ?: AnalogWeldingMachineStatus.Idle }?.let { fxWeldingStatus.text = messages["${it.title}"] } }
    private val usedItemsListener: ChangeListener<List<UUID>> = ChangeListener { _, ov, nv ->
        if (ov != nv) {
            // While the header shows STATUS_T10, the used-item count is left unchanged, but the
            // tooltip and item list still refresh.
            if (!Collator.getInstance().equals(headerStatusView.fxStatus.text, TaskStatus.STATUS_T10.name))
                headerStatusView.updateUsedItem(nv.size)
            headerStatusView.updateItemTooltipText(taskRunner.userItems.tooltipTextString)
            usedItemsView.usedItems = nv.toSet()
        }
    }
    private val safetyModeListener = ChangeListener<SafetyModeType> { _, ps, cs ->
        if (ps == SafetyModeType.SafetyFrame && cs == SafetyModeType.MANUAL) {
            if (isTaskPlayingByWtp || isTaskPlaying) {
                taskRunner.finishTask(EndReason.PpInitialize)
                // Clearing the flag keeps later stop or error events from finishing the same task
                // again.
                isTaskPlayingByWtp = false
            }
        }
    }


    private val programExecStatusListener = ChangeListener<ProgramExecStatus> { _, _, n ->
        if (n == ProgramExecStatus.PROGRAM_STOP) {
            if (isTaskPlayingByWtp || isTaskPlaying) {
                taskRunner.finishTask(EndReason.Stop)
                isTaskPlayingByWtp = false
            }
        }
    }
    private val programStopReasonListener = ChangeListener<ProgramStopReason> { _, _, n ->
        if (n.isStopErrorMessage) {
            if (isTaskPlayingByWtp || isTaskPlaying) {
                taskRunner.finishTask(EndReason.Exception)
                isTaskPlayingByWtp = false
            }
        }
    }

    suspend fun setSafetyMode(safetyModeType: SafetyModeType) {
        // Nothing is sent when the robot is already in the requested mode.
        if (robotInfo.safetyModeInfo.value != safetyModeType)
            io.engine.client.sendSetSafetyMode(
                safetyModeType,
                SafetySubState.ENTER,
            )
    }

    private fun closePopup(isForceClose: Boolean = false) {
        // Listeners are detached first so no event can call finishTask after the popup reports
        // closing.
        robotInfo.analogWeldingStatusInfo.removeListener(weldingStatusListener)
        taskRunner.usedItems.removeListener(usedItemsListener)
        robotInfo.safetyMode.removeListener(safetyModeListener)
        robotInfo.programExecStatus.removeListener(programExecStatusListener)
        robotInfo.programStopReason.removeListener(programStopReasonListener)
        fx {
            // A forced close keeps the robot in MANUAL; otherwise MANUAL is switched back to AUTO
            // before the channel gets false.
            if (!isForceClose && robotInfo.safetyModeInfo.value == SafetyModeType.MANUAL) setSafetyMode(SafetyModeType.AUTO)
            channel.send(false)
        }
        headerStatusView.removeListeners()
    }

    suspend fun taskPlay(status: TaskStatus) {
        // Controls stay disabled until the command and its wait finish; an exception leaves them
        // disabled.
        enableGlobal.value = false
        fx {
            try {
                when (status) {
                    TaskStatus.PLAY -> {
                        val isSucceed = taskRunner.playProgram()
                        if (isSucceed) {
                            // The wait applies only after a successful play; a failed play
                            // re-enables controls at once.
                            delay(Duration.ofMillis(500))
                        }
                        enableGlobal.value = true
                    }

                    TaskStatus.PAUSE -> {
                        taskRunner.pauseProgram()
                        delay(Duration.ofMillis(1500))
                        enableGlobal.value = true
                    }

                    TaskStatus.STOP -> {
                        taskRunner.stopProgram()
                        delay(Duration.ofSeconds(3))
                        fxWeldingStatus.text = messages["W_TP_02136_01"]
                    }
                    else -> Unit
                }
            } catch (e: Exception) {
                logger.error(TASK.Status, "task status change error $e")
            }
        }
    }


}
