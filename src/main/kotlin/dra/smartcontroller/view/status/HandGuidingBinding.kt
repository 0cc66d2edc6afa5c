/*
 * Checks a robot-state property's current value, as an object that can be passed wherever this
 * function type is accepted.
 */
package dra.smartcontroller.view.status

import dra.drcf.client.packet.RobotState

import javafx.beans.property.SimpleObjectProperty

/**
 * True for every robot state except HAND_GUIDING.
 */
object HandGuidingBinding : (SimpleObjectProperty<RobotState>) -> Boolean {
    override fun invoke(property: SimpleObjectProperty<RobotState>): Boolean {
        // The value is read at each call, and a null value also yields true.
        return property.value != RobotState.HAND_GUIDING
    }
}
