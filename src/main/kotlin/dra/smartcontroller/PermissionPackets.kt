package dra.smartcontroller

import dra.dsl.workcell.HasToolCenterPosition
import dra.dsl.workcell.static_.robot.collaborativeWorkspace.CollaborativeWorkspace
import dra.dsl.workcell.static_.robot.toolShape.ToolShapeComplex
import dra.engine.IoController
import dra.engine.communicator.ClientManager
import dra.smartcontroller.view.workcellmanager.extension.buildSingleSetSafeZone
import dra.smartcontroller.view.workcellmanager.extension.buildSingleSetTcpCoordinate
import dra.smartcontroller.view.workcellmanager.extension.buildSingleSetToolShapeZone
import tornadofx.find

/**
 * Once this program holds the robot control, sends the controller the settings of the enabled workcell items it keeps
 * per item: each tool centre position, each tool shape and each collaborative workspace's safe zone. True when every
 * packet was taken.
 */
suspend fun permissionPacketForWorkcellItems(): Boolean =
    find<IoController>().engine.workCellManager.all().filter { it.enable }.map { item ->
        when (item) {
            is ToolShapeComplex -> ClientManager.buildSingleSetToolShapeZone(item)
            is CollaborativeWorkspace -> ClientManager.buildSingleSetSafeZone(item, true)
            is HasToolCenterPosition -> ClientManager.buildSingleSetTcpCoordinate(item)
            else -> true
        }
    }.all { it }
