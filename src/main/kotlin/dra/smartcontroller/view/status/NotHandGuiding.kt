/*
 * Predicate over a robot-state property that returns true for every value except HAND_GUIDING,
 * including null.
 */
package dra.smartcontroller.view.status

import dra.drcf.client.packet.RobotState
import javafx.beans.property.SimpleObjectProperty

internal object NotHandGuiding : (SimpleObjectProperty<RobotState>) -> Boolean {
    override fun invoke(state: SimpleObjectProperty<RobotState>): Boolean =
        state.value != RobotState.HAND_GUIDING
}
