/*
 * Action handler that runs the view's connectModbus; the event argument is not read.
 */
package dra.smartcontroller.view.workcellmanager.components

import javafx.event.ActionEvent

internal class WciAppbuilderIpSetEditViewWithLambda3(
    private val view: WciAppbuilderIpSetEditView
) {
    suspend operator fun invoke(event: ActionEvent) {
        view.connectModbus()
    }
}
