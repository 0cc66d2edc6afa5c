/*
 * Enumerates two task commands, Nudge and WeightMeasure, as plain constants without values.
 */
package dra.furcation

enum class TaskCommand {
    Nudge,
    WeightMeasure,
}
