/*
 * Sends the user-home safety request with EXECUTE when the button is pressed; the matching release
 * handler sends STOP for the same request.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.ExecuteType
import dra.fx.fx

import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

class SendUserHomeInfoPressHandler<in T : Event>(val outer: SendUserHomeInfoButtonInit) : EventHandler<MouseEvent>
{
    override fun handle(event: MouseEvent): Unit = fx {
        val client = outer.outer.outer.outer.outer.outer.io.engine.client
        client.sendUserHomeInformationSafety(ExecuteType.EXECUTE)
    }

}
