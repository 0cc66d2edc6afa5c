package dra.smartcontroller.view.workcellmanager.items

import dra.dsl.workcell.static_.robot.robot.RobotLimits
import dra.engine.unit.extensions.KilogramMeterPerSecond
import dra.engine.unit.extensions.MillimeterPerSecond
import dra.engine.unit.extensions.Newton
import dra.engine.unit.extensions.Power
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.fxidUnitTextField
import dra.common.view.fxml2
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemView
import dra.smartcontroller.view.workcellmanager.items.model.SafetyJointAngleModel
import dra.smartcontroller.view.workcellmanager.items.model.SafetyJointSpeedModel
import dra.smartcontroller.view.workcellmanager.items.model.SafetyTcpRobotModel
import javafx.scene.Parent
import javafx.scene.control.Label
import javafx.scene.control.TextField

/**
 * Workcell item view for a robot's force, power, speed, momentum and collision limits,
 * together with its per-joint speed and angle limits.
 */
class RobotLimitsView : BaseWorkcellItemView<RobotLimits>() {

    /**
     * Every property below bound with fxid or fxidUnitTextField needs a node in this FXML whose
     * fx:id equals the property name, so renaming a property means renaming the node too.
     */
    override val root: Parent by fxml2("/fxml/workcellmanager/item/RobotRobotLimitsView.fxml")

    /**
     * Each TCP limit row pairs a maximum shown as a read-only Label with editable normal and
     * reduced values.
     */
    private val forceMax: Label by fxid()
    /**
     * Binding with Newton makes the field carry force values in that unit rather than bare text;
     * the power, speed and momentum rows do the same with their own units.
     */
    private val forceNormal: UnitField<Newton, TextField> by fxidUnitTextField(Newton)
    private val forceReduced: UnitField<Newton, TextField> by fxidUnitTextField(Newton)

    private val powerMax: Label by fxid()
    private val powerNormal: UnitField<Power, TextField> by fxidUnitTextField(Power)
    private val powerReduced: UnitField<Power, TextField> by fxidUnitTextField(Power)

    private val speedMax: Label by fxid()
    private val speedNormal: UnitField<MillimeterPerSecond, TextField> by fxidUnitTextField(MillimeterPerSecond)
    private val speedReduced: UnitField<MillimeterPerSecond, TextField> by fxidUnitTextField(MillimeterPerSecond)

    private val momentumMax: Label by fxid()
    private val momentumNormal: UnitField<KilogramMeterPerSecond, TextField> by fxidUnitTextField(KilogramMeterPerSecond)
    private val momentumReduced: UnitField<KilogramMeterPerSecond, TextField> by fxidUnitTextField(KilogramMeterPerSecond)

    /**
     * Unlike the rows above, collision has no unit attached, so its normal and reduced inputs are
     * plain TextFields.
     */
    private val collisionMax: Label by fxid()
    private val collisionNormal: TextField by fxid()
    private val collisionReduced: TextField by fxid()

    /**
     * One instance per view, created when the view is constructed.
     */
    private val tcpRobotLimits: SafetyTcpRobotModel = SafetyTcpRobotModel()

    /**
     * The joint speed rows repeat for j1 to j6. Each adds a tolerance field, and all of them are
     * plain TextFields with no unit.
     */
    private val j1SpeedLimit: Label by fxid()
    private val j1SpeedNormal: TextField by fxid()
    private val j1SpeedReduced: TextField by fxid()
    private val j1SpeedTolerance: TextField by fxid()

    private val j2SpeedLimit: Label by fxid()
    private val j2SpeedNormal: TextField by fxid()
    private val j2SpeedReduced: TextField by fxid()
    private val j2SpeedTolerance: TextField by fxid()

    private val j3SpeedLimit: Label by fxid()
    private val j3SpeedNormal: TextField by fxid()
    private val j3SpeedReduced: TextField by fxid()
    private val j3SpeedTolerance: TextField by fxid()

    private val j4SpeedLimit: Label by fxid()
    private val j4SpeedNormal: TextField by fxid()
    private val j4SpeedReduced: TextField by fxid()
    private val j4SpeedTolerance: TextField by fxid()

    private val j5SpeedLimit: Label by fxid()
    private val j5SpeedNormal: TextField by fxid()
    private val j5SpeedReduced: TextField by fxid()
    private val j5SpeedTolerance: TextField by fxid()

    private val j6SpeedLimit: Label by fxid()
    private val j6SpeedNormal: TextField by fxid()
    private val j6SpeedReduced: TextField by fxid()
    private val j6SpeedTolerance: TextField by fxid()

    private val safetyJointSpeed: SafetyJointSpeedModel = SafetyJointSpeedModel()

    /**
     * Each joint angle row has separate from and to bounds for the normal range and for the
     * reduced range, plus a tolerance, repeated for j1 to j6.
     */
    private val j1AngleLimit: Label by fxid()
    private val j1AngleNormalFrom: TextField by fxid()
    private val j1AngleNormalTo: TextField by fxid()
    private val j1AngleReducedFrom: TextField by fxid()
    private val j1AngleReducedTo: TextField by fxid()
    private val j1AngleTolerance: TextField by fxid()

    private val j2AngleLimit: Label by fxid()
    private val j2AngleNormalFrom: TextField by fxid()
    private val j2AngleNormalTo: TextField by fxid()
    private val j2AngleReducedFrom: TextField by fxid()
    private val j2AngleReducedTo: TextField by fxid()
    private val j2AngleTolerance: TextField by fxid()

    private val j3AngleLimit: Label by fxid()
    private val j3AngleNormalFrom: TextField by fxid()
    private val j3AngleNormalTo: TextField by fxid()
    private val j3AngleReducedFrom: TextField by fxid()
    private val j3AngleReducedTo: TextField by fxid()
    private val j3AngleTolerance: TextField by fxid()

    private val j4AngleLimit: Label by fxid()
    private val j4AngleNormalFrom: TextField by fxid()
    private val j4AngleNormalTo: TextField by fxid()
    private val j4AngleReducedFrom: TextField by fxid()
    private val j4AngleReducedTo: TextField by fxid()
    private val j4AngleTolerance: TextField by fxid()

    private val j5AngleLimit: Label by fxid()
    private val j5AngleNormalFrom: TextField by fxid()
    private val j5AngleNormalTo: TextField by fxid()
    private val j5AngleReducedFrom: TextField by fxid()
    private val j5AngleReducedTo: TextField by fxid()
    private val j5AngleTolerance: TextField by fxid()

    private val j6AngleLimit: Label by fxid()
    private val j6AngleNormalFrom: TextField by fxid()
    private val j6AngleNormalTo: TextField by fxid()
    private val j6AngleReducedFrom: TextField by fxid()
    private val j6AngleReducedTo: TextField by fxid()
    private val j6AngleTolerance: TextField by fxid()

    private val safetyJointAngle: SafetyJointAngleModel = SafetyJointAngleModel()

}
