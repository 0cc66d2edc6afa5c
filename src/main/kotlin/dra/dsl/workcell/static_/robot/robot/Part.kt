package dra.dsl.workcell.static_.robot.robot

import dra.dsl.workcell.WorkcellItem

import java.util.UUID

/**
 * A workpiece: diameter applies to a cylinder, width and depth to a cuboid. The after* sizes
 * describe the part after processing and count only when enableAfterProcessing is set.
 */
data class Part(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = "Part",
    override val enable: Boolean = false,
    val partFigure: PartFigureType = PartFigureType.CYLINDER,
    val diameter: String = "",
    val width: String = "",
    val depth: String = "",
    val height: String = "",
    val weight: String = "",
    val enableAfterProcessing: Boolean = false,
    val afterDiameter: String = "",
    val afterWidth: String = "",
    val afterDepth: String = "",
    val afterHeight: String = "",
    val afterWeight: String = ""
) : WorkcellItem()
