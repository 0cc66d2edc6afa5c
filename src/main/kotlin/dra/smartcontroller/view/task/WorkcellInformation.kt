/*
 * Immutable record of a workcell's name, type and installed flag, compared by value.
 */
package dra.smartcontroller.view.task

data class WorkcellInformation(val name: String, val type: String, val installed: Boolean)
