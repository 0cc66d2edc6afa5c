package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.template
import dra.common.view.PopupView
import dra.dsl.workcell.static_.peripherals.welding.AnalogWeldingConditionItem
import dra.fx.fx
import dra.fx.view.BaseFragment
import java.util.UUID
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.control.Button
import javafx.scene.control.TextArea
import javafx.scene.control.TextField
import kotlin.math.roundToInt
import kotlinx.coroutines.channels.SendChannel
import kotlin.Pair
import tornadofx.get

/**
 * This class is Popup to save/modify/rename (Analog)Welding condition
 */
@Suppress("DuplicatedCode")
class AnalogWeldingConditionSettingPopup : BaseFragment() {

    internal lateinit var popupView: PopupView

    private val btnCategoryInfo by fxid<Button>()

    private val fxWFSpeedStart by fxid<TextField>()
    private val fxWFSpeedEnd by fxid<TextField>()
    private val fxVoltageStart by fxid<TextField>()
    private val fxVoltageEnd by fxid<TextField>()
    private val fxGasFlowTimeStart by fxid<TextField>()
    private val fxGasFlowTimeEnd by fxid<TextField>()
    private val fxConditionTimeStart by fxid<TextField>()
    private val fxConditionTimeEnd by fxid<TextField>()
    private val fxConditionChangeStart by fxid<TextField>()
    private val fxVoltageTarget by fxid<TextField>()
    private val fxExpCurrentTarget by fxid<TextField>()
    /**
     * Alias of the move speed field, resolved lazily on first access.
     */
    private val fxWeldingSpeedTarget by lazy { fxMoveSpeedTarget }
    private val fxMoveSpeedTarget by fxid<TextField>()
    private val fxHeatInputTarget by fxid<TextField>()
    private val fxUserDescription by fxid<TextArea>()

    private val btnCancel by fxid<Button>()
    private val btnSaveAs by fxid<Button>()
    private val btnSave by fxid<Button>()

    internal val model = AnalogConditionSettingViewModel()

    private lateinit var voltageTargetMin: SimpleObjectProperty<Double>
    private lateinit var voltageTargetMax: SimpleObjectProperty<Double>
    private lateinit var wfSpeedTargetMin: SimpleObjectProperty<Double>
    private lateinit var wfSpeedTargetMax: SimpleObjectProperty<Double>

    private lateinit var autoCalcVoltageTarget: SimpleStringProperty
    private lateinit var autoCalcExpCurrentTarget: SimpleStringProperty
    private lateinit var autoCalcMoveSpeedTarget: SimpleStringProperty
    private lateinit var autoCalcDone: SimpleBooleanProperty

    lateinit var channel: SendChannel<Pair<PopupResult, UUID?>>

    internal fun closePopup() {
        // Closing always reports CANCEL with no id.
        fx { channel.send(Pair(PopupResult.CANCEL, null)) }
    }

    fun forceClose() {
        closePopup()
    }

    /**
     * An unknown field name yields an empty array.
     */
    @Suppress("unused")
    fun String.lengthErrMsgArg(field: String): Array<String> =
        when (field) {
            "voltage" -> arrayOf(messages["W_TP_00941_01"], this)
            "wfSpeed" -> arrayOf(messages["W_TP_00977_01"], this)
            "conditionName" -> arrayOf(messages["W_TP_00805_01"], this)
            "description" -> arrayOf(messages["W_TP_00984_01"], this)
            else -> arrayOf()
        }

    @Suppress("SameParameterValue")
    fun String.patternErrMsgArg(field: String, patt: String): Array<String> =
        when (field) {
            "expCurrent" -> arrayOf(messages["W_TP_00963_01"], this)
            "holdingLevel" -> arrayOf(messages["W_TP_00970_01"], this)
            "conditionName" -> arrayOf(messages["W_COM_01426_01"], this)
            "description" -> arrayOf(messages["W_COM_00367_01"], this)
            else -> arrayOf()
        }

    internal fun setAutoCalcValues() {
        autoCalcVoltageTarget.value = model.voltageTarget.value
        autoCalcExpCurrentTarget.value = model.expCurrentTarget.value
        autoCalcMoveSpeedTarget.value = model.moveSpeedTarget.value
    }

    internal fun heatInputCalc(voltage: String, current: String, speed: String,): String{
        // Cleared first so that every early return below leaves the flag false; it becomes true
        // only after a full calculation.
        autoCalcDone.value = false
        if(fxVoltageTarget.text.isNullOrEmpty()) {
            fx { popupView.warningMessage(template["MSG_WORKCELL_VAL_149", arrayOf(messages["W_TP_00941_01"] + " " + messages["W_TP_00817_01"])]) }
            return ""
        }
        if(fxExpCurrentTarget.text.isNullOrEmpty()) {
            fx { popupView.warningMessage(template["MSG_WORKCELL_VAL_149", arrayOf(messages["W_TP_02241_01"] + " " + messages["W_TP_00817_01"])]) }
            return ""
        }
        // A zero speed would divide by zero in the formula below, so it is rejected with a warning
        // and an empty result.
        if(speed.toDouble() == 0.0){
            fx { popupView.warningMessage(template["MSG_COM_VAL_012",arrayOf(messages["W_TP_02243_01"])]) }
            return ""
        }
        // Records the model targets the returned value was computed from, before the flag is set
        // to true.
        setAutoCalcValues()
        autoCalcDone.value = true

        // Heat input in kJ, rounded to two decimal places
        val heatInputRoundConst = 100
        val minuteStdConst = 60.0
        val heatInputStdConst = 1000.0
        // Scales by 60, divides by speed and by 1000, then keeps two decimals via ×100, round,
        // ÷100. Example: 20 V, 200 A, speed 50 gives 60·20·200/50/1000 = 4.8, so 480 after scaling
        // and "4.8" returned.
        val valOfHeatInput =
            ((((minuteStdConst * voltage.toDouble() * current.toDouble()) / speed.toDouble()) / heatInputStdConst) * heatInputRoundConst).roundToInt()
        return (valOfHeatInput / heatInputRoundConst.toDouble()).toString()
    }

    suspend fun renameConditionName() {
        // An item that can be deleted keeps its name; only other items get a numbered suffix.
        val isModify = model.canDelete.value
        if (isModify) return
        var cntSameNameItem = 1
        val weldingConditionItem =
            io.engine.workCellManager.childAll().filterIsInstance<AnalogWeldingConditionItem>()
        var conditionNameRename = model.conditionName.value + "(" + cntSameNameItem + ")"
        var hasSameName = true
        // Rescans the whole list after any bump until a full pass finds no match, so list order
        // cannot matter. Example: existing "A(1)" and "A(2)" yield "A(3)". Numbering starts at (1)
        // even if the bare name is unused.
        while (hasSameName) {
            hasSameName = false
            for (item in weldingConditionItem) {
                if (item.name == conditionNameRename) {
                    conditionNameRename =
                        model.conditionName.value + "(" + ++cntSameNameItem + ")"
                    hasSameName = true
                }
            }
        }
        model.conditionName.value = conditionNameRename
    }

    internal fun setMinMaxValues(){
        voltageTargetMin.value = model.voltageMin.value.toDouble()
        voltageTargetMax.value = model.voltageMax.value.toDouble()
        wfSpeedTargetMin.value = model.wfSpeedMin.value.toDouble()
        wfSpeedTargetMax.value = model.wfSpeedMax.value.toDouble()
    }


}
