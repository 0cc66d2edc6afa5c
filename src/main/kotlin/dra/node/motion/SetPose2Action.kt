/*
 * Does the same as the pose 1 action but writes pose 2. The frame of the parent MoveBNode picks
 * the source: task pose for base or tool, world task pose for world, and a blocking engine
 * transform for user frames.
 */
package dra.node.motion

import dra.common.toFloatListFromDoubleList
import dra.drcf.client.packet.CoordinateType
import dra.extenstion.getCoordinateName
import dra.extenstion.getUserCoordinateId
import kotlinx.coroutines.runBlocking

internal class SetPose2Action(private val owner: MoveCSegmentNodeView) : () -> Unit {

    override fun invoke() {
        if(owner.node.parent is MoveBNode) {
            // A null coordinate falls back to BASE, and unknown names throw.
            when ((owner.node.parent as MoveBNode).coordinate?.getCoordinateName() ?: "BASE") {
                "BASE" -> owner.model.pose2.set(owner.robotInfo.taskPose)
                "TOOL" -> owner.model.pose2.set(owner.robotInfo.taskPose)
                "USER" -> {
                    // Transform the current base pose into the user coordinate frame. A null result
                    // (failed or timed-out request) leaves pose 2 as it was.
                    runBlocking {
                        // The user coordinate id comes from the parent's coordinate, which must be
                        // non-null for the name to be USER.
                        owner.io.engine.client.transformTaskPose(
                            owner.robotInfo.taskPose.toFloatListFromDoubleList(),
                            CoordinateType.BASE,
                            CoordinateType.User((owner.node.parent as MoveBNode).coordinate!!.getUserCoordinateId().toShort())
                        )
                    }?.let { res -> owner.model.pose2.set(res.fixTaskPose()) }
                }
                "WORLD" -> owner.model.pose2.set(owner.robotInfo.worldTaskPose)
                else -> throw UnsupportedOperationException("Undefined Coordinate!!")
            }
        } else {
            // Any parent other than a MoveBNode is rejected with an exception.
            throw UnsupportedOperationException("Undefined Condition")
        }
    }
}
