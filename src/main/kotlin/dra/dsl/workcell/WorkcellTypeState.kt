/*
 * Lists the three values that WorkcellType reports through its abstract state property.
 */
package dra.dsl.workcell

enum class WorkcellTypeState {
    Released,
    Developing,
    Deprecated,
}
