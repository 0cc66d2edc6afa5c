/*
 * Lets the user choose a calendar date and a date display pattern, holding both in a view model so
 * that Cancel and Confirm are enabled only while edits are pending. Confirm commits the model,
 * stores the chosen pattern through SettingRepository, then sends the engine client the chosen
 * date with the current time of day. Any exception on confirm prints its stack trace and shows an
 * error popup.
 */
package dra.smartcontroller.view.setup

import dra.common.NotSupportedConverterException
import dra.common.combobox.applySidePopup
import dra.common.template
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.engine.IoController
import dra.engine.database.jooq.enums.DateType
import dra.engine.repository.SettingRepository
import dra.engine.setting
import dra.fx.actionFx
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import java.time.LocalDate
import java.time.LocalDateTime
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.util.StringConverter
import org.apache.commons.lang3.SystemUtils
import tornadofx.FX
import tornadofx.ItemViewModel
import tornadofx.action
import tornadofx.asObservable
import tornadofx.bind
import tornadofx.enableWhen
import tornadofx.get
import tornadofx.plusAssign

class SetupDateView : BaseFragment() {
  internal val popupView: PopupView by inject()
  internal val ioController: IoController by inject()

  override val root: Parent by fxml2("/fxml/setup/SetupDateView.fxml")

  private val cancel: Button by fxid()
  private val confirm: Button by fxid()
  private val pattern: ComboBox<DateType> by fxid()
  private val datePane: Parent by fxid()

  init {
    // The date starts at today through Data's default, while the pattern starts from the stored
    // setting.
    val data = Data(
      dateType = setting.dateType
    )

    val model = object : ItemViewModel<Data>(data) {
      val date = bind(Data::date)
      val dateType = bind(Data::dateType)
    }

    with(cancel) {
      enableWhen(model.dirty)
      touchArm()

      action {
        // Rollback restores the last committed values, which clears the dirty flag and disables
        // both buttons again.
        model.rollback()
      }
    }

    with(confirm) {
      enableWhen(model.dirty)
      touchArm()

      actionFx {
        try {
          model.commit()
          val item = model.item as Data

          // The pattern is saved before the time is sent, so a failed send still leaves the new
          // pattern stored.
          SettingRepository.updateDate(item.dateType)

          // Keep the current time of day, only the calendar date is replaced
          val changedDateTime = LocalDateTime.now()
            .withYear(item.date.year)
            .withMonth(item.date.monthValue)
            .withDayOfMonth(item.date.dayOfMonth)

          ioController.engine.client.sendTime(changedDateTime)
        } catch (e: Exception) {
          e.printStackTrace()
          popupView.errorMessage(template["MSG_COM_ERR_002"])
        }
      }
    }

    pattern.items = DateType.values().toList().asObservable()
    pattern.bind(model.dateType)
    pattern.applySidePopup(FX.messages["W_TP_01862_01"])
    pattern.converter = object : StringConverter<DateType>() {
      override fun toString(value: DateType?): String = value!!.getPattern().toUpperCase()
      override fun fromString(string: String?): DateType = throw NotSupportedConverterException
    }

    // DateView edits the bound model date property, so picking a date marks the model dirty.
    datePane += DateView(model.date)

    SystemUtils.IS_OS_WINDOWS
    SystemUtils.IS_OS_LINUX
  }

  class Data(
    var date: LocalDate = LocalDate.now(),
    var dateType: DateType
  )
}
