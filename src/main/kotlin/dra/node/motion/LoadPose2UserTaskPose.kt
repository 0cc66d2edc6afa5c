package dra.node.motion

import dra.common.toFloatListFromDoubleList
import dra.drcf.client.packet.CoordinateType
import dra.extenstion.getUserCoordinateId

/**
 * Expresses the current base task pose in the user frame chosen by the model's coordinate.
 */
class LoadPose2UserTaskPose(private val view: MoveCNodeView) {
    // Falls back to a zero pose when the transform gives no result
    suspend fun taskPose(): List<Double> = run {
        // The user coordinate id is narrowed to Short, so ids outside that range wrap.
        view.io.engine.client.transformTaskPose(
            view.robotInfo.taskPose.toFloatListFromDoubleList(),
            CoordinateType.BASE,
            CoordinateType.User(view.model.coordinate.value.getUserCoordinateId().toShort())
        )?.fixTaskPose()
            ?: listOf(0.0, 0.0, 0.0, 0.0, 0.0, 0.0)
    }
}
