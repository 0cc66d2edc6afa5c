/*
 * Action handler that calls the view's addPortFragment with true, ignoring the event.
 */
package dra.smartcontroller.view.workcellmanager.components

import javafx.event.ActionEvent

internal class WciAppbuilderIpSetEditViewWithLambda1(
    private val view: WciAppbuilderIpSetEditView
) {
    suspend operator fun invoke(event: ActionEvent) {
        view.addPortFragment(true)
    }
}
