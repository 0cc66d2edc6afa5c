/*
 * Pairs an item's name with its tool center position settings.
 */
package dra.dsl.workcell

interface HasToolCenterPosition {
    val toolCenterPosition: WorkcellToolCenterPosition
    val name: String
}
