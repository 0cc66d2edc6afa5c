/*
 * Exposes the view's fragment deletion as a plain index callback.
 */
package dra.smartcontroller.view.workcellmanager.components

internal class AddPortFragmentDelete(
	private val view: WciAppbuilderEthernetIpSetEditView
) : (Int) -> Unit {
	override fun invoke(index: Int) {
		view.deleteFragmentEvent(index)
	}
}
