/*
 * Handles a click by asking the view to add a port fragment, with the flag set to true.
 */
package dra.smartcontroller.view.workcellmanager.components

import javafx.event.ActionEvent

@Suppress("UNCHECKED_CAST")
internal class WciAppbuilderEthernetIpSetEditViewAddPortTrueAction(private val view: WciAppbuilderEthernetIpSetEditView) : suspend (ActionEvent) -> Unit {
    override suspend fun invoke(event: ActionEvent) = view.addPortFragment(true)
}
