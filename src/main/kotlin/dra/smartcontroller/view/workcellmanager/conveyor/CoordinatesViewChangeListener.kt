/*
 * Converts the view's filled-in poses from the old task coordinate system to the new one whenever
 * the coordinate changes. The work runs inside fx, in a suspending block because it calls delay.
 */
package dra.smartcontroller.view.workcellmanager.conveyor

import dra.fx.fx
import dra.node.common.TaskCoordinate
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue
import kotlinx.coroutines.delay

class CoordinatesViewChangeListener(private val view: CoordinatesView) : ChangeListener<TaskCoordinate> {
    override fun changed(observable: ObservableValue<out TaskCoordinate>?, oldValue: TaskCoordinate?, newValue: TaskCoordinate?) {
        fx {
            // Converts every fully filled pose from the old coordinate system to the new one
            view.poses.forEach { pose ->
                if (pose.isEmpty) return@forEach
                // A pose is skipped unless all six fields x, y, z, a, b and c hold non-empty text.
                if (pose.x.value.isEmpty() || pose.y.value.isEmpty() || pose.z.value.isEmpty() ||
                        pose.a.value.isEmpty() || pose.b.value.isEmpty() || pose.c.value.isEmpty())
                    return@forEach

                // A null result from the transform leaves the pose unchanged.
                view.io.engine.client.transformTaskPose(pose.toFloatList(), oldValue!!.toCoordinateType(), newValue!!.toCoordinateType())?.also {
                    pose.setValue(it.fixTaskPose())
                }

                // The pause follows only poses that reached the transform call; skipped poses move
                // on at once.
                delay(50)
            }
        }
    }
}
