/*
 * Names the three shapes a ToolShape entry of ToolShapeComplex takes.
 */
package dra.dsl.workcell.static_.robot.toolShape

enum class ToolShapeType {
    Cuboid,
    Sphere,
    Capsule
}
