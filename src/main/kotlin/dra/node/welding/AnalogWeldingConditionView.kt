/*
 * Shows one stored analog welding condition in a popup: read-only at first, editable after Edit,
 * with bounded input on every numeric field, a heat input calculator and a full check of the
 * values before saving. On docking, the model loads the item chosen by the parameter id. The
 * calculator baselines and target bounds are then read from the model, edit mode is reset, and the
 * fields get the "enabled" style. Edit removes that style and sets isEdit, which unlocks every
 * field gated on it. Three bindings over the model's values and dirty state gate auto calculation,
 * Save and Save As.
 */
package dra.node.welding

import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.engine.unit.extensions.CentiMeterPerMinute
import dra.engine.unit.extensions.MeterPerMinute
import dra.engine.unit.extensions.UnitField
import dra.fx.view.BaseView
import dra.fx.view.Parameterized
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.ScrollPane
import javafx.scene.control.TextArea
import javafx.scene.control.TextField
import javafx.scene.image.ImageView
import javafx.scene.layout.AnchorPane
import dra.common.template
import dra.engine.unit.extensions.KilojoulesPerCentiMeter
import dra.fx.fx
import kotlin.math.roundToInt
import tornadofx.get
import dra.engine.unit.extensions.addStyleIfNotExist
import dra.engine.unit.extensions.styleClass
import dra.common.textfield.applyPositiveIntegerAndNullPlaceField
import dra.common.textfield.applyPositiveOneDecimalPlaceField
import dra.common.textfield.applyPositiveTwoDecimalPlaceField
import dra.engine.HelpRepository
import dra.engine.helpPopup
import dra.engine.infoImageView
import dra.engine.unit.extensions.applyThreeDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.enableWhen
import dra.engine.unit.extensions.fxidUnitTextField
import dra.fx.actionFx
import dra.fx.toggleWhen
import dra.fx.touchArm
import javafx.beans.property.StringProperty
import javafx.scene.layout.Pane
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.enableWhen
import tornadofx.find
import tornadofx.isDirty
import tornadofx.toProperty
import dra.node.Node
import java.util.UUID

class AnalogWeldingConditionView : BaseView(), Parameterized<AnalogWeldingConditionView.Parameter> {

    /**
     * Every fxid delegate below reads its control from this layout, so the fx:ids named here have
     * to match it.
     */
    override val root: Parent by fxml2("/fxml/workcellmanager/PeripheralWeldingConditionView.fxml")

    /**
     * Supplied by the opener. Its id picks the item loaded in onDock, and its onClose callback
     * runs from closePopup and on every undock.
     */
    override val parameter: Parameter by param()

    /**
     * Used by heatInputCalc for its warnings; validate warns through model.popupView instead.
     */
    val popupView: PopupView = find()

    private val anchorPane: AnchorPane by fxid()
    private val contentsRoot: AnchorPane by fxid()
    private val scrollPane: ScrollPane by fxid()


    private val btnDelete: Button by fxid()

    private val fxConditionName: TextField by fxid()

    private val btnEdit: Button by fxid()
    private val btnMachineLimits: Button by fxid()

    private val fxVoltageTarget: TextField by fxid()
    private val fxVoltageMin: TextField by fxid()
    private val fxVoltageMax: TextField by fxid()

    /**
     * Wire feed speed fields carry their text in metres per minute through UnitField. The target
     * is editable in edit mode and bounded by wfSpeedTargetMin..Max, while the min and max fields
     * stay disabled.
     */
    private val fxWFSpeedTarget: UnitField<MeterPerMinute, TextField> by fxidUnitTextField(MeterPerMinute, "fxWFSpeedTarget")
    private val fxWFSpeedTargetSymbol: Label by fxid()
    private val fxWFSpeedMin: UnitField<MeterPerMinute, TextField> by fxidUnitTextField(MeterPerMinute, "fxWFSpeedMin")
    private val fxWFSpeedMax: UnitField<MeterPerMinute, TextField> by fxidUnitTextField(MeterPerMinute, "fxWFSpeedMax")
    private val fxWFSpeedMinMaxSymbol: Label by fxid()

    private val fxExpCurrentTarget: TextField by fxid()

