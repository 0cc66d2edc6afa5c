/*
 * Checks the current value of a robot-state property against three fixed states by way of
 * containsOr.
 */
package dra.smartcontroller.view.setup

import dra.drcf.client.packet.RobotState
import dra.extenstion.containsOr
import javafx.beans.property.SimpleObjectProperty

/**
 * As a singleton function object, it can be passed wherever a predicate on such a property is
 * expected.
 */
internal object RobotStateCondition : (SimpleObjectProperty<RobotState>) -> Boolean {
    
    override fun invoke(robotState: SimpleObjectProperty<RobotState>): Boolean {
        // The value is read on each call, so the result follows the property's latest state.
        return robotState.value.containsOr(RobotState.READY, RobotState.SAFE_OFF, RobotState.SAFE_OFF_CRITICAL)
    }
}
