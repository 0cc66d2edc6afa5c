/*
 * Action handler that calls the view's addPortFragment with false; the event itself is not used.
 */
package dra.smartcontroller.view.workcellmanager.components

import javafx.event.ActionEvent

internal class WciAppbuilderIpSetEditViewWithLambda2(
    private val view: WciAppbuilderIpSetEditView
) {
    suspend operator fun invoke(event: ActionEvent) {
        view.addPortFragment(false)
    }
}
