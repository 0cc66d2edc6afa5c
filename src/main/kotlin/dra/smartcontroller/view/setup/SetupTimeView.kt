/*
 * Builds a screen for setting the controller's clock time and its 12- or 24-hour format. At
 * construction it seeds one SetupTimeViewModel with the stored zone and time type plus the current
 * local hour and minute. It then binds the labels and the format toggle group to that model. Every
 * button handler wraps the same model, so all edits build up in one place.
 */
package dra.smartcontroller.view.setup

import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.engine.IoController
import dra.engine.database.jooq.enums.TimeType
import dra.engine.setting
import dra.fx.actionFx
import dra.fx.setValue
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.RadioButton
import javafx.scene.control.ToggleGroup
import tornadofx.action
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.enableWhen
import java.time.LocalDateTime
import java.time.LocalTime

class SetupTimeView : BaseFragment() {
    val popupView: PopupView by inject()
    val ioController: IoController by inject()

    override val root: Parent by fxml2("/fxml/setup/SetupTimeView.fxml")

    private val cancel : Button by fxid()
    private val confirm : Button by fxid()

    /**
     * The toggle group is created in code rather than taken from FXML, and both radio buttons are
     * attached to it below.
     */
    private val timeType = ToggleGroup()
    private val timeType12 : RadioButton by fxid()
    private val timeType24 : RadioButton by fxid()

    private val hour : Label by fxid()
    private val hourUp : Button by fxid()
    private val hourDown : Button by fxid()

    private val minute : Label by fxid()
    private val minuteUp : Button by fxid()
    private val minuteDown : Button by fxid()

    private val meridiem : Label by fxid()
    private val meridiemUp : Button by fxid()
    private val meridiemDown : Button by fxid()

    private val meridiemPane : Parent by fxid()

    class Data(
        var zoneId: String,
        var timeType: TimeType,
        var hour: Int,
        var minute: Int
    )

    init {
        LocalDateTime.now()
        val time = LocalTime.now()

        // Hour and minute come from the system clock when the view is created, so the view starts
        // from the current time rather than a saved one.
        val data = Data(setting.zoneId, setting.timeType, time.hour, time.minute)
        val model = SetupTimeViewModel(data)

        // Cancel and confirm are enabled only while the model reports unsaved changes.
        cancel.enableWhen(model.dirty)
        cancel.touchArm()
        cancel.action { RollbackAction(model)() }

        confirm.enableWhen(model.dirty)
        confirm.touchArm()
        // Unlike the other buttons, confirm passes its event on to the handler, together with this
        // view.
        confirm.actionFx { SendTimeHandler(this@SetupTimeView, model).handle(it) }

        // Each radio button is tagged with the TimeType it stands for before it joins the shared
        // group.
        timeType12.setValue(TimeType.TWELVE)
        timeType12.toggleGroup = timeType

        timeType24.setValue(TimeType.TWENTY_FOUR)
        timeType24.toggleGroup = timeType

        timeType.bind(model.timeType)

        hour.bind(model.hourText)
        hourUp.action { HourIncrement(model)() }
        hourDown.action { HourDecrement(model)() }

        minute.bind(model.minuteText)
        minuteUp.action { MinuteIncrement(model)() }
        minuteDown.action { MinuteDecrement(model)() }

        meridiem.bind(model.meridiem)
        meridiemUp.action { HourPlusTwelve(model)() }
        meridiemDown.action { HourPlusTwelveViaMinus(model)() }

        // AM/PM selection only applies to the 12-hour format
        meridiemPane.enableWhen(model.timeType.booleanBinding { it == TimeType.TWELVE })

    }


}
