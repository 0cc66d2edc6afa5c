/*
 * Copies the robot's current pose into the segment view's model, choosing which pose by the
 * segment kind and the parent's coordinate setting. Joint segments take the joint pose. The other
 * segments read the coordinate's name: BASE and TOOL take the task pose, WORLD takes the world
 * task pose, and USER converts the task pose from BASE into the parent's user frame through the
 * engine client. Node kinds not listed are left untouched, and an unknown coordinate name throws.
 */
package dra.node.motion

import dra.common.toFloatListFromDoubleList
import dra.drcf.client.packet.CoordinateType
import dra.extenstion.getCoordinateName
import dra.extenstion.getUserCoordinateId
import kotlinx.coroutines.runBlocking

class SyncPoseAction(private val view: MoveSegmentView) : () -> Unit {
    override fun invoke() {
        when (val node = view.node) {
            is MoveSXSegmentNode -> {
                // An unset coordinate is treated as BASE.
                val coordinate = with(node.parent as MoveSXNode) { coordinate }?.getCoordinateName() ?: "BASE"
                when (coordinate) {
                    "BASE" -> {
                        view.model.pose.set(view.robotInfo.taskPose)
                    }
                    "TOOL" -> {
                        // TOOL stores the same task pose as BASE, without any frame conversion.
                        view.model.pose.set(view.robotInfo.taskPose)
                    }
                    "WORLD" -> {
                        view.model.pose.set(view.robotInfo.worldTaskPose)
                    }
                    "USER" -> {
                        // A null reply from the transform stores six zeros rather than keeping the
                        // previous pose.
                        view.model.pose.set(
                            runBlocking {
                                // runBlocking holds the calling thread until transformTaskPose
                                // returns; the coordinate is read again from the parent and its
                                // user id is narrowed to Short for CoordinateType.User.
                                view.io.engine.client
                                    .transformTaskPose(
                                        view.robotInfo.taskPose.toFloatListFromDoubleList(),
                                        CoordinateType.BASE,
                                        CoordinateType.User(
                                            ((with(view.node.parent as MoveSXNode) { coordinate!! })
                                                .getUserCoordinateId()).toShort()
                                        )
                                    )?.fixTaskPose() ?: listOf(0.0, 0.0, 0.0, 0.0, 0.0, 0.0)
                            }
                        )
                    }
                    else -> throw UnsupportedOperationException("Undefined Coordinate!!")
                }
            }
            is MoveSJSegmentNode -> {
                // Joint segments ignore any coordinate setting and take the joint pose directly.
                view.model.pose.set(view.robotInfo.jointPose)
            }
            is MoveSSegmentNodeX -> {
                // For a MoveS parent, the coordinate used here is coordinateX.
                val coordinate = with(node.parent as MoveSNode){coordinateX}?.getCoordinateName() ?: "BASE"
                when (coordinate) {
                    "TOOL"  -> {
                        view.model.pose.set(view.robotInfo.taskPose)
                    }
                    "BASE"  -> {
                        view.model.pose.set(view.robotInfo.taskPose)
                    }

                    "WORLD" -> {
                        view.model.pose.set(view.robotInfo.worldTaskPose)
                    }

                    "USER"  -> {
                        view.model.pose.set(
                            runBlocking {
                                // Same conversion as the MoveSX branch, with the user id taken
                                // from coordinateX.
                                view.io.engine.client
                                    .transformTaskPose(
                                        view.robotInfo.taskPose.toFloatListFromDoubleList(),
                                        CoordinateType.BASE,
                                        CoordinateType.User(with(view.node.parent as MoveSNode) { coordinateX!! }.getUserCoordinateId().toShort())
                                    )?.fixTaskPose() ?: listOf(0.0, 0.0, 0.0, 0.0, 0.0, 0.0)
                            }
                        )
                    }

                    else    -> throw UnsupportedOperationException("Undefined Coordinate!!")
                }
            }
            is MoveSSegmentNodeJ -> {
                // Any other node kind matches no branch, so the pose stays unchanged.
                view.model.pose.set(view.robotInfo.jointPose)
            }
        }
    }
}
