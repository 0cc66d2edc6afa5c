/*
 * Shows a month calendar for one end of a range. It edits the start or end property depending on
 * rangeType and passes the other one as the reference date. The month buttons move the edited date
 * to the first day of the next or previous month. applyStyle adds "end" to the end date's day and
 * "i" to days inside the range.
 */
package dra.common.view

import dra.fx.touchArm
import java.time.LocalDate
import javafx.beans.property.ObjectProperty
import javafx.scene.text.TextFlow
import tornadofx.action

class DateRangeView(
    private val rangeType : DatePickerRangeType,
    private val startDate : ObjectProperty<LocalDate>,
    private val endDate : ObjectProperty<LocalDate>
) : DefaultDateView(
    date = when(rangeType){
        DatePickerRangeType.START   -> startDate
        DatePickerRangeType.END     -> endDate
    },
    referenceDate = when(rangeType){
        DatePickerRangeType.START   -> endDate
        DatePickerRangeType.END     -> startDate
    }
) {
    // This is the same property handed to the superclass as date; the month buttons change it.
    private val targetDate = when(rangeType){
        DatePickerRangeType.START   -> startDate
        DatePickerRangeType.END     -> endDate
    }


    init{
        prevMonth.touchArm()
        // For example, 31 March becomes 28 or 29 February, then 1 February.
        prevMonth.action { targetDate.value = targetDate.value.minusMonths(1).withDayOfMonth(1) }
        nextMonth.touchArm()
        nextMonth.action {targetDate.value = targetDate.value.plusMonths(1).withDayOfMonth(1) }
    }

    override fun applyStyle(textFlow: TextFlow, it: LocalDate, day: Int) {
        with(textFlow.styleClass) {
            //end
            if (it.dayOfMonth == day && rangeType == DatePickerRangeType.END) add("end")
            //start~end
            when(rangeType){
                DatePickerRangeType.START -> {
                    // Example: with start 10 March and end 20 March, day 15 gets "i". With the end
                    // in April, every day from the 10th on gets it.
                    if (it < endDate.value && it.dayOfMonth <= day) {
                        //same month, max and min
                        if (it.year == endDate.value.year && it.month == endDate.value.month) {
                            if (startDate.value.dayOfMonth <= day && day <= endDate.value.dayOfMonth) add("i")
                        }
                        //different month (not same month)
                        else add("i")
                    }
                }
                DatePickerRangeType.END -> {
                    // This mirrors the START case, marking days up to the end date's day when the
                    // start is earlier.
                    if (startDate.value < it && day <= it.dayOfMonth) {
                        //same month , max and min
                        if (it.year == startDate.value.year && it.month == startDate.value.month) {
                            if (startDate.value.dayOfMonth <= day && day <= endDate.value.dayOfMonth) add("i")
                        }
                        else add("i")
                    }
                }
            }
        }
    }
}
