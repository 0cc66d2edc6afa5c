/*
 * On each mouse event, this sends Digital.Off for the port number fixed at construction through
 * the client of the view's engine, inside an fx block. The event's own contents are not read.
 */
package dra.node.welding

import dra.engine.communicator.Digital
import dra.engine.communicator.sendControllerSignal
import dra.fx.fx

import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

class PortOffHandler<T : Event>(private val portNum: Int, private val view: StartWeldingView) : EventHandler<MouseEvent>
{
    override fun handle(it: MouseEvent)
    {
        fx{ view.io.engine.run{ client.sendControllerSignal(portNum, Digital.Off) } }
    }
}
