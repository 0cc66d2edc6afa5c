/*
 * On an action event, opens the machine-tending wizard popup through the footer view's popup view.
 */
package dra.smartcontroller.view

import dra.smartcontroller.wizard.machinetending.wizardPopup

import javafx.event.ActionEvent

class FooterViewWizardHandler(private val view: FooterView) : suspend (ActionEvent) -> Unit {
    override suspend fun invoke(args: ActionEvent) {
        view.popupView.wizardPopup()
    }
}
