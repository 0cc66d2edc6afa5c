/*
 * Sends the robot-homing request with EXECUTE on mouse press; the paired release handler sends
 * STOP, so each press and release send one pair.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.ExecuteType
import dra.fx.fx

import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

class SetRobotHomingPressHandler<in T : Event>(val outer: SetRobotHomingButtonInit) : EventHandler<MouseEvent>
{
    override fun handle(event: MouseEvent): Unit = fx {
        val client = outer.outer.outer.outer.outer.outer.io.engine.client
        client.sendSetRobotHoming(ExecuteType.EXECUTE)
    }

}
