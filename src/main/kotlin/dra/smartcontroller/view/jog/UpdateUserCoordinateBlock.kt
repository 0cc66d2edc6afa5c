/*
 * Fetches the user coordinate with the given id from the engine client and shows it in the jog
 * simulator as a world-frame pose. The user frame's parent decides the path: a WORLD parent uses
 * the fetched pose as it is. Any other parent treats the pose as base-frame and has the client
 * transform it to world before it is shown.
 */
package dra.smartcontroller.view.jog

import dra.common.toFloatListFromDoubleList
import dra.drcf.client.packet.CoordinateType
import dra.logger.Tag
import dra.logger.logger

/**
 * Suspends on both client calls, and coord appears only in log messages.
 */
suspend fun updateUserCoordinateBlock(controller: JogController, id: Short, coord: String) {
    controller.jogSimulatorInstance.hideUserAxis()
    val userInfoRes = controller.io.engine.client.getUserCoordinate(id)
    // A null response leaves pose null, and the pose!! calls in both branches would then throw.
    val pose = userInfoRes?.fixTaskPose()
    // The parent frame comes from the second element of the current deviceOperation value, not
    // from the fetched response.
    val dvo = controller.robotInfo.deviceOperation.value.second
    when (dvo.userParentCoord) {
        CoordinateType.WORLD.packetCode -> {
            logger.debug(Tag.TASK.Status, "Set $coord(parent : WORLD), $pose")
            controller.jogSimulatorInstance.setUserCoord(pose!!.toDoubleArray())
        }

        else -> {     // parent is base coord
            logger.debug(Tag.TASK.Status, "Set $coord(parent : BASE), $pose")
            // The transform request takes floats, so the pose is converted before it is mapped
            // from BASE to WORLD.
            val list = pose!!.toFloatListFromDoubleList()
            val transRes = controller.io.engine.client.transformTaskPose(
                list, CoordinateType.BASE, CoordinateType.WORLD
            )
            // If the transform returns null, nothing is set, and the user axis stays hidden from
            // the first step.
            if (transRes != null) {
                val world_pose = transRes.fixTaskPose()
                logger.debug(Tag.UI.Common, "User to World offset = $world_pose")
                controller.jogSimulatorInstance.setUserCoord(world_pose.toDoubleArray())
            }
        }
    }
}