    /**
     * Travel speed fields use centimetres per minute. All three are editable in edit mode, and
     * init caps each at 100.
     */
    private val fxMoveSpeedTarget: UnitField<CentiMeterPerMinute, TextField> by fxidUnitTextField(CentiMeterPerMinute, "fxMoveSpeedTarget")
    private val fxMoveSpeedTargetSymbol: Label by fxid()
    private val fxMoveSpeedMin: UnitField<CentiMeterPerMinute, TextField> by fxidUnitTextField(CentiMeterPerMinute, "fxMoveSpeedMin")
    private val fxMoveSpeedMax: UnitField<CentiMeterPerMinute, TextField> by fxidUnitTextField(CentiMeterPerMinute, "fxMoveSpeedMax")
    private val fxMoveSpeedMinMaxSymbol: Label by fxid()

    private val btnHeatInputCalcInfo: Button by fxid()
    private val btnHeatInputAutoCalc: Button by fxid()
    /**
     * Shows the stored heat input in kilojoules per centimetre, bound to
     * model.heatInputCalcResult. Unlike the input fields, init gives it no enableWhen.
     */
    private val fxHeatInputCalcResult: UnitField<*, TextField> by fxidUnitTextField(KilojoulesPerCentiMeter, "fxHeatInputCalcResult")
    private val fxHeatInputCalcResultSymbol: Label by fxid()

    private val infoImage: ImageView by fxid()
    private val btnCategoryInfo: Button by fxid()

    /**
     * Start and end values are percentages of the matching target, as integers up to 200. validate
     * scales the target by them and checks the result against that target's min and max.
     */
    private val fxWFSpeedStart: TextField by fxid()
    private val fxWFSpeedEnd: TextField by fxid()

    private val fxVoltageStart: TextField by fxid()
    private val fxVoltageEnd: TextField by fxid()

    /**
     * Gas flow and condition times take two decimals, up to 2.0.
     */
    private val fxGasFlowTimeStart: TextField by fxid()
    private val fxGasFlowTimeEnd: TextField by fxid()

    private val fxConditionTimeStart: TextField by fxid()
    private val fxConditionTimeEnd: TextField by fxid()

    private val fxConditionChangeStart: TextField by fxid()

    private val fxUserDescription: TextArea by fxid()

    private val btnCancel: Button by fxid()
    private val btnSaveAs: Button by fxid()
    private val btnSave: Button by fxid()

    /**
     * Holds every value the fields bind to, plus the dirty state, hasError and canDelete. onDock
     * loads it, and the bindings and validate read it.
     */
    internal val model: AnalogConditionSettingViewModel by inject()

    /**
     * Starts false; edit mode sets it to true.
     */
    internal var isEdit: SimpleBooleanProperty = SimpleBooleanProperty(false)

    /**
     * Bounds given to the voltage target's input filter in init. setMinMaxValues fills them from
     * the stored voltage min and max on each dock, so the target can only be typed inside the
     * item's own limits.
     */
    private var voltageTargetMin: SimpleObjectProperty<Double> = SimpleObjectProperty()
    private var voltageTargetMax: SimpleObjectProperty<Double> = SimpleObjectProperty()
    /**
     * Same role for the wire feed speed target, filled from model.wfSpeedMin and model.wfSpeedMax.
     */
    private var wfSpeedTargetMin: SimpleObjectProperty<Double> = SimpleObjectProperty()
    private var wfSpeedTargetMax: SimpleObjectProperty<Double> = SimpleObjectProperty()
    private var expCurrentTargetMin: SimpleObjectProperty<Double> = SimpleObjectProperty()
    private var expCurrentTargetMax: SimpleObjectProperty<Double> = SimpleObjectProperty()
    /**
     * These are the targets the held heat input result was computed from. setAutoCalcValues
     * overwrites these defaults on dock and after each successful calculation, and enableAutoCalc
     * compares the live targets against them.
     */
    private var autoCalcVoltageTarget: SimpleStringProperty = SimpleStringProperty("3.0")
    private var autoCalcExpCurrentTarget: SimpleStringProperty = SimpleStringProperty("0.0")
    private var autoCalcMoveSpeedTarget: SimpleStringProperty = SimpleStringProperty("30.0")
    /**
     * A stored item is taken to hold a valid heat input result already.
     */
    private var autoCalcDone: SimpleBooleanProperty = SimpleBooleanProperty(true)

