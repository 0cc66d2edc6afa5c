/*
 * Reacts to a mouse event on the conveyor tracker edit view. It restyles the view for its
 * interface job. When the coordinates view is showing and the encoder channel is known, it sends
 * the current conveyor coordinates through the engine client. It then puts the InterfaceView back
 * into the tab content.
 */
package dra.smartcontroller.view.workcellmanager.conveyor

import dra.drcf.client.packet.EncoderCh
import dra.fx.fx
import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent
import tornadofx.find

/**
 *  Custom Mouse Event Handling for Conveyor Interface. For Views of Type CoordinatesView ....
 *  @see[WorkcellConveyorTrackerEditView]
 */
internal class ConveyorTrackerMouseHandler<T : Event>(private val view: WorkcellConveyorTrackerEditView) :
    EventHandler<MouseEvent> {
    override fun handle(event: MouseEvent) {
        fx {

            // Runs on every click, before either check.
            view.onStyleMake(view.interfaceJob)

            if (view.anchorPaneTabContent.item is CoordinatesView) {

                /* Send the conveyor coordinates when an encoder channel is selected */

                if (view.interfaceModel.encoderChannel.value as EncoderCh != EncoderCh.UNKNOWN) {
                    try {

                        val manager = view.engineController.engine.client
                        // The count goes through Double before Int, so a fractional count such as
                        // 3.7 is truncated to 3.
                        val parseInt = view.coordinateModel.count.get().toDouble().toInt()
                        val x = view.coordinateModel.poseCoordinates.x.value.toFloat()
                        val y = view.coordinateModel.poseCoordinates.y.value.toFloat()
                        val z = view.coordinateModel.poseCoordinates.z.value.toFloat()
                        val a = view.coordinateModel.poseCoordinates.a.value.toFloat()
                        val b = view.coordinateModel.poseCoordinates.b.value.toFloat()
                        val c = view.coordinateModel.poseCoordinates.c.value.toFloat()
                        // The order x, y, z, a, b, c sets each value's position in the list that
                        // is sent.
                        val coordinates = listOf(x, y, z, a, b, c)
                        val coordinateType = view.coordinateModel.coordinatesItem.get()

                        manager.sendConveyorCoordinates(parseInt, coordinates, coordinateType)

                    } catch (e: Exception) {
                        // A failure here is only logged, and the tab swap below still happens.
                        view.logger.info(" #1152 packet call exception: ", e)
                    }
                }
            }

            /* Every click switches the tab content back to the InterfaceView */
            val anchor = view.anchorPaneTabContent
            // find returns the InterfaceView held by this view's scope, creating it if that scope
            // has none yet.
            val newChild = find<InterfaceView>(view.scope)
            anchor.replace(newChild)

        }
    }
}
