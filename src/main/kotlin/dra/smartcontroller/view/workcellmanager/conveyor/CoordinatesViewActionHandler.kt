/*
 * Sends the taught conveyor points to the engine client and writes the returned count and pose
 * back into the view model. When their use flags are off, the optional X3 and X4 points are sent
 * as a zero pose with a zero encoder value. A loading popup and the measuring request run as two
 * jobs started through launchFx. Their only link is the shared measuringResult property. onAction
 * suspends until both jobs finish.
 */
package dra.smartcontroller.view.workcellmanager.conveyor

import dra.common.reformTwoDecimalList
import dra.common.template
import dra.fx.launchFx
import dra.smartcontroller.view.loadingPopup
import dra.smartcontroller.view.workcellmanager.vision.models.PosePointViewModel
import javafx.beans.property.SimpleBooleanProperty
import javafx.event.ActionEvent
import kotlinx.coroutines.joinAll

internal class CoordinatesViewActionHandler(private val view: CoordinatesView) {
    suspend fun onAction(event: ActionEvent) {
        var e3 = 0L
        var e4 = 0L
        val pose3 = PosePointViewModel()
        val pose4 = PosePointViewModel()
        val zeroPose = listOf(0.0, 0.0, 0.0, 0.0, 0.0, 0.0)
        // A disabled point still gets a six-value pose and an encoder entry, so the call always
        // receives four poses and four encoder values.
        if (!view.model.planeX3Use.get()) {
            e3 = 0L
            pose3.setValue(zeroPose)
        } else {
            e3 = view.model.pointX3E3.get().toLong()
            pose3.setValue(view.model.posePointX3.toPose())
        }
        if (!view.model.planeX4Use.get()) {
            e4 = 0L
            pose4.setValue(zeroPose)
        } else {
            e4 = view.model.pointX4E4.get().toLong()
            pose4.setValue(view.model.posePointX4.toPose())
        }
        val measuringResult = SimpleBooleanProperty(false)

        // The loading popup stays open until measuringResult becomes true
        val loadingJob = launchFx {
            view.popupView.loadingPopup(measuringResult)
        }

        val measuringJob = launchFx {
            try {
                val response = view.engineController.engine.client.sendConveyorCoordinateInfo(
                    view.model.posePointY.toFloatList(),
                    view.getTeachingPoint().toShort(),
                    view.model.posePointX1.toFloatList(),
                    view.model.posePointX2.toFloatList(),
                    pose3.toFloatList(), pose4.toFloatList(),
                    listOf(
                        view.model.pointX1E1.get().toLong(),
                        view.model.pointX2E2.get().toLong(),
                        e3,
                        e4
                    ).map { it.toLong() }
                )
                if (response != null) {
                    view.model.count.setValue("${response.cInfo}")
                    // Indexes 0 to 5 fill x, y, z, a, b, c in that order. A shorter list fails
                    // here, and the finally block still releases the popup.
                    val poseResponse = response.taskSpaceInfo.reformTwoDecimalList()
                    view.model.poseCoordinates.x.setValue("${poseResponse[0].toFloat()}")
                    view.model.poseCoordinates.y.setValue("${poseResponse[1].toFloat()}")
                    view.model.poseCoordinates.z.setValue("${poseResponse[2].toFloat()}")
                    view.model.poseCoordinates.a.setValue("${poseResponse[3].toFloat()}")
                    view.model.poseCoordinates.b.setValue("${poseResponse[4].toFloat()}")
                    view.model.poseCoordinates.c.setValue("${poseResponse[5].toFloat()}")
                    measuringResult.set(true)
                } else {
                    // The flag is set before the error message is shown, so the loading popup is
                    // released ahead of the error dialog.
                    measuringResult.set(true)
                    view.popupView.errorMessage(template.get("MSG_WORKCELL_VAL_052"))
                }
            } finally {
                // This also runs when the request throws, so the popup is not left waiting after a
                // failure.
                measuringResult.set(true)
            }
        }
        // Waiting on both jobs means the caller resumes only after the popup has closed and the
        // response has been applied.
        joinAll(loadingJob, measuringJob)
    }
}
