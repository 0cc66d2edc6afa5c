package dra.smartcontroller.view.setup

import dra.drcf.client.packet.RobotState
import dra.engine.communicator.RobotInfoController.FlangeAnalogInfo
import dra.engine.database.jooq.enums.TaskType
import dra.engine.repository.ProcessButton
import dra.extenstion.containsOr
import dra.extenstion.isGranted
import dra.extenstion.setValue
import dra.fx.fx
import dra.fx.view.BaseView
import dra.logger.Tag.TASK
import dra.smartcontroller.screensaver.Screensaver
import dra.smartcontroller.simulator.ProcessButtonTaskRunner
import dra.smartcontroller.view.FlowController
import dra.smartcontroller.view.status.AnalogType
import dra.smartcontroller.view.task.ForceCoordinatesTypes
import dra.smartcontroller.view.task.SavedTaskFileSet
import javafx.beans.property.SimpleDoubleProperty
import javafx.beans.property.SimpleObjectProperty
import tornadofx.get

class NewProcessButtonPopup : BaseView() {

    /**
     * Indicates what task will be performed
     * when performing Process Button
     */
    private var task = SimpleObjectProperty<SavedTaskFileSet>()

    /**
     * Input data of selected channel of Flange Analog Module
     */
    private val flangeanalogInputValue1: SimpleDoubleProperty = SimpleDoubleProperty()
    private val flangeanalogInputValue2: SimpleDoubleProperty = SimpleDoubleProperty()
    private val flangeanalogInputValue5: SimpleDoubleProperty = SimpleDoubleProperty()
    private val flangeanalogInputValue6: SimpleDoubleProperty = SimpleDoubleProperty()
    private val flangeanalogInputValue3: SimpleDoubleProperty = SimpleDoubleProperty()
    private val flangeanalogInputValue4: SimpleDoubleProperty = SimpleDoubleProperty()

    /**
     * Input type of selected channel of Flange Analog Module
     */
    private val flangeinputType1: SimpleObjectProperty<AnalogType> = SimpleObjectProperty()
    private val flangeinputType2: SimpleObjectProperty<AnalogType> = SimpleObjectProperty()
    private val flangeinputType5: SimpleObjectProperty<AnalogType> = SimpleObjectProperty()
    private val flangeinputType6: SimpleObjectProperty<AnalogType> = SimpleObjectProperty()
    private val flangeinputType3: SimpleObjectProperty<AnalogType> = SimpleObjectProperty()
    private val flangeinputType4: SimpleObjectProperty<AnalogType> = SimpleObjectProperty()

