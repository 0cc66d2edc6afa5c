/*
 * Handles a mouse event by setting the controller port fixed at construction to Digital.Off, sent
 * through the view's engine client inside an fx block.
 */
package dra.node.welding

import dra.engine.communicator.Digital
import dra.engine.communicator.sendControllerSignal
import dra.fx.fx

import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

class PortOffHandler<T : Event>(private val portNum: Int , private val view: StartWeldingView) : EventHandler<MouseEvent>
{
    override fun handle(event: MouseEvent)
    {   
        fx {
            val controller = view.io.engine.client
            // The port number is passed through as given; this class does not check its range.
            controller.sendControllerSignal(portNum, Digital.Off)
        }
        
    }
}
