/*
 * Opens the date range popup seeded with the view model's current from and to values, and stores
 * both back only when the popup returns a non-null pair.
 */
package dra.smartcontroller.view.setup

import javafx.event.ActionEvent

class DateRangeAction(
    private val invalid: () -> Unit,
    private val overdate: () -> Unit,
    private val popup: NewProcessButtonPopup,
) {
    suspend operator fun invoke(event: ActionEvent) {
        popup.popupView.datePickerRangePopup(popup.viewModel.from.value, popup.viewModel.to.value, invalid, overdate)
            ?.let { (from, to) ->
                popup.viewModel.from.value = from
                popup.viewModel.to.value = to
            }
    }
}
