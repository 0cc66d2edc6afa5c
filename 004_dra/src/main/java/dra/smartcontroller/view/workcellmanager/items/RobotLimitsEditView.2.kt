package dra.smartcontroller.view.workcellmanager.items

import dra.common.view.PopupView
import dra.dsl.workcell.static_.robot.robot.RobotLimits
import dra.engine.IoController
import dra.engine.unit.extensions.KilogramMeterPerSecond
import dra.engine.unit.extensions.MillimeterPerSecond
import dra.engine.unit.extensions.Newton
import dra.engine.unit.extensions.Power
import dra.engine.unit.extensions.UnitField
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemEditView
import dra.smartcontroller.view.workcellmanager.items.model.SafetyJointAngleModel
import dra.smartcontroller.view.workcellmanager.items.model.SafetyJointSpeedModel
import dra.smartcontroller.view.workcellmanager.items.model.SafetyTcpRobotModel
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.TextField

/**
 * Edit view for one RobotLimits, split into TCP limits, joint speed and joint angle sections, each
 * with its own model and default button. The constructor argument is not kept as a property; only
 * its three sections survive, wrapped in the models below.
 */
class RobotLimitsEditView(robotLimits: RobotLimits) : BaseWorkcellItemEditView<RobotLimits>() {

    private val io: IoController by inject()
    private val popupView: PopupView by inject()
    /**
     * TornadoFX loads the FXML file named after this class by default, so renaming the class means
     * renaming that file too.
     */
    override val root: Parent by fxml()

    /**
     * Each `by fxid()` binds to the FXML node whose fx:id matches the property name, so renaming a
     * property needs the same rename in the FXML. Max values are Labels for display, while normal
     * and reduced values are editable.
     */
    private val forceMax: Label by fxid()
    private val forceNormal: UnitField<Newton, TextField> by fxid()
    private val forceReduced: UnitField<Newton, TextField> by fxid()

    private val powerMax: Label by fxid()
    private val powerNormal: UnitField<Power, TextField> by fxid()
    private val powerReduced: UnitField<Power, TextField> by fxid()

    private val speedMax: Label by fxid()
    private val speedNormal: UnitField<MillimeterPerSecond, TextField> by fxid()
    private val speedReduced: UnitField<MillimeterPerSecond, TextField> by fxid()

    private val momentumMax: Label by fxid()
    private val momentumNormal: UnitField<KilogramMeterPerSecond, TextField> by fxid()
    private val momentumReduced: UnitField<KilogramMeterPerSecond, TextField> by fxid()

    private val collisionMax: Label by fxid()
    /**
     * Collision uses a plain TextField, unlike the unit-typed fields above.
     */
    private val collisionNormal: TextField by fxid()
    private val collisionReduced: TextField by fxid()

    private val fxDefaultTcpRobot: Button by fxid()
    /**
     * Built when the view is constructed, from the robotLimits passed in.
     */
    private val tcpRobotLimits: SafetyTcpRobotModel = SafetyTcpRobotModel(robotLimits.safetyTcpRobot)

    /**
     * One Label, two TextFields and one Label for each of joints 1 to 6; all six keep the same
     * four-field layout.
     */
    private val j1SpeedLimit: Label by fxid()
    private val j1SpeedNormal: TextField by fxid()
    private val j1SpeedReduced: TextField by fxid()
    private val j1SpeedTolerance: Label by fxid()
    private val j2SpeedLimit: Label by fxid()
    private val j2SpeedNormal: TextField by fxid()
    private val j2SpeedReduced: TextField by fxid()
    private val j2SpeedTolerance: Label by fxid()
    private val j3SpeedLimit: Label by fxid()
    private val j3SpeedNormal: TextField by fxid()
    private val j3SpeedReduced: TextField by fxid()
    private val j3SpeedTolerance: Label by fxid()
    private val j4SpeedLimit: Label by fxid()
    private val j4SpeedNormal: TextField by fxid()
    private val j4SpeedReduced: TextField by fxid()
    private val j4SpeedTolerance: Label by fxid()
    private val j5SpeedLimit: Label by fxid()
    private val j5SpeedNormal: TextField by fxid()
    private val j5SpeedReduced: TextField by fxid()
    private val j5SpeedTolerance: Label by fxid()
    private val j6SpeedLimit: Label by fxid()
    private val j6SpeedNormal: TextField by fxid()
    private val j6SpeedReduced: TextField by fxid()
    private val j6SpeedTolerance: Label by fxid()
    private val fxDefaultJointSpeed: Button by fxid()
    private val safetyJointSpeed: SafetyJointSpeedModel = SafetyJointSpeedModel(robotLimits.safetyJointSpeed)

    /**
     * Joint angles take a from/to pair for both normal and reduced modes, so each joint has four
     * inputs.
     */
    private val j1AngleLimit: Label by fxid()
    private val j1AngleNormalFrom: TextField by fxid()
    private val j1AngleNormalTo: TextField by fxid()
    private val j1AngleReducedFrom: TextField by fxid()
    private val j1AngleReducedTo: TextField by fxid()
    private val j1AngleTolerance: Label by fxid()
    private val j2AngleLimit: Label by fxid()
    private val j2AngleNormalFrom: TextField by fxid()
    private val j2AngleNormalTo: TextField by fxid()
    private val j2AngleReducedFrom: TextField by fxid()
    private val j2AngleReducedTo: TextField by fxid()
    private val j2AngleTolerance: Label by fxid()
    private val j3AngleLimit: Label by fxid()
    private val j3AngleNormalFrom: TextField by fxid()
    private val j3AngleNormalTo: TextField by fxid()
    private val j3AngleReducedFrom: TextField by fxid()
    private val j3AngleReducedTo: TextField by fxid()
    private val j3AngleTolerance: Label by fxid()
    private val j4AngleLimit: Label by fxid()
    private val j4AngleNormalFrom: TextField by fxid()
    private val j4AngleNormalTo: TextField by fxid()
    private val j4AngleReducedFrom: TextField by fxid()
    private val j4AngleReducedTo: TextField by fxid()
    private val j4AngleTolerance: Label by fxid()
    private val j5AngleLimit: Label by fxid()
    private val j5AngleNormalFrom: TextField by fxid()
    private val j5AngleNormalTo: TextField by fxid()
    private val j5AngleReducedFrom: TextField by fxid()
    private val j5AngleReducedTo: TextField by fxid()
    private val j5AngleTolerance: Label by fxid()
    private val j6AngleLimit: Label by fxid()
    private val j6AngleNormalFrom: TextField by fxid()
    private val j6AngleNormalTo: TextField by fxid()
    private val j6AngleReducedFrom: TextField by fxid()
    private val j6AngleReducedTo: TextField by fxid()
    private val j6AngleTolerance: Label by fxid()
    private val fxDefaultJointAngle: Button by fxid()
    private val safetyJointAngle: SafetyJointAngleModel = SafetyJointAngleModel(robotLimits.safetyJointAngle)
}
