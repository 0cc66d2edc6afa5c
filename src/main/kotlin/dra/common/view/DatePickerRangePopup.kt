/*
 * Gives the range picker its button behaviour: Cancel sends back the dates the popup opened with,
 * and OK checks the chosen range, then calls a callback or sends the range on the channel.
 */
package dra.common.view

import dra.fx.actionFx
import dra.fx.touchArm
import java.time.LocalDate
import kotlinx.coroutines.channels.SendChannel

class DatePickerRangePopup(
    channel : SendChannel<Pair<LocalDate, LocalDate>?>,
    startDateValue : LocalDate,
    endDateValue : LocalDate,
    invalid :() -> Unit,
    overdate : () -> Unit
) : DatePickerRangeView(channel, startDateValue, endDateValue) {
    init{
        btnCancel.touchArm()
        btnCancel.actionFx {
            channel.send(Pair(startDateValue, endDateValue))
        }
        btnOk.touchArm()
        btnOk.actionFx {
            // plusMonths clamps to the month's end, so a start of 31 January allows an end no
            // later than the last day of February.
            if(startDate.value > endDate.value || endDate.value > startDate.value.plusMonths(1)) invalid()
            else if(endDate.value > LocalDate.now()) overdate()
            else channel.send(Pair(startDate.value, endDate.value))
        }
    }
}
