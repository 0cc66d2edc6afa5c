/*
 * Action handler that closes the popup first and then saves the model's adjusted values.
 */
package dra.smartcontroller.view.task

import javafx.event.ActionEvent

internal class DigitalWeldingControlPopupLambda45(private val popup: DigitalWeldingControlPopup) : suspend (ActionEvent) -> Unit {
    override suspend operator fun invoke(event: ActionEvent) {

        popup.closePopup()
        popup.model.saveAdjValues()
    }
}
