/*
 * Holds the filter state of a system log search screen as JavaFX properties that the UI can bind
 * to. searchForm(page) reads all of them at call time and turns them into one LogSearchForm, so a
 * later change to a property has no effect on a form already built. Two bindings are derived from
 * the same state: date shows the range as text, and isNotChecked reports when every level checkbox
 * is cleared.
 */
package dra.smartcontroller.view.setup

import dra.drcf.client.packet.AlarmCategory
import dra.drcf.client.packet.MessageLevel

import java.time.LocalDate
import java.time.format.DateTimeFormatter

import javafx.beans.binding.BooleanBinding
import javafx.beans.binding.StringBinding
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleIntegerProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.collections.FXCollections
import javafx.collections.ObservableList

import tornadofx.FX
import tornadofx.get
import tornadofx.asObservable
import tornadofx.booleanBinding
import tornadofx.stringBinding

class SystemLogViewModel {

    /**
     * Four-digit year, then two-digit month and day, joined by dashes; used only by the date
     * binding.
     */
    private val pattern = DateTimeFormatter.ofPattern("yyyy-MM-dd")

    /**
     * A null value means no category filter, and searchForm passes that null straight into the
     * form.
     */
    class CategoryItem(val label: String, val value: AlarmCategory? = null)

    val items: ObservableList<LogModel> = FXCollections.observableArrayList()

    /**
     * The first entry "All" carries a null category, and category below defaults to index 0, so
     * reordering this list changes the default filter.
     */
    val categories = arrayListOf(
        CategoryItem("All"),
        CategoryItem(FX.messages["W_TP_00147_01"], AlarmCategory.CONTROL_SYSTEM_ERROR),
        CategoryItem(FX.messages["W_TP_00146_01"], AlarmCategory.CONTROL_ALGORITHM_ERROR),
        CategoryItem(FX.messages["W_TP_01064_01"], AlarmCategory.TEACHING_PENDANT_ERROR),
        CategoryItem(FX.messages["W_TP_00670_01"], AlarmCategory.ROBOT_INVERTER_ERROR),
        CategoryItem(FX.messages["W_TP_00691_01"], AlarmCategory.SAFETY_CONTROLLER_ERROR),
        CategoryItem(FX.messages["W_TP_01518_01"], AlarmCategory.SMART_VISION_MODULE_ERROR),
        CategoryItem(FX.messages["W_TP_00406_01"], AlarmCategory.LOG_MESSAGE)
    ).asObservable()

    /**********************************************************
     * 기간 필터
     **********************************************************/
    val from = SimpleObjectProperty<LocalDate>(LocalDate.now().minusMonths(1))
    val to = SimpleObjectProperty<LocalDate>(LocalDate.now())
    /**
     * Recomputed whenever from or to changes, and renders as the start date, a tilde, then the end
     * date.
     */
    val date: StringBinding = stringBinding(from, to) {
        "${pattern.format(from.value)} ~ ${pattern.format(to.value)}"
    }

    /**********************************************************
     * 검색 필터
     **********************************************************/
    val isShowFilter = SimpleBooleanProperty(false)

    val category = SimpleObjectProperty(categories[0])
    /**
     * Sent unchanged as the form's limit, with a default of 6.
     */
    val limit = SimpleIntegerProperty(6)
    val alarmCheck = SimpleBooleanProperty(true)
    val warningCheck = SimpleBooleanProperty(true)
    val messageCheck = SimpleBooleanProperty(true)
    val code = SimpleStringProperty("")
    val keyword = SimpleStringProperty("")


    /**
     * Levels are added in a fixed order of Alarm, Warning, then Message, and only for checked
     * boxes. If all three are cleared, the list is empty, which is the case isNotChecked reports.
     */
    fun searchForm(page: Int): LogSearchForm {
        val levels = mutableListOf<MessageLevel>()
        if (alarmCheck.value) {
            levels.add(MessageLevel.Alarm)
        }
        if (warningCheck.value) {
            levels.add(MessageLevel.Warning)
        }
        if (messageCheck.value) {
            levels.add(MessageLevel.Message)
        }

        return LogSearchForm(
            page = page,
            limit = limit.value,
            from = from.value,
            to = to.value,
            category = category.value?.value,
            levels = levels.toList(),
            code = code.value?.let {
                // A blank or whitespace-only code becomes null, meaning no code filter. "123"
                // becomes 123, and non-numeric text makes toInt throw NumberFormatException.
                if (it.isBlank()) null else it.toInt()
            },
            keyword = keyword.value
        )
    }

    /**
     * True only when all three level checkboxes are false at once.
     */
    val isNotChecked: BooleanBinding = booleanBinding(alarmCheck, warningCheck, messageCheck) {
        alarmCheck.value.not() and warningCheck.value.not() and messageCheck.value.not()
    }

}
