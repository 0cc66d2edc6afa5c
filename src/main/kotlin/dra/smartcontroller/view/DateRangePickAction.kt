/*
 * Lets the user pick a date range in the popup, starting from the view model's current dates and
 * writing the chosen ones back.
 */
package dra.smartcontroller.view

import javafx.event.ActionEvent

internal class DateRangePickAction(
    private val invalid: () -> Unit,
    private val overdate: () -> Unit,
    private val popup: NewRemoteTaskPopup
) {
    suspend operator fun invoke(event: ActionEvent) {
        // A null result returns early and leaves both view-model dates unchanged.
        val (from, to) = popup.popupView.datePickerRangePopup(
            popup.viewModel.from.value,
            popup.viewModel.to.value,
            invalid,
            overdate
        ) ?: return
        popup.viewModel.from.value = from
        popup.viewModel.to.value = to
    }
}
