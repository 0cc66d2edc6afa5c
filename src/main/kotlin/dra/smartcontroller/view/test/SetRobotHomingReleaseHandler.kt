/*
 * Sends the robot-homing request with STOP on mouse release, following the EXECUTE sent by the
 * press handler, inside the fx block.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.ExecuteType
import dra.fx.fx

import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

class SetRobotHomingReleaseHandler<in T : Event>(val outer: SetRobotHomingButtonInit) : EventHandler<MouseEvent>
{
    override fun handle(event: MouseEvent): Unit = fx {
        val client = outer.outer.outer.outer.outer.outer.io.engine.client
        client.sendSetRobotHoming(ExecuteType.STOP)
    }

}
