/*
 * Opens a date range picker seeded with the view model's from and to values and writes the chosen
 * pair back; invalid and overdate go to the popup unchanged.
 */
package dra.smartcontroller.view.setup

import dra.fx.fx

internal class DateRangeAction (
    private val invalid: () -> Unit,
    private val overdate: () -> Unit,
    private val view: SetupSystemLogView
): () -> Unit {
    override fun invoke() {
        fx {
            val from = view.viewModel.from.value
            val to = view.viewModel.to.value
            val returnValue = view.popupView.datePickerRangePopup(from, to, invalid, overdate)
            // A null result keeps both bounds unchanged.
            if (returnValue != null) {
                view.viewModel.from.value = returnValue.first
                view.viewModel.to.value   = returnValue.second
            }
        }
    }
}