    // Auto calculation is offered when all targets are filled in and they differ from the last
    // calculated inputs, or no calculated result is held yet.
    private val enableAutoCalc: BooleanBinding =
        booleanBinding(
            model.voltageTarget, model.expCurrentTarget, model.moveSpeedTarget, model.heatInputCalcResult, autoCalcDone
        ) {
            when {
                model.voltageTarget.value.isNullOrBlank() || model.expCurrentTarget.value.isNullOrBlank() || model.moveSpeedTarget.value.isNullOrBlank() -> false
                model.voltageTarget.value.toDouble() != autoCalcVoltageTarget.value.toDouble() -> true
                model.expCurrentTarget.value.toDouble() != autoCalcExpCurrentTarget.value.toDouble() -> true
                model.moveSpeedTarget.value.toDouble() != autoCalcMoveSpeedTarget.value.toDouble() -> true
                // Reached only when all targets equal their baselines. It is still true when no
                // result is stored, or when the last heatInputCalc call stopped at one of its
                // checks, since that call leaves autoCalcDone false.
                model.heatInputCalcResult.value.isNullOrBlank() || !autoCalcDone.value -> true
                else -> false
            }
        }

    // Save As needs a changed name, so a renamed copy is stored as a separate entry.
    private val canSaveAs: BooleanBinding = booleanBinding(model.dirtyProperties) { model.conditionName.isDirty }

    // An unchanged model or a changed name blocks Save, unless an item with an error is being
    // edited; past that, Save requires canDelete.
    private val canSave: BooleanBinding = // 保存編集
        booleanBinding(model.dirty, isEdit, model.canDelete) {
            // Example with canDelete true: one value changed and the name kept makes the first
            // case fail, so Save is enabled. The same edit plus a new name makes the first case
            // hold, so Save is off and canSaveAs is on. Editing an item that has an error always
            // falls through to canDelete, even when nothing changed.
            when {
                (!model.dirty.value || model.conditionName.isDirty) && !(isEdit.value && model.hasError.value) -> false
                else -> model.canDelete.value
            }
        }

    /**
     * Only runs the opener's callback inside an fx block. Nothing in this method hides or undocks
     * the view itself.
     */
    internal fun closePopup() {
        fx {
            parameter.onClose()
        }
    }

    /**
     * loadItem must run first, because setAutoCalcValues and setMinMaxValues read the freshly
     * loaded model. Resetting isEdit and the scroll position puts a reopened popup back to
     * read-only at the top. addEnabledStyle restores the style that editAction removed.
     */
    override fun onDock() {
        super.onDock()
        fx {
            scrollPane.vvalue = 0.0
            model.loadItem(parameter.id)
            setAutoCalcValues()
            setMinMaxValues()
            isEdit.value = false
            addEnabledStyle()
        }
    }

    /**
     * onClose runs here on every undock, in addition to any closePopup call.
     */
    override fun onUndock() {
        super.onUndock()
        parameter.onClose()
    }

    /**
     * Records the model's current targets as the calculator baseline. The as String casts throw if
     * a target is null, so this depends on loadItem having filled all three.
     */
    private fun setAutoCalcValues() {
        autoCalcVoltageTarget.value = model.voltageTarget.value as String
        autoCalcExpCurrentTarget.value = model.expCurrentTarget.value as String
        autoCalcMoveSpeedTarget.value = model.moveSpeedTarget.value as String
    }

    /**
     * Heat input is voltage × 60 × current / speed / 1000, rounded to two decimals. On a failed
     * check it warns and returns an empty string, leaving autoCalcDone false.
     */
    internal fun heatInputCalc(voltage: String, current: String, speed: String): String {
        // Cleared first so that any early return leaves the result marked stale. That keeps
        // enableAutoCalc true, and validate then refuses to save.
        autoCalcDone.value = false
        // The emptiness checks read the voltage and current text fields, not the voltage and
        // current arguments. Only speed is tested through its argument.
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
        if (speed.toDouble() == 0.0) {
            fx {
                popupView.warningMessage(template["MSG_COM_VAL_012", messages["W_TP_02243_01"]])
            }
            return ""
        }
        // The baseline is taken from the model, not from the arguments, so the two agree only when
        // the caller passes the model's targets.
        setAutoCalcValues()
        autoCalcDone.value = true
        // Example: 20 × 60 × 150 / 30 / 1000 = 6.0; times 100 is 600, which rounds to 600, and 600
        // / 100.0 gives "6.0". Likewise 24.5, 180 and 45 give 5.88, returned as "5.88".
        return ((voltage.toDouble() * 60.0 * current.toDouble() / speed.toDouble() / 1000.0 *
                100).roundToInt() / 100.0).toString()
    }

