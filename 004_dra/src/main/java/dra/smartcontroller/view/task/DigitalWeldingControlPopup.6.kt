package dra.smartcontroller.view.task

import dra.common.template
import dra.common.view.PopupView
import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingConditionItem
import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingMachine
import dra.fx.fx
import dra.fx.view.BaseFragment
import dra.logger.Tag
import dra.node.Definition
import dra.node.advanced.WeldingInfoController.WeldingStatusMode
import dra.smartcontroller.simulator.AbstractHomeTaskRunner
import dra.smartcontroller.view.home.HomeController
import java.time.Duration
import javafx.beans.property.ObjectProperty
import javafx.beans.property.SimpleBooleanProperty
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.time.delay

class DigitalWeldingControlPopup : BaseFragment() {

    lateinit var popupView: PopupView
    lateinit var definition: ObjectProperty<Definition>
    lateinit var model: DigitalWeldingControlPopupModel

    private lateinit var enableGlobal: SimpleBooleanProperty
    lateinit var channel: SendChannel<Boolean>
        private set
    var editController: AbstractTaskEditController? = null
        private set
    var homeController: HomeController? = null
        private set
    lateinit var taskRunner: AbstractHomeTaskRunner
        private set

    /**
     * WELDING maps to the red class, any other available mode to green, and NOT_AVAILABLE to a
     * bare circle. setAll replaces the old classes so no colour carries over. The same style and
     * message go to all three circle and label pairs.
     */
    fun setWeldingModeStyle(weldingStatusMode: WeldingStatusMode) {
        val message: String
        val style: MutableList<String> = if (weldingStatusMode != WeldingStatusMode.NOT_AVAILABLE) {
            if (weldingStatusMode == WeldingStatusMode.WELDING) {
                message = messages["W_TP_02002_02"]
                mutableListOf("status-circle", "r")
            } else {
                message = messages["W_TP_02268_01"]
                mutableListOf("status-circle", "g")
            }
        } else {
            message = messages["W_TP_02267_01"]
            mutableListOf("status-circle")
        }

        getCircleWeldingMode().styleClass.setAll(style)
        getLblWeldingMode().setText(message)
        getCircleWeldingModeSetup().styleClass.setAll(style)
        getLblWeldingModeSetup().setText(message)
        getCircleWeldingModeInfo().styleClass.setAll(style)
        getLblWeldingModeInfo().setText(message)
    }

    private fun setWeldingMode() {
        if (this.definition == null) return

        // With no machine, the simulation flag is ignored.
        if (!model.hasWeldingMachine.value) {
            setWeldingModeStyle(WeldingStatusMode.NOT_AVAILABLE)
        } else {
            val weldingSimulationMode = definition.value.weldingSimulationMode
            if (weldingSimulationMode) {
                setWeldingModeStyle(WeldingStatusMode.SIMULATION)
            } else if (!weldingSimulationMode) {
                setWeldingModeStyle(WeldingStatusMode.WELDING)
            }
        }
    }

    /**
     * Copies the values once, so later increment changes do not reach the text properties.
     */
    private fun setIncrementValues() {
        model.textVoltageCorrectionIncrement.value = model.voltageCorrectionIncrement.value
        model.textWfSpeedIncrement.value = model.wfSpeedIncrement.value
        model.textDynamicCorrectionIncrement.value = model.dynamicCorrectionIncrement.value
        model.textMoveSpeedIncrement.value = model.moveSpeedIncrement.value
        model.textOffsetYIncrement.value = model.offsetYIncrement.value
        model.textOffsetZIncrement.value = model.offsetZIncrement.value
    }

    suspend fun executeTackWeldingDigital() {
        val all = getIo().engine.workCellManager.all()
        // Only the first enabled DigitalWeldingMachine is used; if there is none, nothing runs and
        // no warning is shown.
        val weldingMachine = all.firstOrNull { (it is DigitalWeldingMachine) && it.enable }
        // The cast happens before the machine check, so a condition item of another type throws
        // even when no enabled machine exists.
        val tackWeldingCondition = getIo().engine.workCellManager.childOne(model.tackWeldingConditionItem.value) as DigitalWeldingConditionItem
        if (weldingMachine != null) {
            if (model.isConnected.value) {
                getWeldingPackets().executeTackWeldingDigital(weldingMachine, tackWeldingCondition);
            } else {
                val message = template.get("MSG_WORKCELL_VAL_226")
                popupView.warningMessage(message)
            }
        }
    }

    /**
     * Controls are disabled first, so repeated presses are blocked until the runner call and its
     * delay finish. PLAY re-enables them after 500 ms and PAUSE after 1500 ms; STOP does not
     * re-enable them here and sets the status text after 3 s.
     */
    suspend fun taskPlay(status: TaskStatus) {
        enableGlobal.value = false
        fx {
            try {
                when (status) {
                    TaskStatus.PLAY -> {
                        taskRunner.playProgram()
                        delay(Duration.ofMillis(500))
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
                        getFxWeldingStatus().text = messages["W_TP_02136_01"]
                    }
                    else -> {}
                }
            } catch (e: Exception) {
                logger.error(Tag.TASK.Status, "task status change error " + e)
            }
        }
    }

}
