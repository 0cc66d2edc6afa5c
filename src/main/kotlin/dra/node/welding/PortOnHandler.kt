/*
 * Turns one controller digital output on on each mouse event by sending Digital.On through the
 * view's engine client for the port number fixed at construction.
 */
package dra.node.welding

import dra.engine.communicator.Digital
import dra.engine.communicator.sendControllerSignal
import dra.fx.fx

import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

internal class PortOnHandler<T: Event>(private val portNum: Int, private val view: StartWeldingView) : EventHandler<MouseEvent> {
    override fun handle(event: MouseEvent) {
        fx {
            val client = view.io.engine.client
            client.sendControllerSignal(portNum, Digital.On)
        }
    }
}
