/*
 * Marks an item that exposes the name of its coordinate type.
 */
package dra.dsl.workcell

interface HasCoordinate {
    val coordinateType: String
}