    private fun setMinMaxValues() {
        voltageTargetMin.value = model.voltageMin.value.toDouble()
        voltageTargetMax.value = model.voltageMax.value.toDouble()
        wfSpeedTargetMin.value = model.wfSpeedMin.value.toDouble()
        wfSpeedTargetMax.value = model.wfSpeedMax.value.toDouble()
    }

    // Checks the analog welding condition inputs in turn and warns the user about the first invalid one.
    suspend fun validate(): Boolean {
        val voltageTarget = model.voltageTarget.value
        val voltageMin = model.voltageMin.value
        val voltageMax = model.voltageMax.value
        val wfSpeedTarget = model.wfSpeedTarget.value
        val wfSpeedMin = model.wfSpeedMin.value
        val wfSpeedMax = model.wfSpeedMax.value
        val moveSpeedTarget = model.moveSpeedTarget.value
        val moveSpeedMin = model.moveSpeedMin.value
        val moveSpeedMax = model.moveSpeedMax.value

        // Blank limits are rejected together with blank targets, so the range checks below never
        // parse an empty min or max. The current target is not part of this list.
        if (voltageTarget.isNullOrBlank() || voltageMin.isNullOrBlank() || voltageMax.isNullOrBlank() ||
            wfSpeedTarget.isNullOrBlank() || wfSpeedMin.isNullOrBlank() || wfSpeedMax.isNullOrBlank() ||
            moveSpeedTarget.isNullOrBlank() || moveSpeedMin.isNullOrBlank() || moveSpeedMax.isNullOrBlank()
        ) {
            model.popupView.warningMessage(template.get("MSG_WORKCELL_VAL_097"))
            return false
        }

        val expCurrentTarget = model.expCurrentTarget.value

        // Each check warns once and returns false, so the user only sees the first problem. The
        // order is voltage, wire feed speed, current, travel speed, heat input, then the start and
        // end percentages.
        if (voltageTarget.toDouble() <= 0) {
            model.popupView.warningMessage(
                template.get(
                    "MSG_COM_VAL_012", *arrayOf(model.messages["W_TP_00941_01"])
                )
            )
            return false
        }
        // The target must lie within [min, max], and equal bounds pass. Example: with a min of
        // 18.0, a target of 17.5 fails here.
        if (voltageMin.toDouble() > voltageTarget.toDouble()) {
            model.popupView.warningMessage(
                template.get(
                    "MSG_WORKCELL_VAL_149", *arrayOf(model.messages["W_TP_00941_01"])
                )
            )
            return false
        }
        if (voltageMax.toDouble() < voltageTarget.toDouble()) {
            model.popupView.warningMessage(
                template.get(
                    "MSG_WORKCELL_VAL_149", *arrayOf(model.messages["W_TP_00941_01"])
                )
            )
            return false
        }
        if (wfSpeedTarget.toDouble() <= 0) {
            model.popupView.warningMessage(
                template.get(
                    "MSG_COM_VAL_012", *arrayOf(model.messages["W_TP_02220_01"])
                )
            )
            return false
        }
        if (wfSpeedMin.toDouble() > wfSpeedTarget.toDouble()) {
            model.popupView.warningMessage(
                template.get(
                    "MSG_WORKCELL_VAL_149", *arrayOf(model.messages["W_TP_02220_01"])
                )
            )
            return false
        }
        if (wfSpeedMax.toDouble() < wfSpeedTarget.toDouble()) {
            model.popupView.warningMessage(
                template.get(
                    "MSG_WORKCELL_VAL_149", *arrayOf(model.messages["W_TP_02220_01"])
                )
            )
            return false
        }
        if (expCurrentTarget.toDouble() <= 0) {
            model.popupView.warningMessage(
                template.get(
                    "MSG_COM_VAL_012", *arrayOf(model.messages["W_TP_02241_01"])
                )
            )
            return false
        }
        if (moveSpeedTarget.toDouble() <= 0) {
            model.popupView.warningMessage(
                template.get(
                    "MSG_COM_VAL_012", *arrayOf(model.messages["W_TP_02243_01"])
                )
            )
            return false
        }
        if (moveSpeedMin.toDouble() > moveSpeedTarget.toDouble()) {
            model.popupView.warningMessage(
                template.get(
                    "MSG_WORKCELL_VAL_149", *arrayOf(model.messages["W_TP_02243_01"])
                )
            )
            return false
        }
        if (moveSpeedMax.toDouble() < moveSpeedTarget.toDouble()) {
            model.popupView.warningMessage(
                template.get(
                    "MSG_WORKCELL_VAL_149", *arrayOf(model.messages["W_TP_02243_01"])
                )
            )
            return false
        }
        if (moveSpeedMin.toDouble() > moveSpeedMax.toDouble()) {
            model.popupView.warningMessage(
                template.get(
                    "MSG_WORKCELL_VAL_151",
                    *arrayOf(
                        model.messages["W_TP_02243_01"],
                        model.messages["W_TP_00427_01"],
                        model.messages["W_TP_00419_01"]
                    )
                )
            )
            return false
        }

        val heatInputCalcResult = model.heatInputCalcResult.value

        // A missing result is rejected before staleness is tested.
        if (heatInputCalcResult.isNullOrBlank()) {
            model.popupView.warningMessage(
                template.get(
                    "MSG_WORKCELL_VAL_149", *arrayOf(model.messages["W_TP_01994_01"])
                )
            )
            return false
        }

        // A result computed from other targets than the current ones is stale, because
        // enableAutoCalc is true. Saving is refused until the calculation is run again.
        if (enableAutoCalc.value) {
            model.popupView.warningMessage(template.get("MSG_WORKCELL_VAL_168"))
            return false
        }

        val wfSpeedStart = model.wfSpeedStart.value
        val wfSpeedEnd = model.wfSpeedEnd.value
        val voltageStart = model.voltageStart.value
        val voltageEnd = model.voltageEnd.value
        val gasFlowTimeStart = model.gasFlowTimeStart.value
        val gasFlowTimeEnd = model.gasFlowTimeEnd.value
        val conditionTimeStart = model.conditionTimeStart.value
        val conditionTimeEnd = model.conditionTimeEnd.value
        val conditionTimeChangeStart = model.conditionTimeChangeStart.value

        // The percentages must all be present before they are used to scale the targets.
        if (wfSpeedStart.isNullOrBlank() || wfSpeedEnd.isNullOrBlank() ||
            voltageStart.isNullOrBlank() || voltageEnd.isNullOrBlank() ||
            gasFlowTimeStart.isNullOrBlank() || gasFlowTimeEnd.isNullOrBlank() ||
            conditionTimeStart.isNullOrBlank() || conditionTimeEnd.isNullOrBlank() ||
            conditionTimeChangeStart.isNullOrBlank()
        ) {
            model.popupView.warningMessage(template.get("MSG_WORKCELL_VAL_097"))
            return false
        }

        // The target scaled by a start or end percentage must also stay inside [min, max].
        // Example: a target of 10 with start 120 gives 12.0, so a wfSpeedMax of 11 fails the next
        // check.
        if (wfSpeedMin.toDouble() > (wfSpeedTarget.toDouble() * wfSpeedStart.toDouble() / 100)) {
            model.popupView.warningMessage(
                template.get(
                    "MSG_WORKCELL_VAL_149", *arrayOf(model.messages["W_TP_02244_01"])
                )
            )
            return false
        }

        if (wfSpeedMax.toDouble() < (wfSpeedTarget.toDouble() * wfSpeedStart.toDouble() / 100)) {
            model.popupView.warningMessage(
                template.get(
                    "MSG_WORKCELL_VAL_149", *arrayOf(model.messages["W_TP_02244_01"])
                )
            )
            return false
        }

        if (wfSpeedMin.toDouble() > (wfSpeedTarget.toDouble() * wfSpeedEnd.toDouble() / 100)) {
            model.popupView.warningMessage(
                template.get(
                    "MSG_WORKCELL_VAL_149", *arrayOf(model.messages["W_TP_02244_01"])
                )
            )
            return false
        }

        if (wfSpeedMax.toDouble() < (wfSpeedTarget.toDouble() * wfSpeedEnd.toDouble() / 100)) {
            model.popupView.warningMessage(
                template.get(
                    "MSG_WORKCELL_VAL_149", *arrayOf(model.messages["W_TP_02244_01"])
                )
            )
            return false
        }

        // Same scaled check for voltage. Example: a target of 20 with end 80 gives 16.0, which
        // fails here if voltageMin is 18.
        if (voltageMin.toDouble() > (voltageTarget.toDouble() * voltageStart.toDouble() / 100)) {
            model.popupView.warningMessage(
                template.get(
                    "MSG_WORKCELL_VAL_149", *arrayOf(model.messages["W_TP_02245_01"])
                )
            )
            return false
        }

        if (voltageMax.toDouble() < (voltageTarget.toDouble() * voltageStart.toDouble() / 100)) {
            model.popupView.warningMessage(
                template.get(
                    "MSG_WORKCELL_VAL_149", *arrayOf(model.messages["W_TP_02245_01"])
                )
            )
            return false
        }

        if (voltageMin.toDouble() > (voltageTarget.toDouble() * voltageEnd.toDouble() / 100)) {
            model.popupView.warningMessage(
                template.get(
                    "MSG_WORKCELL_VAL_149", *arrayOf(model.messages["W_TP_02245_01"])
                )
            )
            return false
        }

        if (voltageMax.toDouble() < (voltageTarget.toDouble() * voltageEnd.toDouble() / 100)) {
            model.popupView.warningMessage(
                template.get(
                    "MSG_WORKCELL_VAL_149", *arrayOf(model.messages["W_TP_02245_01"])
                )
            )
            return false
        }

        // Reached only when every check above has passed.
        return true
    }


