/*
 * Invoked as a function, reopens the log range date picker seeded with the view's current from and
 * to dates.
 */
package dra.smartcontroller.view.setup

import dra.fx.fx

import java.time.LocalDate

internal class DatePickerRangeAction(private val invalid: () -> Unit,
                                     private val overDate: () -> Unit,
                                     private val setupView: SetupSystemLogDownloadView): () -> Unit {

    override fun invoke() {
        fx {
            with(setupView) {
                // A non-null pair replaces from and to, and date shows them joined by a tilde;
                // null leaves all three unchanged.
                popupView.datePickerLogRangePopup(from.value as LocalDate, to.value as LocalDate, invalid, overDate)?.let {
                    from.set(it.first)
                    to.set(it.second)
                    date.set("${it.first} ~ ${it.second}")
                }
            }
        }
    }
}
