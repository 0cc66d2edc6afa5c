/*
 * Predicate that is true only when the robot state property holds READY or OPERATING; any other
 * value, including null, yields false.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.drcf.client.packet.RobotState

import javafx.beans.property.SimpleObjectProperty

internal object ReadyOrOperating : (SimpleObjectProperty<RobotState>) -> Boolean {
    override fun invoke(property: SimpleObjectProperty<RobotState>): Boolean =
        property.value == RobotState.READY || property.value == RobotState.OPERATING
}