    /**
     * Gets any signal of Flange Analog Module from robot info
     */
    fun initFlangeSignal() {
        flangeanalogInputValue1.value =
            (robotInfo.flangeAnalogInfo[0] as SimpleObjectProperty<FlangeAnalogInfo>).value.inputData
        flangeanalogInputValue2.value =
            (robotInfo.flangeAnalogInfo[1] as SimpleObjectProperty<FlangeAnalogInfo>).value.inputData
        flangeanalogInputValue3.value =
            (robotInfo.flangeAnalogInfo[2] as SimpleObjectProperty<FlangeAnalogInfo>).value.inputData
        flangeanalogInputValue4.value =
            (robotInfo.flangeAnalogInfo[3] as SimpleObjectProperty<FlangeAnalogInfo>).value.inputData
        flangeanalogInputValue5.value =
            (robotInfo.flangeAnalogInfo[0] as SimpleObjectProperty<FlangeAnalogInfo>).value.inputData
        flangeanalogInputValue6.value =
            (robotInfo.flangeAnalogInfo[1] as SimpleObjectProperty<FlangeAnalogInfo>).value.inputData
        
        // Every channel is set to VOLTAGE and its value to that type's minimum, replacing the
        // readings above, so the progress bars below start from the VOLTAGE minimum.
        flangeinputType1.value = AnalogType.VOLTAGE
        flangeanalogInputValue1.value = flangeinputType1.value.min
        flangeinputType2.value = AnalogType.VOLTAGE
        flangeanalogInputValue2.value = flangeinputType2.value.min
        flangeinputType5.value = AnalogType.VOLTAGE
        flangeanalogInputValue5.value = flangeinputType5.value.min
        flangeinputType6.value = AnalogType.VOLTAGE
        flangeanalogInputValue6.value = flangeinputType6.value.min
        flangeinputType3.value = AnalogType.VOLTAGE
        flangeanalogInputValue3.value = flangeinputType3.value.min
        flangeinputType4.value = AnalogType.VOLTAGE
        flangeanalogInputValue4.value = flangeinputType4.value.min

        flangefxAnalogInputValue1.progressProperty().value =
            calcAnalogValue(flangeanalogInputValue1.value, flangeinputType1.value)
        flangefxAnalogInputValue2.progressProperty().value =
            calcAnalogValue(flangeanalogInputValue2.value, flangeinputType2.value)
        flangefxAnalogInputValue3.progressProperty().value =
            calcAnalogValue(flangeanalogInputValue3.value, flangeinputType3.value)
        flangefxAnalogInputValue4.progressProperty().value =
            calcAnalogValue(flangeanalogInputValue4.value, flangeinputType4.value)
        flangefxAnalogInputValue5.progressProperty().value =
            calcAnalogValue(flangeanalogInputValue5.value, flangeinputType5.value)
        flangefxAnalogInputValue6.progressProperty().value =
            calcAnalogValue(flangeanalogInputValue6.value, flangeinputType6.value)

        // The on/off style comes from the live robot reading, not the field reset above. A reading
        // equal to the minimum shows "off"; only a strictly greater one shows "on2".
        if ((robotInfo.flangeAnalogInfo[0] as SimpleObjectProperty<FlangeAnalogInfo>).value.inputData > flangeinputType1.value.min) {
            flangeanalogInputlabel1.styleClass.setAll("btn-markA", "on2", "size-2")
        } else {
            flangeanalogInputlabel1.styleClass.setAll("btn-markA", "off", "size-2")
        }
        if ((robotInfo.flangeAnalogInfo[1] as SimpleObjectProperty<FlangeAnalogInfo>).value.inputData > flangeinputType2.value.min) {
            flangeanalogInputlabel2.styleClass.setAll("btn-markA", "on2", "size-2")
        } else {
            flangeanalogInputlabel2.styleClass.setAll("btn-markA", "off", "size-2")
        }
        if ((robotInfo.flangeAnalogInfo[2] as SimpleObjectProperty<FlangeAnalogInfo>).value.inputData > flangeinputType3.value.min) {
            flangeanalogInputlabel3.styleClass.setAll("btn-markA", "on2", "size-2")
        } else {
            flangeanalogInputlabel3.styleClass.setAll("btn-markA", "off", "size-2")
        }
        if ((robotInfo.flangeAnalogInfo[3] as SimpleObjectProperty<FlangeAnalogInfo>).value.inputData > flangeinputType4.value.min) {
            flangeanalogInputlabel4.styleClass.setAll("btn-markA", "on2", "size-2")
        } else {
            flangeanalogInputlabel4.styleClass.setAll("btn-markA", "off", "size-2")
        }
        if ((robotInfo.flangeAnalogInfo[0] as SimpleObjectProperty<FlangeAnalogInfo>).value.inputData > flangeinputType5.value.min) {
            flangeanalogInputlabel5.styleClass.setAll("btn-markA", "on2", "size-2")
        } else {
            flangeanalogInputlabel5.styleClass.setAll("btn-markA", "off", "size-2")
        }
        if ((robotInfo.flangeAnalogInfo[1] as SimpleObjectProperty<FlangeAnalogInfo>).value.inputData > flangeinputType6.value.min) {
            flangeanalogInputlabel6.styleClass.setAll("btn-markA", "on2", "size-2")
        } else {
            flangeanalogInputlabel6.styleClass.setAll("btn-markA", "off", "size-2")
        }
    }

