/*
 * Pairs an item's name with its tool weight settings.
 */
package dra.dsl.workcell

interface HasToolWeight {
    val toolWeight: WorkcellToolWeight
    val name: String
}
