/*
 * Wraps the view's EipDataTransmit as a suspending callback, returning its Boolean unchanged.
 */
package dra.smartcontroller.view.workcellmanager.components

internal class AddPortFragmentTransmit(
	private val view: WciAppbuilderEthernetIpSetEditView
) : suspend (String) -> Boolean {
	override suspend fun invoke(data: String): Boolean {
		return view.EipDataTransmit(data)
	}
}
