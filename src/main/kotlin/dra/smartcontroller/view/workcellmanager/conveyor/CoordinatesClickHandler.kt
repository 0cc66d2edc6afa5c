/*
 * Handles a click on the coordinates tab by restyling the tab through onStyleMake and then, inside
 * the fx block, swapping the tab content for the scoped CoordinatesView. When the tab being left
 * is the interface tab and an encoder channel is chosen, the conveyor type, encoder channel and
 * mute time are sent to the engine client first, and conveyorTrackerSetFlag is raised.
 */
package dra.smartcontroller.view.workcellmanager.conveyor

import dra.drcf.client.packet.EncoderCh
import dra.fx.fx
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent
import tornadofx.find

/**
 * Opens the coordinates tab, first sending the conveyor interface settings when leaving the interface tab.
 */
internal class CoordinatesClickHandler(private val view: WorkcellConveyorTrackerEditView) : EventHandler<MouseEvent> {

    override fun handle(event: MouseEvent) {
        view.onStyleMake(view.coordinatesJob)
        fx {
            // The check runs before replace, so item is still the tab being left; with an UNKNOWN
            // channel nothing is sent, but the view still switches.
            if (view.anchorPaneTabContent.item is InterfaceView && view.interfaceModel.encoderChannel.value != EncoderCh.UNKNOWN){
                view.workspaceController.conveyorTrackerSetFlag.set(true)
                val client = view.engineController.engine.client
                client.sendConveyorInterface(
                    view.interfaceModel.conveyorType.value,
                    view.interfaceModel.encoderChannel.value,
                    view.interfaceModel.triggeringMuteTime.value.toFloat()
                )
            }
            val component = find<CoordinatesView>(view.scope)
            view.anchorPaneTabContent.replace(component)
        }
    }

}
