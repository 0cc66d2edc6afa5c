/*
 * Suspending action handler that hands the footer view a callback wrapping itself for the confirm
 * check.
 */
package dra.smartcontroller.view

import javafx.event.ActionEvent

class FooterViewConfirmHandler(private val view: FooterView) : suspend (ActionEvent) -> Unit {
    override suspend fun invoke(args: ActionEvent) {
        view.checkUiExistConfirm(FooterViewConfirmCallback(this))
    }
}