    /**
     * Marks the editable fields with the "enabled" style class while the popup is read-only.
     * addStyleIfNotExist keeps repeated docks from adding duplicates. UnitFields get the style on
     * their node.
     */
    private fun addEnabledStyle() {
        fxConditionName.addStyleIfNotExist("enabled")
        fxVoltageTarget.addStyleIfNotExist("enabled")
        fxWFSpeedTarget.node.addStyleIfNotExist("enabled")
        fxExpCurrentTarget.addStyleIfNotExist("enabled")
        fxMoveSpeedTarget.node.addStyleIfNotExist("enabled")
        fxMoveSpeedMin.node.addStyleIfNotExist("enabled")
        fxMoveSpeedMax.node.addStyleIfNotExist("enabled")
        fxWFSpeedStart.addStyleIfNotExist("enabled")
        fxWFSpeedEnd.addStyleIfNotExist("enabled")
        fxVoltageStart.addStyleIfNotExist("enabled")
        fxVoltageEnd.addStyleIfNotExist("enabled")
        fxGasFlowTimeStart.addStyleIfNotExist("enabled")
        fxGasFlowTimeEnd.addStyleIfNotExist("enabled")
        fxConditionTimeStart.addStyleIfNotExist("enabled")
        fxConditionTimeEnd.addStyleIfNotExist("enabled")
        fxConditionChangeStart.addStyleIfNotExist("enabled")
    }

