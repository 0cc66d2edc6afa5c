/*
 * Handles the footer confirm button by running confirmActionBody inside checkUiExistConfirm.
 */
package dra.smartcontroller.view

import javafx.event.ActionEvent

suspend fun FooterView.onConfirmAction(it: ActionEvent) {
    checkUiExistConfirm {
        confirmActionBody(this)
    }
}
