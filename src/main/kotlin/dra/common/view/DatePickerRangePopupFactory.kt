/*
 * Keeps one date range and two no-argument callbacks, and, when called as a function with a
 * channel of date pairs, builds a DatePickerRangePopup from all of them.
 */
package dra.common.view

import java.time.LocalDate

import kotlinx.coroutines.channels.SendChannel

internal class DatePickerRangePopupFactory(
  private val startDateValue: LocalDate,
  private val endDateValue: LocalDate,
  private val invalid: () -> Unit,
  private val overdate: () -> Unit
) : (SendChannel<@UnsafeVariance Pair<LocalDate, LocalDate>>) -> DatePickerRangePopup {
	override fun invoke(it: SendChannel<Pair<LocalDate, LocalDate>>): DatePickerRangePopup =
		DatePickerRangePopup(it, startDateValue, endDateValue, invalid, overdate)
}