    /**
     * Removes the class from the same fields when editing starts. UnitFields are reached through
     * styleClass().
     */
    internal fun removeEnabledStyle() {
        fxConditionName.styleClass.remove("enabled")
        fxVoltageTarget.styleClass.remove("enabled")
        fxWFSpeedTarget.styleClass().remove("enabled")
        fxExpCurrentTarget.styleClass.remove("enabled")
        fxMoveSpeedTarget.styleClass().remove("enabled")
        fxMoveSpeedMin.styleClass().remove("enabled")
        fxMoveSpeedMax.styleClass().remove("enabled")
        fxWFSpeedStart.styleClass.remove("enabled")
        fxWFSpeedEnd.styleClass.remove("enabled")
        fxVoltageStart.styleClass.remove("enabled")
        fxVoltageEnd.styleClass.remove("enabled")
        fxGasFlowTimeStart.styleClass.remove("enabled")
        fxGasFlowTimeEnd.styleClass.remove("enabled")
        fxConditionTimeStart.styleClass.remove("enabled")
        fxConditionTimeEnd.styleClass.remove("enabled")
        fxConditionChangeStart.styleClass.remove("enabled")
    }

    /**
     * Wiring happens once, when the view is built: every control is bound to the model and gated
     * by isEdit here. Later loadItem calls therefore change only values, not bindings.
     */
    init {
        AnchorPane.setLeftAnchor(anchorPane, 165.0)

        anchorPane.prefHeight = 600.0

        btnDelete.touchArm()
        // toggleWhen is given a constant false property, so its condition never changes.
        btnDelete.toggleWhen(false.toProperty())

        fxConditionName.enableWhen(isEdit)
        fxConditionName.bind(model.conditionName)

        btnEdit.enableWhen(isEdit.not())
        btnEdit.touchArm()
        btnEdit.actionFx(editAction())

        // Help buttons open a popup inside contentsRoot with a title message and a help entry from
        // HelpRepository.
        btnMachineLimits.helpPopup(contentsRoot, messages["W_TP_02531_01"], HelpRepository.wcm("WeldingMachineLimits"))

        fxVoltageTarget.enableWhen(isEdit)
        fxVoltageTarget.bind(model.voltageTarget)
        // The bounds are the properties that setMinMaxValues fills on dock.
        fxVoltageTarget.applyPositiveOneDecimalPlaceField(voltageTargetMin, voltageTargetMax)

        // Stored limits stay disabled through a constant false property. setMinMaxValues turns
        // them into the bounds of the target field above.
        fxVoltageMin.enableWhen(false.toProperty())
        fxVoltageMin.bind(model.voltageMin)
        fxVoltageMin.applyPositiveOneDecimalPlaceField()

        fxVoltageMax.enableWhen(false.toProperty())
        fxVoltageMax.bind(model.voltageMax)
        fxVoltageMax.applyPositiveOneDecimalPlaceField()

        fxWFSpeedTarget.enableWhen(isEdit)
        fxWFSpeedTarget.bind(model.wfSpeedTarget as StringProperty)
        // Three decimals are allowed, with bounds filled from the stored wire feed speed limits.
        fxWFSpeedTarget.applyThreeDecimalPlaceField(min = wfSpeedTargetMin, max = wfSpeedTargetMax, placeholderZero = true)
        fxWFSpeedTargetSymbol.text = MeterPerMinute.symbol

        fxWFSpeedMin.enableWhen(false.toProperty())
        fxWFSpeedMin.bind(model.wfSpeedMin as StringProperty)
        fxWFSpeedMax.enableWhen(false.toProperty())
        fxWFSpeedMax.bind(model.wfSpeedMax as StringProperty)
        fxWFSpeedMinMaxSymbol.text = MeterPerMinute.symbol

        fxExpCurrentTarget.enableWhen(isEdit)
        fxExpCurrentTarget.bind(model.expCurrentTarget)
        fxExpCurrentTarget.applyPositiveOneDecimalPlaceField(expCurrentTargetMin, expCurrentTargetMax)

        fxMoveSpeedTarget.enableWhen(isEdit)
        fxMoveSpeedTarget.bind(model.moveSpeedTarget as StringProperty)
        // A fixed cap of 100 applies to the travel speed target, min and max, independent of any
        // stored limit.
        fxMoveSpeedTarget.applyThreeDecimalPlaceField(max = SimpleObjectProperty(100.0), placeholderZero = true)
        fxMoveSpeedTargetSymbol.text = CentiMeterPerMinute.symbol

        fxMoveSpeedMin.enableWhen(isEdit)
        fxMoveSpeedMin.bind(model.moveSpeedMin as StringProperty)
        fxMoveSpeedMin.applyThreeDecimalPlaceField(max = SimpleObjectProperty(100.0), placeholderZero = true)
        fxMoveSpeedMax.enableWhen(isEdit)
        fxMoveSpeedMax.bind(model.moveSpeedMax as StringProperty)
        fxMoveSpeedMax.applyThreeDecimalPlaceField(max = SimpleObjectProperty(100.0), placeholderZero = true)
        fxMoveSpeedMinMaxSymbol.text = CentiMeterPerMinute.symbol

        btnHeatInputCalcInfo.helpPopup(contentsRoot, messages["W_TP_01991_01"], HelpRepository.wcm("Welding_HeatIputCalculation"),
                0, 400)

        // Needs both edit mode and a missing or stale result. A click runs
        // checkAndCalculateHeatInput.
        btnHeatInputAutoCalc.enableWhen(isEdit.and(enableAutoCalc))
        btnHeatInputAutoCalc.touchArm()
        btnHeatInputAutoCalc.actionFx(this::checkAndCalculateHeatInput)

        // Bound like the inputs, so a new result written to the model shows here.
        fxHeatInputCalcResult.bind(model.heatInputCalcResult as StringProperty)

        fxHeatInputCalcResultSymbol.text = KilojoulesPerCentiMeter.symbol

        infoImage.infoImageView(HelpRepository.wcm("infoAnalogWeldingCondition"))

        btnCategoryInfo.helpPopup(
                contentsRoot,
                messages["W_TP_00108_01"],
                HelpRepository.wcm("WeldingConditionCategoryInfo"),
                0, 900)

        // 溶接条件設定立ち上がり
        fxWFSpeedStart.enableWhen(isEdit)
        fxWFSpeedStart.bind(model.wfSpeedStart)
        // Percentages are integers up to 200 for both wire feed speed and voltage.
        fxWFSpeedStart.applyPositiveIntegerAndNullPlaceField(max = SimpleObjectProperty(200.0))
        fxWFSpeedEnd.enableWhen(isEdit)
        fxWFSpeedEnd.bind(model.wfSpeedEnd)
        fxWFSpeedEnd.applyPositiveIntegerAndNullPlaceField(max = SimpleObjectProperty(200.0))

        fxVoltageStart.enableWhen(isEdit)
        fxVoltageStart.bind(model.voltageStart)
        fxVoltageStart.applyPositiveIntegerAndNullPlaceField(max = SimpleObjectProperty(200.0))
        fxVoltageEnd.enableWhen(isEdit)
        fxVoltageEnd.bind(model.voltageEnd)
        fxVoltageEnd.applyPositiveIntegerAndNullPlaceField(max = SimpleObjectProperty(200.0))

        fxGasFlowTimeStart.enableWhen(isEdit)
        fxGasFlowTimeStart.bind(model.gasFlowTimeStart)
        // Gas flow and condition times share a cap of 2.0 with two decimals.
        fxGasFlowTimeStart.applyPositiveTwoDecimalPlaceField(max = SimpleObjectProperty(2.0))
        fxGasFlowTimeEnd.enableWhen(isEdit)
        fxGasFlowTimeEnd.bind(model.gasFlowTimeEnd)
        fxGasFlowTimeEnd.applyPositiveTwoDecimalPlaceField(max = SimpleObjectProperty(2.0))

        fxConditionTimeStart.enableWhen(isEdit)
        fxConditionTimeStart.bind(model.conditionTimeStart)
        fxConditionTimeStart.applyPositiveTwoDecimalPlaceField(max = SimpleObjectProperty(2.0))
        fxConditionTimeEnd.enableWhen(isEdit)
        fxConditionTimeEnd.bind(model.conditionTimeEnd)
        fxConditionTimeEnd.applyPositiveTwoDecimalPlaceField(max = SimpleObjectProperty(2.0))

        fxConditionChangeStart.enableWhen(isEdit)
        fxConditionChangeStart.bind(model.conditionTimeChangeStart)
        fxConditionChangeStart.applyPositiveTwoDecimalPlaceField(max = SimpleObjectProperty(2.0))

        fxUserDescription.enableWhen(isEdit)
        fxUserDescription.bind(model.userDescription)

        btnCancel.touchArm()
        // Cancel stays usable in both modes and runs closePopupOnEvent.
        btnCancel.actionFx(this::closePopupOnEvent)

        // Save As and Save are toggled together with edit mode. Each is enabled by its own
        // binding: canSaveAs needs a changed name, and canSave needs an unchanged name.
        btnSaveAs.enableWhen(canSaveAs)
        btnSaveAs.toggleWhen(isEdit)
        btnSaveAs.touchArm()
        btnSaveAs.actionFx(this::saveNewItem)

        btnSave.enableWhen(canSave)
        btnSave.toggleWhen(isEdit)
        btnSave.touchArm()
        btnSave.actionFx(this::saveExistingItem)
    }


    // region Parameter
    data class Parameter(
        val node: Node,
        val id: UUID,
        val onClose: () -> Unit
    )
    // end region
}

// Throws the given throwable as is, without wrapping it.
@Suppress("unchecked_cast")
private fun <T : Throwable> rethrow(e: Throwable): RuntimeException {
    // The cast to T is unchecked and erased at runtime, so it cannot fail, and e is thrown
    // unchanged, checked exceptions included. The RuntimeException return type only lets a caller
    // write throw rethrow(e), because the function never returns normally.
    throw e as T
}

/**
 * Edit, as the workcell's analog condition popup does it: an item with errors is loaded again and a
 * read-only one gets a new name (the model keeps a deletable item's name), then edit mode starts.
 */
private fun AnalogWeldingConditionView.editAction(): suspend (javafx.event.ActionEvent) -> Unit = {
    removeEnabledStyle()
    if (model.hasError.value) model.reLoadItem(parameter.id)
    model.renameConditionName()
    isEdit.value = true
}
