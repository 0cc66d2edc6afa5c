package dra.common.view

import dra.fx.actionFx
import dra.fx.touchArm
import java.time.LocalDate
import kotlinx.coroutines.channels.SendChannel

/**
 * @param startDateValue 시작일
 * @param endDateValue 종료일
 * @param invalid 날짜가 유효하지 않은 경우 실행 콜백
 * @param overdate 날짜가 시스템 날짜 초과인 경우, 실행 콜백
 */
class DatePickerLogRangePopup(channel: SendChannel<Pair<LocalDate, LocalDate>?>, startDateValue: LocalDate, endDateValue: LocalDate, invalid: () -> Unit, overdate: () -> Unit) : DatePickerRangeView(channel, startDateValue, endDateValue) {

    init {

        btnCancel.touchArm()
        btnCancel.actionFx {
            // Cancel sends back the dates the popup was opened with, ignoring any edits.
            channel.send(Pair(startDateValue, endDateValue))
        }

        btnOk.touchArm()
        btnOk.actionFx {
            // Allows a span of at most seven days: start on the 1st with end on the 8th passes,
            // end on the 9th fails.
            val checkSevenDays = endDate.value <= startDate.value.plusDays(7)
            // A start later than the end also goes to invalid.
            if (startDate.value <= endDate.value && checkSevenDays) {
                // 종료일이 현재 시스템 날짜를 초과하면 overdate 콜백만 실행하고 전송하지 않는다
                if (endDate.value > LocalDate.now()) {
                    overdate()
                    return@actionFx
                }

                channel.send(Pair(startDate.value, endDate.value))
            } else {
                invalid()
            }
        }
    }

}
