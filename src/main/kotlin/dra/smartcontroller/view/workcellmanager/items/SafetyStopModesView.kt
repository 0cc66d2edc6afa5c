/*
 * Shows the robot's safety stop configuration as a read-only form. Each time the view is docked,
 * it fetches the stored config record from SafetyRepository and copies its columns into a
 * SafetyStopModesModel. The text fields are bound one way to that model in the init block, so they
 * show the new values as soon as each property is set. A second record is read once at
 * construction and passed to SafetyStopModesViewModel.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.view.fxml2
import dra.dsl.workcell.static_.robot.robot.SafetyStopModes
import dra.engine.HelpRepository
import dra.engine.communicator.RobotInfoController
import dra.engine.database.jooq.tables.pojos.SafetyStopConfig
import dra.engine.helpPopup
import dra.engine.repository.SafetyRepository
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemView
import dra.smartcontroller.view.workcellmanager.items.model.SafetyStopModesModel
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.TextField
import javafx.scene.layout.AnchorPane
import tornadofx.bind

class SafetyStopModesView : BaseWorkcellItemView<SafetyStopModes>() {
    /**
     * Injected from this view's scope, so it is the same controller instance that other components
     * in that scope see.
     */
    private val robotInfo: RobotInfoController by inject(scope)

    override val root: Parent by fxml2("/fxml/workcellmanager/item/RobotSafetyStopModesView.fxml")

    private val info: Button by fxid()
    private val contentsRoot: AnchorPane by fxid()

    private val emergencyStop: TextField by fxid()
    private val protectiveStop: TextField by fxid()
    private val jointAngleLimitViolation: TextField by fxid()
    private val jointSpeedLimitViolation: TextField by fxid()
    private val jointTorqueMonitoring: TextField by fxid()
    private val collisionDetectionStandaloneWorkspace: TextField by fxid()
    private val tcpRobotPositionLimitViolation: TextField by fxid()
    private val tcpOrientationMonitoring: TextField by fxid()
    private val tcpSpeedMonitoring: TextField by fxid()
    private val tcpForceMonitoringStandaloneWorkspace: TextField by fxid()
    private val momentumLimitViolation: TextField by fxid()
    private val mechanicalPowerLimitViolation: TextField by fxid()

    override fun onDock() {
        super.onDock()

        // Clears the safety IO error flag on the shared controller every time the view is docked,
        // before the stored values are loaded.
        robotInfo.isSafetyIoError.value = false

        // Fetched again on every dock, so changes made in storage since the last dock are shown;
        // each assignment below updates its bound field at once.
        val record = repository.safetyStopConfig()
        safetyStopMode.emergencyStop.value = record.emergencyStop
        safetyStopMode.protectiveStop.value = record.protectiveStop
        safetyStopMode.jointAngleLimitViolation.value = record.jointAngleLimitViolation
        safetyStopMode.jointSpeedLimitViolation.value = record.jointSpeedLimitViolation
        safetyStopMode.jointTorqueMonitoring.value = record.jointTorqueMonitoring
        safetyStopMode.collisionDetectionCollaborativeWorkspace.value = record.collisionDetectionCollaborativeWorkspace
        safetyStopMode.collisionDetectionStandaloneWorkspace.value = record.collisionDetectionStandaloneWorkspace
        safetyStopMode.tcpRobotPositionLimitViolation.value = record.tcpRobotPositionLimitViolation
        safetyStopMode.tcpOrientationMonitoring.value = record.tcpOrientationMonitoring
        safetyStopMode.tcpSpeedMonitoring.value = record.tcpSpeedMonitoring
        safetyStopMode.tcpForceMonitoringCollaborativeWorkspace.value = record.tcpForceMonitoringCollaborativeWorkspace
        safetyStopMode.tcpForceMonitoringStandaloneWorkspace.value = record.tcpForceMonitoringStandaloneWorkspace
        safetyStopMode.momentumLimitViolation.value = record.momentumLimitViolation
        safetyStopMode.mechanicalPowerLimitViolation.value = record.mechanicalPowerLimitViolation
    }

    val repository: SafetyRepository = SafetyRepository
    /**
     * Read once when the view is built, separately from the per-dock read in onDock, and used only
     * to build viewModel.
     */
    val record: SafetyStopConfig = repository.safetyStopConfig()

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this must stay
     * above the init block; placed below it, the model would not yet exist when the fields are
     * bound to it.
     */
    private val safetyStopMode = SafetyStopModesModel()

    private val viewModel = SafetyStopModesViewModel(record)

    init {
        /**
         * Wires the info button to a help popup anchored on contentsRoot, with text looked up by
         * key from HelpRepository.
         */
        info.helpPopup(
            contentsRoot,
            "Safety Stop Modes",
            HelpRepository.wcm("SafetyStopModesInfo")
        )
        /**
         * Passing true makes each binding one way: the field's text follows the model property,
         * and typed text is not written back.
         */
        emergencyStop.bind(safetyStopMode.emergencyStop, true)
        protectiveStop.bind(safetyStopMode.protectiveStop, true)
        jointAngleLimitViolation.bind(safetyStopMode.jointAngleLimitViolation, true)
        jointSpeedLimitViolation.bind(safetyStopMode.jointSpeedLimitViolation, true)
        /**
         * Only this field is also disabled; the others stay enabled but still take their text from
         * the one-way binding.
         */
        jointTorqueMonitoring.isDisable = true
        jointTorqueMonitoring.bind(safetyStopMode.jointTorqueMonitoring, true)
        collisionDetectionStandaloneWorkspace.bind(safetyStopMode.collisionDetectionStandaloneWorkspace, true)
        tcpRobotPositionLimitViolation.bind(safetyStopMode.tcpRobotPositionLimitViolation, true)
        tcpOrientationMonitoring.bind(safetyStopMode.tcpOrientationMonitoring, true)
        tcpSpeedMonitoring.bind(safetyStopMode.tcpSpeedMonitoring, true)
        tcpForceMonitoringStandaloneWorkspace.bind(safetyStopMode.tcpForceMonitoringStandaloneWorkspace, true)
        momentumLimitViolation.bind(safetyStopMode.momentumLimitViolation, true)
        mechanicalPowerLimitViolation.bind(safetyStopMode.mechanicalPowerLimitViolation, true)
    }
}
