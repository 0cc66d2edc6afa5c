/*
 * Exposes the WorkcellPortSet that holds an item's ports.
 */
package dra.dsl.workcell

interface HasPortSet {
    val portSet: WorkcellPortSet
}
