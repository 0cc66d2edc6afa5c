/*
 * Matches port edit views whose parameter index equals the given index, for picking fragments to
 * delete.
 */
package dra.smartcontroller.view.workcellmanager.components

import java.util.function.Predicate

class DeleteFragmentEventPredicate<T>(private val index: Int) : Predicate<WciAppbuilderCommonPortEditView> {
	override fun test(portView: WciAppbuilderCommonPortEditView): Boolean {
		return portView.parameter.index == index
	}
}
