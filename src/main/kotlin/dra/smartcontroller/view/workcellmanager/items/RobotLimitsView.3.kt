/*
 * Declares the controls of a form for a robot's per-joint speed and angle limits, typed to
 * RobotLimits through its base view. It holds six identical blocks, one per joint: a speed block
 * pairs two editable fields with two read-only labels, and an angle block gives four editable
 * range endpoints and two labels. No code here reads or writes the controls; each property only
 * names a control that the fxid delegate resolves.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.dsl.workcell.static_.robot.robot.RobotLimits
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemView
import javafx.scene.control.Label
import javafx.scene.control.TextField

/**
 * Robot limits view. The per-joint speed and angle controls are bound to the
 * layout by their fx:id.
 */
class RobotLimitsView : BaseWorkcellItemView<RobotLimits>() {

    /**
     * Editable joint-1 normal speed, with the reduced speed in the next field, so each joint's
     * speed takes two separately entered values.
     */
    private val j1SpeedNormal : TextField by fxid()
    private val j1SpeedReduced : TextField by fxid()
    /**
     * Tolerance and limit are Labels, not TextFields, so the user cannot type into them; they only
     * show a value.
     */
    private val j1SpeedTolerance : Label by fxid()
    private val j1SpeedLimit : Label by fxid()

    /**
     * Joints 2 to 6 repeat the joint-1 pattern, so adding a joint means adding the same four names
     * here and matching fx:ids in the layout.
     */
    private val j2SpeedNormal : TextField by fxid()
    private val j2SpeedReduced : TextField by fxid()
    private val j2SpeedTolerance : Label by fxid()
    private val j2SpeedLimit : Label by fxid()

    private val j3SpeedNormal : TextField by fxid()
    private val j3SpeedReduced : TextField by fxid()
    private val j3SpeedTolerance : Label by fxid()
    private val j3SpeedLimit : Label by fxid()

    private val j4SpeedNormal : TextField by fxid()
    private val j4SpeedReduced : TextField by fxid()
    private val j4SpeedTolerance : Label by fxid()
    private val j4SpeedLimit : Label by fxid()

    private val j5SpeedNormal : TextField by fxid()
    private val j5SpeedReduced : TextField by fxid()
    private val j5SpeedTolerance : Label by fxid()
    private val j5SpeedLimit : Label by fxid()

    private val j6SpeedNormal : TextField by fxid()
    private val j6SpeedReduced : TextField by fxid()
    private val j6SpeedTolerance : Label by fxid()
    private val j6SpeedLimit : Label by fxid()


    /**
     * An angle range takes two fields, a From and a To endpoint, once for the normal range and
     * again for the reduced range.
     */
    private val j1AngleNormalFrom : TextField by fxid()
    private val j1AngleNormalTo : TextField by fxid()
    private val j1AngleReducedFrom : TextField by fxid()
    private val j1AngleReducedTo : TextField by fxid()
    /**
     * As with speeds, the angle tolerance and limit are display-only Labels.
     */
    private val j1AngleTolerance : Label by fxid()
    private val j1AngleLimit : Label by fxid()

    private val j2AngleNormalFrom : TextField by fxid()
    private val j2AngleNormalTo : TextField by fxid()
    private val j2AngleReducedFrom : TextField by fxid()
    private val j2AngleReducedTo : TextField by fxid()
    private val j2AngleTolerance : Label by fxid()
    private val j2AngleLimit : Label by fxid()

    private val j3AngleNormalFrom : TextField by fxid()
    private val j3AngleNormalTo : TextField by fxid()
    private val j3AngleReducedFrom : TextField by fxid()
    private val j3AngleReducedTo : TextField by fxid()
    private val j3AngleTolerance : Label by fxid()
    private val j3AngleLimit : Label by fxid()

    private val j4AngleNormalFrom : TextField by fxid()
    private val j4AngleNormalTo : TextField by fxid()
    private val j4AngleReducedFrom : TextField by fxid()
    private val j4AngleReducedTo : TextField by fxid()
    private val j4AngleTolerance : Label by fxid()
    private val j4AngleLimit : Label by fxid()

    private val j5AngleNormalFrom : TextField by fxid()
    private val j5AngleNormalTo : TextField by fxid()
    private val j5AngleReducedFrom : TextField by fxid()
    private val j5AngleReducedTo : TextField by fxid()
    private val j5AngleTolerance : Label by fxid()
    private val j5AngleLimit : Label by fxid()

    /**
     * Joint 6 closes both the speed and angle blocks, so this form has controls for six joints.
     */
    private val j6AngleNormalFrom : TextField by fxid()
    private val j6AngleNormalTo : TextField by fxid()
    private val j6AngleReducedFrom : TextField by fxid()
    private val j6AngleReducedTo : TextField by fxid()
    private val j6AngleTolerance : Label by fxid()
    private val j6AngleLimit : Label by fxid()

}
