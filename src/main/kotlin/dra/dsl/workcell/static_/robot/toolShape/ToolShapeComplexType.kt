/*
 * Declares the StaticWorkcellType for ToolShapeComplex, filed under RobotCategory.Robot rather
 * than a zone category.
 */
package dra.dsl.workcell.static_.robot.toolShape

import dra.dsl.workcell.RobotCategory
import dra.dsl.workcell.static_.StaticWorkcellType

object ToolShapeComplexType : StaticWorkcellType<ToolShapeComplex>(RobotCategory.Robot, ToolShapeComplex::class, 14, "W_TP_01627_01", "icon robot")