    override fun onDock() {
        // Docking right after the process button ran is skipped entirely, including
        // super.onDock(). The flag is cleared first, so only that one dock is skipped.
        if (Screensaver.isReturningFromProcessButton) {
            Screensaver.isReturningFromProcessButton = false
            return
        }

        // This flag is consumed here: it is reset to false so that it applies to a single return
        // only.
        val returningFromSafetyIo = robotInfo.isReturningFromSafetyIoEditView.value
        if (returningFromSafetyIo) {
            robotInfo.isReturningFromSafetyIoEditView.value = false
        }

        super.onDock()
        fx {
            updateRobotStatus()
            initAnalogSignal()
            initFlangeSignal()

            flow.setCurrentLocation(FlowController.FlowLocation.PROCESS_BUTTON)
            val client = io.engine.client
            client.sendRequestSubSystemInfo()

            listOf(robotInfo.digitalOutputs, robotInfo.digitalInputs, robotInfo.flangeOutputs, robotInfo.flangeInputs)
                .forEach { item ->
                    item.forEach {
                        // Each flip fires the property's listeners, and the second restores the
                        // original value, so bound views refresh without any I/O state changing.
                        it.value = !it.value
                        it.value = !it.value
                    }
                }

            search.fire()

            // The reset comes before the lookup, so when no valid task is stored the runner is
            // left in its reset state.
            ProcessButtonTaskRunner.reset()
            ProcessButton.selectProcessButton().let {
                // A null or empty result and a first entry with task <= 0 are both logged as "task
                // is null." Only the first entry is ever used.
                if (it.isNullOrEmpty()) {
                    logger.info(TASK.Status, "task is null.")
                } else {
                    if (it[0].task <= 0) {
                        logger.info(TASK.Status, "task is null.")
                    } else {
                        robotPermissionController.setProcessButtonTask(it[0])
                        // The task is always registered, but its runner is registered only when
                        // authority is granted.
                        if (robotInfo.authority.isGranted()) {
                            robotPermissionController.setProcessButtonTaskRunner(it[0])
                        }
                    }
                }
            }
            updateFunctionButton()

            ForceCoordinatesTypes.updateForceCoordType(forceCoordType, taskSimulatorRobotinfoController)

            // Only BUILDER tasks get the "tb" icon. A null task or any other type falls through to
            // "tw".
            val taskIconCss: Set<String> = when (task.value?.type) {
                TaskType.BUILDER -> {
                    setOf("current-task-file", "tb")
                }
                else -> {
                    setOf("current-task-file", "tw")
                }
            }

            taskIcon.styleClass.setAll(taskIconCss)

            // Only these states show the green servo circle. Every other state, including unlisted
            // ones, shows red.
            if (robotInfo.robotStatus.value.containsOr(
                    RobotState.READY,
                    RobotState.OPERATING,
                    RobotState.HAND_GUIDING,
                    RobotState.HOMMING,
                    RobotState.RECOVERY
                )
            ) {
                servoCircle.styleClass.setAll("status-circle", "g")
                servoLabel.text = messages["W_TP_00504_02"]
            } else {
                servoCircle.styleClass.setAll("status-circle", "r")
                servoLabel.text = messages["W_TP_00501_02"]
            }

            // The task monitoring tab is selected on every dock, whatever tab was open before.
            tabPane.selectionModel.select(taskMonitoringTab)

            if (robotInfo.processButtonViewEnabled.value == false) {
                robotInfo.processButtonViewEnabled.setValue(null, false)
            }

            // This flag is reset to false on every dock, so it does not stay enabled after this
            // view is shown.
            if (robotInfo.emergencyStopSafetyIOViewEnabled.value) {
                robotInfo.emergencyStopSafetyIOViewEnabled.value = false
            }
        }
    }
}
