/*
 * Opens the popup view's range picker, seeded with the view model's current from and to dates, and
 * stores the chosen range.
 */
package dra.smartcontroller.view.setup

import java.time.LocalDate

import javafx.beans.property.SimpleObjectProperty
import javafx.event.ActionEvent

private suspend fun ProcessButtonPopup.pickDateRange(event: ActionEvent,
                                                     invalid: () -> Unit,
                                                     overdate: () -> Unit) {
    // A null result leaves both dates unchanged. The invalid and overdate callbacks go straight to
    // the picker.
    popupView.datePickerRangePopup(viewModel.from.value,
                                   viewModel.to.value,
                                   invalid,
                                   overdate)?.also {
        viewModel.from.value = it.first
        viewModel.to.value = it.second
    }
}
