/*
 * Loads the range picker layout and puts one calendar into each pane. Both calendars share the
 * same start and end properties, so a change in one shows in the other. A forced close sends null
 * instead of a date pair.
 */
package dra.common.view

import java.time.LocalDate
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import kotlinx.coroutines.channels.SendChannel
import tornadofx.Fragment
import tornadofx.plusAssign

open class DatePickerRangeView(
    val channel : SendChannel<Pair<LocalDate, LocalDate>?>,
    startDateValue : LocalDate,
    endDateValue  : LocalDate
) : Fragment(), OkPopup {

    override val root           : Parent                by fxml2("/fxml/common/DatePickerRangeView.fxml")
    private val startDatePane   : Parent                by fxid()
    private val endDatePane     : Parent                by fxid()
    val btnCancel               : Button                by fxid()
    val btnOk                   : Button                by fxid()

    /**
     * These two properties are read by the popup's OK check and changed through either calendar.
     */
    val startDate   = SimpleObjectProperty<LocalDate>(startDateValue)
    val endDate     = SimpleObjectProperty<LocalDate>(endDateValue)

    init {
        startDatePane += DateRangeView(DatePickerRangeType.START, startDate, endDate)
        endDatePane += DateRangeView(DatePickerRangeType.END, startDate, endDate)
    }


    /**
     * Null is distinct from the Pair sent by Cancel or OK, so the receiver can tell a forced close
     * apart.
     */
    override suspend fun forceClose() {
        channel.send(null)
    }
}
