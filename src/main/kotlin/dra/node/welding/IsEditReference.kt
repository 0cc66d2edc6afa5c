/*
 * Reads isEdit from the given cell fragment and returns it as an untyped, non-null value.
 */
package dra.node.welding

import dra.smartcontroller.view.workcellmanager.items.welding.WeldingConditionCellFragment

internal object IsEditReference : (WeldingConditionCellFragment) -> Any? {
	override fun invoke(fragment: WeldingConditionCellFragment): Any = fragment.isEdit
}
