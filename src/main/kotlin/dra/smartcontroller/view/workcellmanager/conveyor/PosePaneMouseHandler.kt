/*
 * Starts a linear move to the stored pose when the pose pane is clicked. The pose values and the
 * view's selected task coordinate go to moveL, and then the heartbeat transition is sent Start.
 */
package dra.smartcontroller.view.workcellmanager.conveyor

import dra.fx.fx
import dra.smartcontroller.view.jog.controllers.HeartBeatTransition
import dra.smartcontroller.view.workcellmanager.vision.models.PosePointViewModel

import javafx.beans.property.SimpleBooleanProperty
import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

class PosePaneMouseHandler<T : Event>(
    private val coordinatesView: CoordinatesView,
    private val pose:PosePointViewModel,
    private val posePaneUse:SimpleBooleanProperty
): EventHandler<MouseEvent> {
    override fun handle(event: MouseEvent) {
        // Mouse events that JavaFX synthesized from touch input are ignored, so only real mouse
        // input starts the move.
        if (!event.isSynthesized) {
            fx {
                coordinatesView.motionController.moveL(
                    pose.toFloatList(),
                    coordinatesView.taskCoordinate.value.toCoordinateType()
                )
                coordinatesView.heartBeatTransition.update(HeartBeatTransition.Msg.Start)
            }
        }
    }
}
