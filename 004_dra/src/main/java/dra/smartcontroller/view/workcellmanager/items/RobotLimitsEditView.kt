package dra.smartcontroller.view.workcellmanager.items

import dra.common.view.PopupView
import dra.dsl.workcell.static_.robot.robot.RobotLimits
import dra.engine.IoController
import dra.engine.unit.extensions.UnitField
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemEditView
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.TextField

/**
 * Editor for RobotLimits. Each property is bound to the FXML node whose fx:id equals the property
 * name, so renaming either side breaks the lookup when the property is first read.
 */
class RobotLimitsEditView : BaseWorkcellItemEditView<RobotLimits>() {
    /**
     * Injected from the TornadoFX scope, so every view in that scope shares the same instances
     * rather than creating its own.
     */
    val io: IoController by inject()
    val popupView: PopupView by inject()
    /**
     * Loads the FXML file named after this class from the same package; all fxid() bindings below
     * resolve against this root.
     */
    override val root: Parent by fxml()

    // TCP limits
    val forceMax: Label by fxid()
    /**
     * Max, limit and tolerance values are Labels and show figures only; the normal and reduced
     * values are the editable inputs.
     */
    val forceNormal: UnitField by fxid()
    val forceReduced: UnitField by fxid()
    val powerMax: Label by fxid()
    val powerNormal: UnitField by fxid()
    val powerReduced: UnitField by fxid()
    val speedMax: Label by fxid()
    val speedNormal: UnitField by fxid()
    val speedReduced: UnitField by fxid()
    val momentumMax: Label by fxid()
    val momentumNormal: UnitField by fxid()
    val momentumReduced: UnitField by fxid()
    val collisionMax: Label by fxid()
    val collisionNormal: TextField by fxid()
    val collisionReduced: TextField by fxid()
    val fxDefaultTcpRobot: Button by fxid()

    // Joint speed limits
    val j1SpeedLimit: Label by fxid()
    val j1SpeedNormal: TextField by fxid()
    val j1SpeedReduced: TextField by fxid()
    val j1SpeedTolerance: Label by fxid()
    val j2SpeedLimit: Label by fxid()
    val j2SpeedNormal: TextField by fxid()
    val j2SpeedReduced: TextField by fxid()
    val j2SpeedTolerance: Label by fxid()
    val j3SpeedLimit: Label by fxid()
    val j3SpeedNormal: TextField by fxid()
    val j3SpeedReduced: TextField by fxid()
    val j3SpeedTolerance: Label by fxid()
    val j4SpeedLimit: Label by fxid()
    val j4SpeedNormal: TextField by fxid()
    val j4SpeedReduced: TextField by fxid()
    val j4SpeedTolerance: Label by fxid()
    val j5SpeedLimit: Label by fxid()
    val j5SpeedNormal: TextField by fxid()
    val j5SpeedReduced: TextField by fxid()
    val j5SpeedTolerance: Label by fxid()
    val j6SpeedLimit: Label by fxid()
    val j6SpeedNormal: TextField by fxid()
    val j6SpeedReduced: TextField by fxid()
    val j6SpeedTolerance: Label by fxid()
    val fxDefaultJointSpeed: Button by fxid()

    // Joint angle limits
    val j1AngleLimit: Label by fxid()
    /**
     * Each range, normal or reduced, is split into a From field and a To field, and each field is
     * read on its own.
     */
    val j1AngleNormalFrom: TextField by fxid()
    val j1AngleNormalTo: TextField by fxid()
    val j1AngleReducedFrom: TextField by fxid()
    val j1AngleReducedTo: TextField by fxid()
    val j1AngleTolerance: Label by fxid()
    val j2AngleLimit: Label by fxid()
    val j2AngleNormalFrom: TextField by fxid()
    val j2AngleNormalTo: TextField by fxid()
    val j2AngleReducedFrom: TextField by fxid()
    val j2AngleReducedTo: TextField by fxid()
    val j2AngleTolerance: Label by fxid()
    val j3AngleLimit: Label by fxid()
    val j3AngleNormalFrom: TextField by fxid()
    val j3AngleNormalTo: TextField by fxid()
    val j3AngleReducedFrom: TextField by fxid()
    val j3AngleReducedTo: TextField by fxid()
    val j3AngleTolerance: Label by fxid()
    val j4AngleLimit: Label by fxid()
    val j4AngleNormalFrom: TextField by fxid()
    val j4AngleNormalTo: TextField by fxid()
    val j4AngleReducedFrom: TextField by fxid()
    val j4AngleReducedTo: TextField by fxid()
    val j4AngleTolerance: Label by fxid()
    val j5AngleLimit: Label by fxid()
    val j5AngleNormalFrom: TextField by fxid()
    val j5AngleNormalTo: TextField by fxid()
    val j5AngleReducedFrom: TextField by fxid()
    val j5AngleReducedTo: TextField by fxid()
    val j5AngleTolerance: Label by fxid()
    val j6AngleLimit: Label by fxid()
    val j6AngleNormalFrom: TextField by fxid()
    val j6AngleNormalTo: TextField by fxid()
    val j6AngleReducedFrom: TextField by fxid()
    val j6AngleReducedTo: TextField by fxid()
    val j6AngleTolerance: Label by fxid()
    val fxDefaultJointAngle: Button by fxid()
}
