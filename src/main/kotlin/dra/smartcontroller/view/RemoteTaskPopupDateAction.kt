/*
 * Opens the popup's date range picker, seeded with the current from and to dates. When the picker
 * returns a pair, first is written into from and second into to.
 */
package dra.smartcontroller.view

import java.time.LocalDate

import javafx.beans.property.SimpleObjectProperty
import javafx.event.ActionEvent

class RemoteTaskPopupDateAction (
    private val invalid : () -> Unit,
    private val overdate : () -> Unit,
    private val popup: RemoteTaskPopup
) {
    internal suspend operator fun invoke (event: ActionEvent) {
        // A null result leaves both dates unchanged; invalid and overdate are passed straight to
        // the picker.
        popup.popupView.datePickerRangePopup(popup.viewModel.from.value as LocalDate, popup.viewModel.to.value as LocalDate, invalid, overdate)?.apply {
            (popup.viewModel.from as SimpleObjectProperty).value = first
            (popup.viewModel.to as SimpleObjectProperty).value = second
        }
    }
}
