/*
 * Fixed set of kinds a VisionVariable can list in its types field.
 */
package dra.dsl.skill

enum class VisionVariableType {
    Job,
    Presence,
    Distance,
    Diameter,
    Angle,
    Position
}
