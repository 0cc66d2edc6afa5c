/*
 * Draws a month calendar for a date held in a shared property and lets the user move between
 * months and pick a day. The init block wires the previous and next buttons, binds the header
 * label, and rebuilds the 6-by-7 grid whenever the date or the optional reference date changes.
 * Each rebuild clears the grid, fills leading blank cells, then adds numbered day cells that write
 * the clicked day back into the same property, so a click triggers another rebuild. Subclasses can
 * restyle day cells through applyStyle.
 */
package dra.common.view

import dra.fx.disable
import dra.fx.fx
import dra.fx.touchArm
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javafx.beans.property.ObjectProperty
import javafx.beans.property.Property
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.layout.GridPane
import javafx.scene.text.TextFlow
import tornadofx.Fragment
import tornadofx.FX
import tornadofx.action
import tornadofx.bind
import tornadofx.getChildList
import tornadofx.label
import tornadofx.onChange
import tornadofx.stringBinding
import tornadofx.textflow

abstract class AbstractDateView(location: String, private val dateValue: Property<LocalDate>, referenceDate: ObjectProperty<LocalDate>?): Fragment() {

    override val root: Parent by fxml2(location)

    protected val prevMonth by fxid<Button>()
    private val date by fxid<Label>()
    protected val nextMonth by fxid<Button>()
    private val grid by fxid<GridPane>()

    /**
     * Hook called for each numbered day cell during a rebuild, with the displayed date and that
     * cell's day; it does nothing here.
     */
    open fun applyStyle(textFlow: TextFlow, it: LocalDate, day: Int) {

    }

    private fun grid(selected: LocalDate) {

        val date = selected.withDayOfMonth(1)

        val y = date.getYear()

        // 윤년 계산
        val leapYear = y % 4 == 0 && (y % 100 != 0 || y % 400 == 0)

        val month = date.month

        //요일 (1 - 일요일, 2 - 월요일, ~)
        // java.time 요일이 (1 - 월요일, 7 - 일요일)

        val oldWeekCode = mapOf(DayOfWeek.SUNDAY to 1, DayOfWeek.MONDAY to 2, DayOfWeek.TUESDAY to 3, DayOfWeek.WEDNESDAY to 4, DayOfWeek.THURSDAY to 5, DayOfWeek.FRIDAY to 6, DayOfWeek.SATURDAY to 7)

        // Sunday maps to 1, so a month starting on Wednesday gets code 4 and the first three cells
        // stay blank, putting day 1 in column 3.
        val dayOfWeek = oldWeekCode[date.dayOfWeek]!!

        val length = month.length(leapYear)

        var day = 1
        var emptyDay = 1

        grid.children.clear()

        (0..5).forEachIndexed { rr, _ ->

            (0..6).forEachIndexed { cc, _ ->

                val flow = grid.textflow {

                    // emptyDay counts the blank cells and stops advancing once it reaches the
                    // first weekday code, after which numbered cells begin.
                    if (dayOfWeek > emptyDay) {
                        label {
                            prefWidth = 30.0
                            prefHeight = 19.0
                        }

                        emptyDay++

                    } else if (length >= day) {
                        label(day.toString()) {
                            prefWidth = 30.0
                            prefHeight = 19.0

                            // Column 0 is the Sunday column because Sunday has code 1.
                            if (cc == 0) {
                                styleClass.add("t-red1")
                            }

                        }

                        if (selected.dayOfMonth == day) {
                            styleClass.add("selected")
                        }

                        applyStyle(this, selected, day)

                        // The day is stored on the cell so the click handler reads it from the
                        // event source rather than from the loop variable.
                        this.properties["_day"] = day

                        setOnMouseClicked {
                            val clickedDay = (it.source as TextFlow).properties["_day"] as Int

                            // Only the day changes, and the month and year are kept; the change
                            // listener then redraws the grid.
                            dateValue.value = dateValue.value.withDayOfMonth(clickedDay)
                        }

                        day++
                    }
                }

                GridPane.setConstraints(flow, cc, rr)
            }
        }

        // October 1, 2017 falls on a Sunday, so there are no blank cells and child indices 0 to 24
        // are days 1 to 25.
        if (dateValue.value.year == 2017 && dateValue.value.monthValue == 10) {
            // 그리드 뷰에서 예외 일자 disabling 처리
            (0..24).forEach { idx ->

                grid.getChildList()?.get(idx)?.disable()

            }
        }

    }

    init {
        // A null date is replaced with today before the handlers and the grid read it.
        if (dateValue.value == null) {
            dateValue.value = LocalDate.now()
        }

        prevMonth.touchArm()
        prevMonth.action {

            // Moves back one month only after 2016 and never from January; within 2017 only months
            // after October move back.
            if (dateValue.value.year > 2016 && dateValue.value.monthValue != 1) {

                if (dateValue.value.year == 2017) {

                    if (dateValue.value.monthValue > 10) {
                        // 10월 25일 이전 날짜는 선택할 수 없으므로 10월 26일로 이동
                        if (dateValue.value.monthValue != 12 && dateValue.value.dayOfMonth <= 25) {
                            dateValue.value = LocalDate.of(2017, 10, 26)
                            return@action
                        }

                        dateValue.value = dateValue.value.minusMonths(1)
                    }
                } else {
                    dateValue.value = dateValue.value.minusMonths(1)
                }

            }
        }

        nextMonth.touchArm()
        nextMonth.action {

            // Moves forward only up to 2037 and never from December.
            if (dateValue.value.year <= 2037 && dateValue.value.monthValue != 12) {

                dateValue.value = dateValue.value.plusMonths(1)
            }
        }

        val fmt1 = DateTimeFormatter.ofPattern("MMMM yyyy", FX.locale)
        // The header shows the full month name and year in FX.locale and updates on every change
        // of the date.
        date.bind(stringBinding(dateValue) { fmt1.format(value) })

        dateValue.onChange {

            if (it != null) {
                grid(it)
            }

        }

        fx {
            grid(dateValue.value)
        }

        // A change of the reference date redraws the current month without changing the selected
        // date.
        referenceDate?.onChange {
            if (it != null) grid(dateValue.value)
        }

    }

}
