/*
 * Handles a click by asking the view to add a port fragment, passing false.
 */
package dra.smartcontroller.view.workcellmanager.components

import javafx.event.ActionEvent

@Suppress("UNCHECKED_CAST", "UNUSED_EXPRESSION")
internal class WciAppbuilderEthernetIpSetEditViewAddPortFalseAction(private val view: WciAppbuilderEthernetIpSetEditView) : suspend (ActionEvent) -> Unit {
    override suspend fun invoke(event: ActionEvent) = view.addPortFragment(false)
}
