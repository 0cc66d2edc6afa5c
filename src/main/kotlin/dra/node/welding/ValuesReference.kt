/*
 * Returns the given cell fragment's values member, which may be null, as an untyped value.
 */
package dra.node.welding

import dra.smartcontroller.view.workcellmanager.items.welding.WeldingConditionCellFragment

internal object ValuesReference : (WeldingConditionCellFragment) -> Any? {
    override fun invoke(fragment: WeldingConditionCellFragment): Any? = fragment.values
}
