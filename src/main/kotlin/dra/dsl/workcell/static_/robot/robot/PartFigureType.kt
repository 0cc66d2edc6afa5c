/*
 * Shape choice stored in Part.partFigure, where CYLINDER is the default.
 */
package dra.dsl.workcell.static_.robot.robot

enum class PartFigureType {
    CYLINDER,
    CUBOID
}
