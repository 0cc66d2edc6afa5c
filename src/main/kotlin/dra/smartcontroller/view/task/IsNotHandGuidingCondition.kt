/*
 * True for every robot state except HAND_GUIDING, null included; being private, it can be used
 * only within this file.
 */
package dra.smartcontroller.view.task

import dra.drcf.client.packet.RobotState
import javafx.beans.property.SimpleObjectProperty

private object IsNotHandGuidingCondition : (SimpleObjectProperty<RobotState>) -> Boolean {

    override fun invoke(robotStateProperty: SimpleObjectProperty<RobotState>) =
        robotStateProperty.value != RobotState.HAND_GUIDING

}
