/*
 * Decides whether the robot state held in a JavaFX property is outside a fixed set of safety-off,
 * safety-stop, update and emergency-stop states.
 */
package dra.smartcontroller.view.setup.frictionCalibration

import dra.drcf.client.packet.RobotState

import javafx.beans.property.SimpleObjectProperty

internal object NotStoppedState : (SimpleObjectProperty<RobotState>) -> Boolean {
    override fun invoke(p: SimpleObjectProperty<RobotState>): Boolean {
        // The non-short-circuit and evaluates all six comparisons; a null value differs from every
        // listed state, so it yields true.
        return (p.value != RobotState.SAFE_OFF) and
                (p.value != RobotState.SAFETY_STOP) and
                (p.value != RobotState.SAFETY_STOP_CRITICAL) and
                (p.value != RobotState.SAFE_OFF_CRITICAL) and
                (p.value != RobotState.UPDATE) and
                (p.value != RobotState.EMERGENCY_STOP)
    }
}
