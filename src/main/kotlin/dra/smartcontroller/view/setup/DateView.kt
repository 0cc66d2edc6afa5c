/*
 * Date fragment built on an FXML layout, adding previous and next year buttons that each move the
 * shared date property by one year. Both buttons are clamped, so the date stays between 2017-10-26
 * and the end of 2037.
 */
package dra.smartcontroller.view.setup

import dra.common.view.AbstractDateView
import dra.fx.touchArm
import java.time.LocalDate
import javafx.beans.property.Property
import javafx.scene.control.Button
import tornadofx.action

class DateView(date: Property<LocalDate>) : AbstractDateView("/fxml/setup/fragment/DateView.fxml", date, null) {
    private val prevYear by fxid<Button>()
    private val nextYear by fxid<Button>()

    init {
        prevYear.touchArm()
        prevYear.action {
            date.value.run{
                // Dates in 2017 do not move, so 2018-03-01 becomes 2017-10-26 rather than
                // 2017-03-01, while 2019-05-04 becomes 2018-05-04.
                if (year > 2017) {
                    // going back from early 2018 snaps to the earliest selectable date
                    if (year == 2018 && minusYears(1).isBefore(LocalDate.of(2017, 10, 26)))
                        date.value = LocalDate.of(2017, 10, 26)
                    else
                        date.value = minusYears(1)
                }
            }
        }

        nextYear.touchArm()
        nextYear.action {
            date.value.run{
                // From 2036 the date still advances once, so 2037 is the last year reachable.
                if (year < 2037)
                    date.value = plusYears(1)
            }
        }
    }
}
