/*
 * Lets the user edit a workcell item's safety stop modes, send them to the robot controller and
 * save them. Twelve combo boxes are bound two-way to one shared SafetyStopModesModel. Their choice
 * lists come from a view model built from the stored safety stop config. onDock copies the item's
 * values into that model, then binds newItem so each change rebuilds the item and marks the
 * workspace as changed. onSendCheckSafetyPacket sends the model as a positional list of codes, and
 * only if that succeeds does it confirm the CRC, update the stored config and append a history
 * record; onBeforeSave blocks saving while the robot is in a safety stop state.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.combobox.applySidePopup
import dra.common.template
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.drcf.client.packet.RobotState
import dra.drcf.client.packet.SafetyStop
import dra.dsl.workcell.SafetyStopModesInit
import dra.dsl.workcell.static_.robot.robot.SafetyStopModes
import dra.engine.HelpRepository
import dra.engine.IoController
import dra.engine.communicator.ClientManager
import dra.engine.communicator.RobotInfoController
import dra.engine.database.jooq.tables.pojos.SafetyStopConfig
import dra.engine.helpPopup
import dra.engine.repository.SafetyChecksumRepository
import dra.engine.repository.SafetyRepository
import dra.fx.touchArm
import dra.smartcontroller.view.PermissionStatus
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemEditView
import dra.smartcontroller.view.workcellmanager.items.model.SafetyStopModesModel
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.layout.AnchorPane
import org.funktionale.either.Disjunction
import tornadofx.action
import tornadofx.bind
import tornadofx.get
import tornadofx.nonNullObjectBinding

class SafetyStopModesEditView : BaseWorkcellItemEditView<SafetyStopModes>() {
    /**
     * Supplies the live robot status that onBeforeSave checks before allowing a save.
     */
    private val robotInfo: RobotInfoController by inject()
    /**
     * Gives access to the engine client that sends the safety function list and to the workcell
     * manager that confirms the CRC.
     */
    private val ioController: IoController by inject()
    /**
     * Shows the info message when onBeforeSave refuses a save.
     */
    private val popupView: PopupView by inject()

    override val root: Parent by fxml2("/fxml/workcellmanager/item/RobotSafetyStopModesEditView.fxml")

    private val reset: Button by fxid()
    private val info: Button by fxid()

    private val contentsRoot: AnchorPane by fxid()
    private val emergencyStop: ComboBox<SafetyStop> by fxid()
    private val protectiveStop: ComboBox<SafetyStop> by fxid()
    private val jointAngleLimitViolation: ComboBox<SafetyStop> by fxid()
    private val jointSpeedLimitViolation: ComboBox<SafetyStop> by fxid()
    private val jointTorqueMonitoring: ComboBox<SafetyStop> by fxid()
    private val collisionDetectionStandaloneWorkspace: ComboBox<SafetyStop> by fxid()
    private val tcpRobotPositionLimitViolation: ComboBox<SafetyStop> by fxid()
    private val tcpOrientationMonitoring: ComboBox<SafetyStop> by fxid()
    private val tcpSpeedMonitoring: ComboBox<SafetyStop> by fxid()
    private val tcpForceMonitoringStandaloneWorkspace: ComboBox<SafetyStop> by fxid()
    private val momentumLimitViolation: ComboBox<SafetyStop> by fxid()
    private val mechanicalPowerLimitViolation: ComboBox<SafetyStop> by fxid()

    private val viewModel: SafetyStopModesViewModel
    /**
     * Holds the SafetyRepository object so the stored config can be read here and updated in
     * onSendCheckSafetyPacket.
     */
    val repository = SafetyRepository
    /**
     * The stored safety stop config is read once, when the view is constructed, and is used only
     * to build the view model; later saves do not refresh this value.
     */
    val record = repository.safetyStopConfig()

    /**
     * Shared state for the whole view: the combo boxes, reset, the newItem binding, the outgoing
     * packet and both stored records all read or write these properties.
     */
    internal val safetyStopMode = SafetyStopModesModel()

    init {
        // Must run before the combo boxes are filled, because each one takes its items list from
        // this view model.
        viewModel = SafetyStopModesViewModel(record)

        info.helpPopup(contentsRoot, "Safety Stop Modes", HelpRepository.wcm("SafetyStopModesInfo"))
        reset.touchArm()
        // Since every combo box is bound to safetyStopMode, whatever reset writes into the model
        // shows up in the controls.
        reset.action { safetyStopMode.reset() }

        // Each control takes the choice list for its kind of stop, for example typeSTO_SS1 here
        // and typeSS1_SS2 for protective stop, while bind links the selected value two-way to the
        // matching model property.
        emergencyStop.items = viewModel.typeSTO_SS1
        emergencyStop.bind(safetyStopMode.emergencyStop)
        emergencyStop.applySidePopup(messages["W_TP_00227_01"])

        protectiveStop.items = viewModel.typeSS1_SS2
        protectiveStop.bind(safetyStopMode.protectiveStop)
        protectiveStop.applySidePopup(messages["W_TP_00629_01"])

        jointAngleLimitViolation.items = viewModel.typeSTO_SS1_SS2
        jointAngleLimitViolation.bind(safetyStopMode.jointAngleLimitViolation)
        jointAngleLimitViolation.applySidePopup(messages["W_TP_00364_01"])

        jointSpeedLimitViolation.items = viewModel.typeSTO_SS1_SS2
        jointSpeedLimitViolation.bind(safetyStopMode.jointSpeedLimitViolation)
        jointSpeedLimitViolation.applySidePopup(messages["W_TP_00369_01"])

        // Disabling the box only stops the user from changing it; the model property stays bound
        // and is still sent and saved like the others.
        jointTorqueMonitoring.isDisable = true
        jointTorqueMonitoring.items = viewModel.typeSTO_SS1_SS2
        jointTorqueMonitoring.bind(safetyStopMode.jointTorqueMonitoring)
        // This select pushes STO into the bound model property at construction, but onDock later
        // sets that property from the item, and the box then shows the item's value.
        jointTorqueMonitoring.selectionModel.select(SafetyStop.STO) // 비활성화, 기본값 STO 고정
        jointTorqueMonitoring.applySidePopup(messages["W_TP_00371_01"])

        // This field and tcpForceMonitoringStandaloneWorkspace are the only two that use the list
        // with RS1 added.
        collisionDetectionStandaloneWorkspace.items = viewModel.typeSTO_SS1_SS2_RS1
        collisionDetectionStandaloneWorkspace.bind(safetyStopMode.collisionDetectionStandaloneWorkspace)
        collisionDetectionStandaloneWorkspace.applySidePopup(messages["W_TP_00130_01"])

        tcpRobotPositionLimitViolation.items = viewModel.typeSTO_SS1_SS2
        tcpRobotPositionLimitViolation.bind(safetyStopMode.tcpRobotPositionLimitViolation)
        tcpRobotPositionLimitViolation.applySidePopup(messages["W_TP_00836_01"])

        tcpOrientationMonitoring.items = viewModel.typeSTO_SS1_SS2
        tcpOrientationMonitoring.bind(safetyStopMode.tcpOrientationMonitoring)
        tcpOrientationMonitoring.applySidePopup(messages["W_TP_00831_01"])

        tcpSpeedMonitoring.items = viewModel.typeSTO_SS1_SS2
        tcpSpeedMonitoring.bind(safetyStopMode.tcpSpeedMonitoring)
        tcpSpeedMonitoring.applySidePopup(messages["W_TP_00833_01"])

        tcpForceMonitoringStandaloneWorkspace.items = viewModel.typeSTO_SS1_SS2_RS1
        tcpForceMonitoringStandaloneWorkspace.bind(safetyStopMode.tcpForceMonitoringStandaloneWorkspace)
        tcpForceMonitoringStandaloneWorkspace.applySidePopup(messages["W_TP_00830_01"])

        momentumLimitViolation.items = viewModel.typeSTO_SS1_SS2
        momentumLimitViolation.bind(safetyStopMode.momentumLimitViolation)
        momentumLimitViolation.applySidePopup(messages["W_TP_00438_01"])

        mechanicalPowerLimitViolation.items = viewModel.typeSTO_SS1_SS2
        mechanicalPowerLimitViolation.bind(safetyStopMode.mechanicalPowerLimitViolation)
        mechanicalPowerLimitViolation.applySidePopup(messages["W_TP_00423_01"])
    }

    /**
     * Runs each time the view is shown: it clears the change flag, loads the item into the model
     * and only then attaches the newItem binding, so loading the values does not count as an edit.
     */
    override fun onDock() {
        super.onDock()
        workspaceController.isChange.set(false)
        safetyStopMode.emergencyStop.set(parameter.item.safetyStopModes.emergencyStop)
        safetyStopMode.protectiveStop.set(parameter.item.safetyStopModes.protectiveStop)
        safetyStopMode.jointAngleLimitViolation.set(parameter.item.safetyStopModes.jointAngleLimitViolation)
        safetyStopMode.jointSpeedLimitViolation.set(parameter.item.safetyStopModes.jointSpeedLimitViolation)
        safetyStopMode.jointTorqueMonitoring.set(parameter.item.safetyStopModes.jointTorqueMonitoring)
        // The collaborative-workspace values have no combo box in this view; they are copied from
        // the item here and carried unchanged into the rebuilt item, the packet and both stored
        // records.
        safetyStopMode.collisionDetectionCollaborativeWorkspace.set(parameter.item.safetyStopModes.collisionDetectionCollaborativeWorkspace)
        safetyStopMode.collisionDetectionStandaloneWorkspace.set(parameter.item.safetyStopModes.collisionDetectionStandaloneWorkspace)
        safetyStopMode.tcpRobotPositionLimitViolation.set(parameter.item.safetyStopModes.tcpRobotPositionLimitViolation)
        safetyStopMode.tcpOrientationMonitoring.set(parameter.item.safetyStopModes.tcpOrientationMonitoring)
        safetyStopMode.tcpSpeedMonitoring.set(parameter.item.safetyStopModes.tcpSpeedMonitoring)
        safetyStopMode.tcpForceMonitoringCollaborativeWorkspace.set(parameter.item.safetyStopModes.tcpForceMonitoringCollaborativeWorkspace)
        safetyStopMode.tcpForceMonitoringStandaloneWorkspace.set(parameter.item.safetyStopModes.tcpForceMonitoringStandaloneWorkspace)
        safetyStopMode.momentumLimitViolation.set(parameter.item.safetyStopModes.momentumLimitViolation)
        safetyStopMode.mechanicalPowerLimitViolation.set(parameter.item.safetyStopModes.mechanicalPowerLimitViolation)

        // The binding depends on all fourteen model properties, so a change to any one of them,
        // including the two collaborative values with no control, makes newItem rebuild the item.
        newItem.bind(
            nonNullObjectBinding(safetyStopMode.emergencyStop,
                safetyStopMode.protectiveStop,
                safetyStopMode.jointAngleLimitViolation,
                safetyStopMode.jointSpeedLimitViolation,
                safetyStopMode.jointTorqueMonitoring,
                safetyStopMode.collisionDetectionCollaborativeWorkspace,
                safetyStopMode.collisionDetectionStandaloneWorkspace,
                safetyStopMode.tcpRobotPositionLimitViolation,
                safetyStopMode.tcpOrientationMonitoring,
                safetyStopMode.tcpSpeedMonitoring,
                safetyStopMode.tcpForceMonitoringCollaborativeWorkspace,
                safetyStopMode.tcpForceMonitoringStandaloneWorkspace,
                safetyStopMode.momentumLimitViolation,
                safetyStopMode.mechanicalPowerLimitViolation
            ) {
                // Builds a fresh SafetyStopModesInit from the current values of all fourteen
                // properties, so the rebuilt item always matches what the model holds.
                val safetyStopModes = with(safetyStopMode) {
                    SafetyStopModesInit(
                        emergencyStop = emergencyStop.value,
                        protectiveStop = protectiveStop.value,
                        jointAngleLimitViolation = jointAngleLimitViolation.value,
                        jointSpeedLimitViolation = jointSpeedLimitViolation.value,
                        jointTorqueMonitoring = jointTorqueMonitoring.value,
                        collisionDetectionCollaborativeWorkspace = collisionDetectionCollaborativeWorkspace.value,
                        collisionDetectionStandaloneWorkspace = collisionDetectionStandaloneWorkspace.value,
                        tcpRobotPositionLimitViolation = tcpRobotPositionLimitViolation.value,
                        tcpOrientationMonitoring = tcpOrientationMonitoring.value,
                        tcpSpeedMonitoring = tcpSpeedMonitoring.value,
                        tcpForceMonitoringCollaborativeWorkspace = tcpForceMonitoringCollaborativeWorkspace.value,
                        tcpForceMonitoringStandaloneWorkspace = tcpForceMonitoringStandaloneWorkspace.value,
                        momentumLimitViolation = momentumLimitViolation.value,
                        mechanicalPowerLimitViolation = mechanicalPowerLimitViolation.value,
                    )
                }
                // Setting the flag is a side effect of each recomputation, so the workspace counts
                // as changed whenever newItem is evaluated after onDock.
                workspaceController.isChange.set(true)
                // Always yields the right side: a copy of the docked item with only
                // safetyStopModes replaced, and no error case is produced here.
                Disjunction.right(parameter.item.copy(safetyStopModes = safetyStopModes))
            }
        )
    }

    /**
     * Returns false and changes nothing locally if the controller send fails; the CRC
     * confirmation, config update and history insert happen only after a successful send, in that
     * order.
     */
    override suspend fun onSendCheckSafetyPacket(): Boolean {
        // The list is positional and has 17 entries: indices 0 to 3 are zero, 4 is emergency stop,
        // 5 is protective stop and 6 is zero. Indices 7 to 9 are the joint codes, 10 combines the
        // two collision values, 11 to 13 are the TCP codes, 14 combines the two TCP force values,
        // 15 is momentum and 16 is mechanical power. Inserting or reordering an entry shifts every
        // code after it.
        val ss = arrayOf<Short>(
            0, 0, 0, 0,  // 0 고정값
            safetyStopMode.emergencyStop.value.packetCode,
            safetyStopMode.protectiveStop.value.packetCode,
            0,  // 0 고정값
            // JOINT
            safetyStopMode.jointAngleLimitViolation.value.packetCode,
            safetyStopMode.jointSpeedLimitViolation.value.packetCode,
            safetyStopMode.jointTorqueMonitoring.value.packetCode,
            // 협업/단독 작업공간 두 설정값으로 하나의 코드를 계산
            safetyStopBinaryValueBetweenTwo(
                safetyStopMode.collisionDetectionCollaborativeWorkspace.value,
                safetyStopMode.collisionDetectionStandaloneWorkspace.value,
            ),
            safetyStopMode.tcpRobotPositionLimitViolation.value.packetCode,
            safetyStopMode.tcpOrientationMonitoring.value.packetCode,
            safetyStopMode.tcpSpeedMonitoring.value.packetCode,
            // 협업/단독 작업공간 두 설정값으로 하나의 코드를 계산
            safetyStopBinaryValueBetweenTwo(
                safetyStopMode.tcpForceMonitoringCollaborativeWorkspace.value,
                safetyStopMode.tcpForceMonitoringStandaloneWorkspace.value,
            ),
            safetyStopMode.momentumLimitViolation.value.packetCode,
            safetyStopMode.mechanicalPowerLimitViolation.value.packetCode
        )

        // Converts the array into the List form that sendSetSafetyFunction takes.
        val safetyFunctions = ss.toList()
        val isSent = ioController.engine.client.sendSetSafetyFunction(safetyFunctions)
        if (!isSent) {
            return false
        }
        // Confirms the item against ClientManager.safetyDataCRC. This runs only after the send
        // succeeded, so a failed send never confirms the CRC.
        ioController.engine.workCellManager.safetyConfirmUpdate(parameter.item.id, ClientManager.safetyDataCRC)

        repository.updateSafetyStopConfig(SafetyStopConfig(
                1,
                safetyStopMode.emergencyStop.value,
                safetyStopMode.protectiveStop.value,
                safetyStopMode.jointAngleLimitViolation.value,
                safetyStopMode.jointSpeedLimitViolation.value,
                safetyStopMode.jointTorqueMonitoring.value,
                safetyStopMode.collisionDetectionCollaborativeWorkspace.value,
                safetyStopMode.collisionDetectionStandaloneWorkspace.value,
                safetyStopMode.tcpRobotPositionLimitViolation.value,
                safetyStopMode.tcpOrientationMonitoring.value,
                safetyStopMode.tcpSpeedMonitoring.value,
                safetyStopMode.tcpForceMonitoringCollaborativeWorkspace.value,
                safetyStopMode.tcpForceMonitoringStandaloneWorkspace.value,
                safetyStopMode.momentumLimitViolation.value,
                safetyStopMode.mechanicalPowerLimitViolation.value,
        ))

        // 안전 설정 변이력 DB 저장 (Repository 참고)
        SafetyChecksumRepository.insertSafetyStopHistory(SafetyStopConfig(
            1,
            safetyStopMode.emergencyStop.value,
            safetyStopMode.protectiveStop.value,
            safetyStopMode.jointAngleLimitViolation.value,
            safetyStopMode.jointSpeedLimitViolation.value,
            safetyStopMode.jointTorqueMonitoring.value,
            safetyStopMode.collisionDetectionCollaborativeWorkspace.value,
            safetyStopMode.collisionDetectionStandaloneWorkspace.value,
            safetyStopMode.tcpRobotPositionLimitViolation.value,
            safetyStopMode.tcpOrientationMonitoring.value,
            safetyStopMode.tcpSpeedMonitoring.value,
            safetyStopMode.tcpForceMonitoringCollaborativeWorkspace.value,
            safetyStopMode.tcpForceMonitoringStandaloneWorkspace.value,
            safetyStopMode.momentumLimitViolation.value,
            safetyStopMode.mechanicalPowerLimitViolation.value
        ), PermissionStatus.curPermissionName)

        // Reached only when the send returned true and all three follow-up steps ran.
        return true
    }

    /**
     * Runs before a save and decides from robot status alone; the item passed in is not examined.
     */
    override suspend fun onBeforeSave(isNew: Boolean, item: SafetyStopModes): Boolean {
        // Either safety stop state blocks the save: the user sees the MSG_COM_ERR_012 message and
        // false is returned. Any other status, including an unset one, lets the save proceed.
        if(robotInfo.robotStatus.value == RobotState.SAFETY_STOP || robotInfo.robotStatus.value == RobotState.SAFETY_STOP_CRITICAL) {
            popupView.infoMessage(template["MSG_COM_ERR_012"])
            return false
        }
        return true
    }
}
