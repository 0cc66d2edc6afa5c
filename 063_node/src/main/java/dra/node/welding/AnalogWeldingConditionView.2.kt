package dra.node.welding

import dra.common.template
import dra.common.view.PopupView
import dra.engine.unit.extensions.KilojoulesPerCentiMeter
import dra.engine.unit.extensions.UnitField
import dra.fx.fx
import dra.fx.view.BaseView
import dra.fx.view.Parameterized
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.TextArea
import javafx.scene.control.TextField
import javafx.scene.image.ImageView
import kotlin.math.roundToInt
import tornadofx.get

// This file shows part 2 of 6 of the class AnalogWeldingConditionView, a view for analog welding
// conditions. This part holds the popup closing, the dock handling, and the heat input calculation
// with the min/max value setup. Members used here that are declared in other parts:
//   val parameter: Parameter
//   val scrollPane: ScrollPane
//   val fxVoltageTarget: TextField
//   val fxExpCurrentTarget: TextField
//   fun addEnabledStyle()
class AnalogWeldingConditionView : BaseView(), Parameterized<AnalogWeldingConditionView.Parameter> {

    val popupView: PopupView = find()

    private val btnHeatInputAutoCalc: Button by fxid()
    private val fxHeatInputCalcResult: UnitField<KilojoulesPerCentiMeter, TextField> by fxid()
    private val fxHeatInputCalcResultSymbol: Label by fxid()
    private val infoImage: ImageView by fxid()
    private val btnCategoryInfo: Button by fxid()

    private val fxWFSpeedStart: TextField by fxid()
    private val fxWFSpeedEnd: TextField by fxid()
    private val fxVoltageStart: TextField by fxid()
    private val fxVoltageEnd: TextField by fxid()
    private val fxGasFlowTimeStart: TextField by fxid()
    private val fxGasFlowTimeEnd: TextField by fxid()
    private val fxConditionTimeStart: TextField by fxid()
    private val fxConditionTimeEnd: TextField by fxid()
    private val fxConditionChangeStart: TextField by fxid()
    private val fxUserDescription: TextArea by fxid()
    private val btnCancel: Button by fxid()
    private val btnSaveAs: Button by fxid()
    private val btnSave: Button by fxid()

    internal val model: AnalogConditionSettingViewModel by inject()
    internal val isEdit = SimpleBooleanProperty()
    private val voltageTargetMin = SimpleObjectProperty(0.0)
    private val voltageTargetMax = SimpleObjectProperty(0.0)
    private val wfSpeedTargetMin = SimpleObjectProperty(0.0)
    private val wfSpeedTargetMax = SimpleObjectProperty(0.0)
    private val autoCalcVoltageTarget = SimpleStringProperty()
    private val autoCalcExpCurrentTarget = SimpleStringProperty()
    private val autoCalcMoveSpeedTarget = SimpleStringProperty()
    private val autoCalcDone = SimpleBooleanProperty()

    internal fun closePopup() {
        fx {
            parameter.onClose()
        }
    }

    override fun onDock() {
        super.onDock()
        fx {
            // Scrolls back to the top each time the view is docked.
            scrollPane.vvalue = 0.0
            // Loads the item first, because the auto-calc snapshot and the min/max limits below
            // both read from the model.
            model.loadItem(parameter.id)
            setAutoCalcValues()
            setMinMaxValues()
            isEdit.value = false
            addEnabledStyle()
        }
    }

    override fun onUndock() {
        super.onUndock()
        parameter.onClose()
    }

    private fun setAutoCalcValues() {
        // Each cast throws ClassCastException if the model value is not a String.
        autoCalcVoltageTarget.value = model.voltageTarget.value as String
        autoCalcExpCurrentTarget.value = model.expCurrentTarget.value as String
        autoCalcMoveSpeedTarget.value = model.moveSpeedTarget.value as String
    }

    internal fun heatInputCalc(voltage: String, current: String, speed: String): String {
        // Cleared first so that every early return below leaves the calculation marked as not
        // done; it is set true only after a successful result.
        autoCalcDone.value = false
        // Emptiness is checked on the on-screen fields, not on the voltage and current arguments.
        // On any failure the result is an empty string.
        if (fxVoltageTarget.text.isNullOrEmpty()) {
            fx {
                popupView.warningMessage(
                    template["MSG_WORKCELL_VAL_149", messages["W_TP_00941_01"] + " " + messages["W_TP_00817_01"]])
            }
            return ""
        }
        if (fxExpCurrentTarget.text.isNullOrEmpty()) {
            fx {
                popupView.warningMessage(
                    template["MSG_WORKCELL_VAL_149", messages["W_TP_02241_01"] + " " + messages["W_TP_00817_01"]])
            }
            return ""
        }
        // Guards the division below. A blank or non-numeric speed throws NumberFormatException
        // here instead of showing a warning.
        if (speed.toDouble() == 0.0) {
            fx {
                popupView.warningMessage(template["MSG_COM_VAL_012", messages["W_TP_02243_01"]])
            }
            return ""
        }
        // Records the model's target values at the time of a successful calculation.
        setAutoCalcValues()
        autoCalcDone.value = true
        // Heat input = voltage × 60 × current ÷ speed ÷ 1000, rounded to two decimals. Example:
        // 20, 200 and 60 give 20 × 60 × 200 ÷ 60 ÷ 1000 = 4.0, returned as "4.0".
        return ((voltage.toDouble() * 60.0 * current.toDouble() / speed.toDouble() / 1000.0 *
                100).roundToInt() / 100.0).toString()
    }

    private fun setMinMaxValues() {
        voltageTargetMin.value = model.voltageMin.value.toDouble()
        voltageTargetMax.value = model.voltageMax.value.toDouble()
        wfSpeedTargetMin.value = model.wfSpeedMin.value.toDouble()
        wfSpeedTargetMax.value = model.wfSpeedMax.value.toDouble()
    }
}
