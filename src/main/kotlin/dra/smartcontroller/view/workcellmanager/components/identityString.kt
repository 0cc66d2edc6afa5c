/*
 * Returns its String argument unchanged, and validatePortList uses it with mapError.
 */
package dra.smartcontroller.view.workcellmanager.components

internal val identityString: (String) -> String = {it}
