package dra.node.common

import dra.drcf.client.packet.CoordinateType
import dra.extenstion.toCoordinateType

/**
 * Coordinate a task pose variable is taught in; [message] is its label in the coordinate combo.
 * Same codes and labels as dra.dsl.workcell.WorkcellCoordinate.
 */
enum class TaskCoordinate(val packetCode: Short, val message: String) {
    BASE(0, "Base"),
    WORLD(2, "World");

    fun toCoordinateType(): CoordinateType = name.toCoordinateType()
}
