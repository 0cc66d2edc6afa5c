/*
 * Handles a click on the speed tab by restyling it and then, inside the fx block, sending the
 * pending settings of the tab being left before showing the scoped SpeedView. Leaving the
 * interface tab sends the interface settings and then the coordinates. Leaving the coordinates tab
 * sends only the coordinates. Leaving any other tab, or having an UNKNOWN encoder channel, sends
 * nothing.
 */
package dra.smartcontroller.view.workcellmanager.conveyor

import dra.drcf.client.packet.EncoderCh
import dra.fx.fx
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent
import tornadofx.find

/**
 * Opens the speed tab, first sending the pending interface and coordinate settings of the current tab.
 */
internal class SpeedClickHandler(private val view: WorkcellConveyorTrackerEditView) : EventHandler<MouseEvent> {

    override fun handle(event: MouseEvent) {
        view.onStyleMake(view.speedJob)
        fx {
            // Both branches require a known channel, so this reduces to: the item is an
            // InterfaceView or a CoordinatesView, and the channel is not UNKNOWN.
            if((
                        view.anchorPaneTabContent.item is InterfaceView && view.interfaceModel.encoderChannel.value != EncoderCh.UNKNOWN) ||
                view.anchorPaneTabContent.item is CoordinatesView && view.interfaceModel.encoderChannel.value != EncoderCh.UNKNOWN
            ) {
                // Interface settings go out ahead of the coordinates, and conveyorTrackerSetFlag
                // is raised, just as the coordinates tab handler does.
                if (view.anchorPaneTabContent.item is InterfaceView) {
                    view.workspaceController.conveyorTrackerSetFlag.set(true)
                    val client = view.engineController.engine.client
                    client.sendConveyorInterface(
                        view.interfaceModel.conveyorType.value,
                        view.interfaceModel.encoderChannel.value,
                        view.interfaceModel.triggeringMuteTime.value.toFloat()
                    )
                }
                try {
                    val client = view.engineController.engine.client
                    client.sendConveyorCoordinates(
                        view.coordinateModel.count.value.toDouble().toInt(),
                        listOf<Float>(
                            view.coordinateModel.poseCoordinates.x.value.toFloat(),
                            view.coordinateModel.poseCoordinates.y.value.toFloat(),
                            view.coordinateModel.poseCoordinates.z.value.toFloat(),
                            view.coordinateModel.poseCoordinates.a.value.toFloat(),
                            view.coordinateModel.poseCoordinates.b.value.toFloat(),
                            view.coordinateModel.poseCoordinates.c.value.toFloat()
                        ),
                        view.coordinateModel.coordinatesItem.value
                    )
                } catch (e: Exception) {
                    // A failure while reading or sending the coordinates is logged and swallowed,
                    // so the tab switch below still happens; the interface send sits outside this
                    // try.
                    view.logger.info(" #1152 packet call exception: ",e)
                }
            }
            val component = find<SpeedView>(view.scope)
            view.anchorPaneTabContent.replace(component)
        }
    }
}
