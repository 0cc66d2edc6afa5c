/*
 * Edits a workcell item's tool weight, centre of gravity and inertia, and can run an automatic
 * measurement on the robot to fill those values. onDock copies the stored ToolWeight into string
 * and boolean properties. Those properties are wired to the text fields and checkboxes in init,
 * and newItem is bound to an item rebuilt from them, so every edit yields either a new item or an
 * error text. A measurement is started by the button and tracked by isAutoMeasure, which locks the
 * inputs. Three listeners on robotInfo, added on dock and removed on undock, finish it.
 * onBeforeValidate checks the weight against the robot model's limit before the item is accepted.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.template
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.drcf.client.packet.AlarmReset
import dra.drcf.client.packet.RobotState
import dra.drcf.client.packet.SafetyModeType
import dra.drcf.client.packet.SafetySubState
import dra.drcf.client.packet.ToolInfoMode
import dra.drcf.client.packet.ToolInfoRes
import dra.drcf.client.packet.isSuccess
import dra.drcf.client.packet.ToolWeightMax
import dra.dsl.workcell.CenterOfGravity
import dra.dsl.workcell.Inertia
import dra.dsl.workcell.WorkcellToolWeight
import dra.dsl.workcell.static_.robot.robot.ToolWeight
import dra.engine.IoController
import dra.engine.SiUnitConverter
import dra.engine.communicator.ClientManager
import dra.engine.communicator.RobotInfoController
import dra.engine.database.jooq.enums.UnitType
import dra.engine.database.jooq.tables.pojos.SystemLog
import dra.engine.setting
import dra.engine.unit.extensions.Kilogram
import dra.engine.unit.extensions.KilogramSquareMeter
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.applyThreeDecimalPlaceField
import dra.engine.unit.extensions.applyTwoDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.enableWhen
import dra.engine.unit.extensions.fxidUnitTextField
import dra.furcation.Furcation
import dra.fx.touchArm
import dra.fx.value
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemEditView
import dra.smartcontroller.view.workcellmanager.items.model.GravityModel
import dra.smartcontroller.view.workcellmanager.items.model.InertiaModel
import dra.wci.model.model.SafetySetting

import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.beans.value.ChangeListener
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.Label
import javafx.scene.control.RadioButton
import javafx.scene.control.TextField
import javafx.scene.control.ToggleGroup
import javafx.scene.image.ImageView

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import org.funktionale.either.Disjunction

import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.enableWhen
import tornadofx.get
import tornadofx.hide
import tornadofx.nonNullObjectBinding
import tornadofx.runLater
import tornadofx.show

/**
 * parameter.item is the stored item being edited, and newItem receives the edited result that
 * onDock binds.
 */
class ToolWeightEditView : BaseWorkcellItemEditView<ToolWeight>() {

    override val root: Parent by fxml2("/fxml/workcellmanager/item/toolWeightEditView.fxml")

    internal val robotInfo: RobotInfoController by inject()
    internal val io: IoController by inject()
    internal val popupView: PopupView by inject()

    internal val loading: ImageView by fxid()
    internal val fullMotion: RadioButton by fxid()
    private val jointMotion: RadioButton by fxid()

    internal val btnAutoMeasure: Button by fxid()

    /**
     * Each UnitField pairs an fx:id text field with a unit, and the matching Symbol label shows
     * that unit's symbol once init has set it.
     */
    private val weightField: UnitField<Kilogram, TextField> by fxidUnitTextField(Kilogram)
    /**
     * Except on noFtsAndModelA robots, checking this box disables the weight field. Its state is
     * bidirectionally bound to weightProperty and stored as enableWeight.
     */
    internal val weightEnable: CheckBox by fxid()
    private val cxField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    internal val cxEnable: CheckBox by fxid()
    private val cyField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    internal val cyEnable: CheckBox by fxid()
    private val czField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    internal val czEnable: CheckBox by fxid()
    /**
     * Works in the opposite sense to the axis checkboxes: checking it enables the six inertia
     * fields and sets Inertia's enable flag.
     */
    private val inertiaUse: CheckBox by fxid()

    private val ixxField: UnitField<KilogramSquareMeter, TextField> by fxidUnitTextField(KilogramSquareMeter)
    private val iyyField: UnitField<KilogramSquareMeter, TextField> by fxidUnitTextField(KilogramSquareMeter)
    private val izzField: UnitField<KilogramSquareMeter, TextField> by fxidUnitTextField(KilogramSquareMeter)

    private val ixyField: UnitField<KilogramSquareMeter, TextField> by fxidUnitTextField(KilogramSquareMeter)
    private val iyzField: UnitField<KilogramSquareMeter, TextField> by fxidUnitTextField(KilogramSquareMeter)
    private val izxField: UnitField<KilogramSquareMeter, TextField> by fxidUnitTextField(KilogramSquareMeter)

    private val weightSymbol: Label by fxid()
    private val cxSymbol: Label by fxid()
    private val cySymbol: Label by fxid()
    private val czSymbol: Label by fxid()

    private val ixxSymbol: Label by fxid()
    private val iyySymbol: Label by fxid()
    private val izzSymbol: Label by fxid()

    private val ixySymbol: Label by fxid()
    private val iyzSymbol: Label by fxid()
    private val izxSymbol: Label by fxid()

    private val lableAutoMeasure: Label by fxid()
    private val lableMsg: Label by fxid()

    private val warningMsg1: Label by fxid()
    private val warningMsg2: Label by fxid()

    /**
     * These are assigned in init. Values are kept as strings so that empty text can be caught and
     * replaced before parsing.
     */
    private val toolInfoModeToggleGroup: ToggleGroup
    internal val toolInfoMode: SimpleObjectProperty<ToolInfoMode>
    internal val weight: SimpleStringProperty
    private val weightProperty: SimpleBooleanProperty
    internal val gravity: GravityModel
    private val cxProperty: SimpleBooleanProperty
    private val cyProperty: SimpleBooleanProperty
    private val czProperty: SimpleBooleanProperty
    private val inertiaProperty: SimpleBooleanProperty
    private val inertia: InertiaModel

    private var evt: ((Boolean) -> Unit)? = null

    /**
     * While true, every input, both radio buttons and the enable checkboxes are disabled.
     */
    internal val isAutoMeasure = SimpleBooleanProperty(false)
    internal val isNotComplete = SimpleBooleanProperty(false)

    override fun onDock() {
        super.onDock()
        // Starts each docking with no pending change, so only edits made from here on mark the
        // workspace changed.
        workspaceController.isChange.set(false)
        // Listeners are registered only while docked and removed in onUndock, so measurement
        // events reach this view only while it is shown.
        robotInfo.toolInfoOperation.addListener(toolInfoOperationListener)
        robotInfo.robotStatus.addListener(robotStateListener)
        robotInfo.alarmLog.addListener(errorMessageListener)

        // Stored doubles become field text, for example 2.5 becomes "2.5". The model's lxx…lzx
        // values feed the ixx…izx properties.
        weight.value = parameter.item.toolWeight.weight.toString()
        weightProperty.value = parameter.item.toolWeight.enableWeight
        gravity.cx.value = parameter.item.toolWeight.centerOfGravity.cx.toString()
        cxProperty.value = parameter.item.toolWeight.cxEnable
        gravity.cy.value = parameter.item.toolWeight.centerOfGravity.cy.toString()
        cyProperty.value = parameter.item.toolWeight.cyEnable
        gravity.cz.value = parameter.item.toolWeight.centerOfGravity.cz.toString()
        czProperty.value = parameter.item.toolWeight.czEnable
        inertiaProperty.value = parameter.item.toolWeight.inertia.enable
        inertia.ixx.value = parameter.item.toolWeight.inertia.lxx.toString()
        inertia.iyy.value = parameter.item.toolWeight.inertia.lyy.toString()
        inertia.izz.value = parameter.item.toolWeight.inertia.lzz.toString()
        inertia.ixy.value = parameter.item.toolWeight.inertia.lxy.toString()
        inertia.iyz.value = parameter.item.toolWeight.inertia.lyz.toString()
        inertia.izx.value = parameter.item.toolWeight.inertia.lzx.toString()

        btnAutoMeasure.text = messages["W_TP_00068_01"]

        // On noFtsAndModelA robots auto-measure is not offered, which matches the checkboxes,
        // radios and labels hidden in init.
        if (Furcation.noFtsAndModelA()) {
            btnAutoMeasure.hide()
        }

        // Clears any measurement flags left from an earlier docking.
        isAutoMeasure.set(false)
        isNotComplete.set(false)

        // newItem is recomputed whenever any of these fifteen properties changes.
        newItem.bind(nonNullObjectBinding(weight, weightProperty, gravity.cx, cxProperty, gravity.cy, cyProperty, gravity.cz, czProperty,
                        inertiaProperty, inertia.ixx, inertia.iyy, inertia.izz, inertia.ixy, inertia.iyz, inertia.izx) {
            try {
                // empty fields fall back to zero
                if (weight.get().isEmpty()) weight.set("0.00")
                if (weightProperty.value == null) weightProperty.set(true)

                if (gravity.cx.get().isEmpty()) gravity.cx.set("0.00")
                if (cxProperty.value == null) cxProperty.set(true)
                if (gravity.cy.get().isEmpty()) gravity.cy.set("0.00")
                if (cyProperty.value == null) cyProperty.set(true)
                if (gravity.cz.get().isEmpty()) gravity.cz.set("0.00")
                if (czProperty.value == null) czProperty.set(true)

                if (inertia.ixx.get().isEmpty()) inertia.ixx.set("0.00")
                if (inertia.iyy.get().isEmpty()) inertia.iyy.set("0.00")
                if (inertia.izz.get().isEmpty()) inertia.izz.set("0.00")
                if (inertia.ixy.get().isEmpty()) inertia.ixy.set("0.00")
                if (inertia.iyz.get().isEmpty()) inertia.iyz.set("0.00")
                if (inertia.izx.get().isEmpty()) inertia.izx.set("0.00")


                // Builds the copy in constructor order: weight, centre of gravity, inertia (enable
                // flag, then six values), and then the four enable flags. For example, weight
                // "1.5" becomes 1.5.
                Disjunction.right(parameter.item.copy(toolWeight = WorkcellToolWeight(weight.get().toDouble(),
                                                                                      CenterOfGravity(gravity.cx.get().toDouble(), gravity.cy.get().toDouble(), gravity.cz.get().toDouble()),
                                                                                      Inertia(inertiaProperty.get(),
                                                                                              inertia.ixx.get().toDouble(),
                                                                                              inertia.iyy.get().toDouble(),
                                                                                              inertia.izz.get().toDouble(),
                                                                                              inertia.ixy.get().toDouble(),
                                                                                              inertia.iyz.get().toDouble(),
                                                                                              inertia.izx.get().toDouble()),
                                                                                      weightProperty.value,
                                                                                      cxProperty.value,
                                                                                      cyProperty.value,
                                                                                      czProperty.value)).also {
                    // The workspace is marked changed only after every field has parsed.
                    workspaceController.isChange.set(true)
                })
            } catch (e: NumberFormatException) {
                Disjunction.left("Invalid Number format")
            }
        })
    }



    override fun onUndock() {
        super.onUndock()
        // Mirrors the three registrations in onDock.
        robotInfo.toolInfoOperation.removeListener(toolInfoOperationListener)
        robotInfo.robotStatus.removeListener(robotStateListener)
        robotInfo.alarmLog.removeListener(errorMessageListener)
    }

    /**
     * The measured weight and centre of gravity go into the fields (ToolInfoListener). Model A
     * full-mode completion also requires a successful tool-info result and a completed alarm
     * reset. Completion runs off the FX thread.
     */
    private val toolInfoOperationListener = ChangeListener<ToolInfoRes> { o, old, n ->
        ToolInfoListener<ToolInfoRes>(this).changed(o, old, n)
        // The control model is matched by its string form against "A". All four conditions must
        // hold before completion is launched.
        if (robotInfo.getRobotControlModel().toString() == "A" && n.isSuccess && robotInfo.alarmReset.value == AlarmReset.ALARM_RESET_COMPLETE
                && robotInfo.toolInfoMode.value == ToolInfoMode.FULL_MODE) {
            // measureComplete is a suspend function, so it runs in a coroutine. It returns to the
            // FX thread through runLater for the UI changes.
            GlobalScope.launch {
                measureComplete()
            }
        }

    }

    /**
     * Runs on the FX thread. The measurement ends only when the new state is READY (standby) and the
     * current state is not RECOVERY. Model A behaves by mode: full mode completes, and
     * joint-motion 456 tells the user and stops slowly. Other models complete on any READY.
     */
    private val robotStateListener = ChangeListener<RobotState> { _, _, robotStatus ->
        runLater {
            // The new state must be READY. The property's current value is also compared with
            // RECOVERY.
            if (robotStatus == RobotState.READY && robotInfo.robotStatus.value != RobotState.RECOVERY) {
                if (robotInfo.getRobotControlModel().toString() == "A") {
                    if (robotInfo.toolInfoMode.value == ToolInfoMode.FULL_MODE) {
                        GlobalScope.launch {
                            measureComplete()
                        }
                    } else if (robotInfo.toolInfoMode.value == ToolInfoMode.JOINT_MOTION_456) {
                        // runBlocking lets the suspend stopAutoMeasure run from this plain
                        // callback. The callback waits for it to return and then hides the spinner
                        // and unlocks the inputs.
                        runBlocking {
                            // hangui holds the localised text for the info popup.
                            val hangui = template["MSG_WORKCELL_VAL_116"]
                            popupView.infoMessage(hangui)
                            stopAutoMeasure()
                            loading.hide()
                            isAutoMeasure.set(false)
                        }
                    }
                } else {
                    // Models other than A complete on READY whatever toolInfoMode is set.
                    GlobalScope.launch {
                        measureComplete()
                    }
                }
            }
        }
    }

    /**
     * Any new alarm log entry during a measurement triggers a stop. When no measurement is
     * running, the entry only reaches the console print.
     */
    private val errorMessageListener = ChangeListener<SystemLog> { _, _, n ->
        if (isAutoMeasure.value == true) {
            // Writes the alarm's log number to standard output.
            println("[NODIA-7116] ${n.logNo} ----------------------------------------------------------------------------------------")
            GlobalScope.launch {
                stopAutoMeasure()
            }
        }
        println("[NODIA-7116] errorMessageListener(ToolWeight) ? isAutoMeasure.value : false")
    }

    /**
     * Marks the run as not complete, sends a slow safety stop, and then shows an info popup. It
     * does not hide the spinner or clear isAutoMeasure. robotStateListener does both after calling
     * it, but errorMessageListener does neither.
     */
    internal suspend fun stopAutoMeasure() {
        isNotComplete.set(true)
        io.engine.client.sendSafetyMoveStopSlow()
        val s = template["MSG_WORKCELL_VAL_125"]
        popupView.infoMessage(s)
    }

    /**
     * Leaves measuring mode only if the robot is not recovering and the safety mode is still
     * MEASURING. It sends COMPLETE for MEASURING first and then ENTER for MANUAL. The spinner is
     * hidden and the inputs unlocked in every case.
     */
    internal suspend fun measureComplete() {
        if (robotInfo.robotStatus.value != RobotState.RECOVERY && robotInfo.safetyModeInfo.value == SafetyModeType.MEASURING) {
            // A view that has been undocked in the meantime does not switch the safety mode.
            if (this@ToolWeightEditView.isDocked) {
                io.engine.client.sendSetSafetyMode(SafetyModeType.MEASURING, SafetySubState.COMPLETE)
                io.engine.client.sendSetSafetyMode(SafetyModeType.MANUAL, SafetySubState.ENTER)
            }
        }
        runLater {
            loading.hide()
            isAutoMeasure.set(false)
        }
    }

    /**
     * Returns false to reject the item, true to accept it, or the answer from the warningOk popup.
     */
    override suspend fun onBeforeValidate(isNew: Boolean, item: ToolWeight): Boolean {

        // The three listed models get an extra check when the weight is within 2 of the limit.
        val overWeightSeries = Furcation.model == "M1013" || Furcation.model == "M0617" || Furcation.model == "M1509"
        // The limit comes from the ToolWeightMax entry whose name equals the connected robot
        // model's name. Model A robots get 10% extra, so a limit of 10 becomes 11.0.
        val maxToolWeight = if (Furcation.isRobotModelA()) {
            ToolWeightMax.values().firstOrNull { it.name == ClientManager.robotModel.value.name }?.toolWeightMax!! * 1.1f
        } else {
            ToolWeightMax.values().firstOrNull { it.name == ClientManager.robotModel.value.name }?.toolWeightMax!!
        }

        return when {
            item.toolWeight.weight > maxToolWeight -> {
                // The limit is shown with three decimals: as is for METRIC, otherwise converted by
                // SiUnitConverter.kilogramTo.
                popupView.warningMessage(template["MSG_WORKCELL_VAL_050", when(setting.unitType) { UnitType.METRIC -> "%.3f".format(maxToolWeight) ; else -> "%.3f".format(SiUnitConverter.kilogramTo(maxToolWeight)) }])
                false
            }
            // Reached only when the weight is at or below the limit. With a limit of 10, a weight
            // of 8.5 exceeds 8 and the popup decides, while 8.0 falls through to true. Draft
            // safety settings skip this check.
            !SafetySetting.isDraft.value && overWeightSeries && item.toolWeight.weight > maxToolWeight -2 -> {
                popupView.warningOk(template["MSG_WORKCELL_VAL_242"])
            }
            else -> true
        }
    }

    /**
     * Runs at construction, so the models and bindings exist before the first onDock writes values
     * into them.
     */
    init {

        toolInfoMode = SimpleObjectProperty(ToolInfoMode.FULL_MODE)
        weight = SimpleStringProperty("0.0")
        weightProperty = SimpleBooleanProperty(true)
        gravity = GravityModel(SimpleStringProperty("0.0"),    // cx
                               SimpleStringProperty("0.0"),    // cy
                               SimpleStringProperty("0.0"))    //cz
        cxProperty = SimpleBooleanProperty(true)
        cyProperty = SimpleBooleanProperty(true)
        czProperty = SimpleBooleanProperty(true)
        inertiaProperty = SimpleBooleanProperty(false)
        inertia = InertiaModel(SimpleStringProperty("0.0"), // lxx
                               SimpleStringProperty("0.0"), // lyy
                               SimpleStringProperty("0.0"), // lzz
                               SimpleStringProperty("0.0"), // lxy
                               SimpleStringProperty("0.0"), // lyz
                               SimpleStringProperty("0.0"))// lzx
        toolInfoModeToggleGroup = ToggleGroup()

        // Each axis repeats this pattern. On noFtsAndModelA robots the checkbox is hidden and the
        // field is locked only during measurement. Otherwise the field is also locked while its
        // checkbox is checked.
        if (Furcation.noFtsAndModelA()) {
            weightEnable.hide()
        } else {
            weightEnable.enableWhen(isAutoMeasure.not())
        }
        // Because the binding is bidirectional, toggling the box updates weightProperty, and
        // onDock's write to weightProperty updates the box.
        weightEnable.selectedProperty().bindBidirectional(weightProperty)

        if (Furcation.noFtsAndModelA()) {
            weightField.enableWhen(isAutoMeasure.not())
        } else {
            weightField.enableWhen(weightEnable.selectedProperty().not().and(isAutoMeasure.not()))
        }
        weightField.bind(weight)
        // Weight accepts positive values with three decimals. The centre of gravity fields accept
        // -99999.999 to 99999.999, and the inertia fields use two decimals.
        weightField.applyThreeDecimalPlaceField(positiveOnly = true)

        if (Furcation.noFtsAndModelA()) {
            cxEnable.hide()
        } else {
            cxEnable.enableWhen(isAutoMeasure.not())
        }
        cxEnable.selectedProperty().bindBidirectional(cxProperty)

        if (Furcation.noFtsAndModelA()) {
            cxField.enableWhen(isAutoMeasure.not())
        } else {
            cxField.enableWhen(cxEnable.selectedProperty().not().and(isAutoMeasure.not()))
        }
        cxField.bind(gravity.cx)
        cxField.applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))

        if (Furcation.noFtsAndModelA()) {
            cyEnable.hide()
        } else {
            cyEnable.enableWhen(isAutoMeasure.not())
        }
        cyEnable.selectedProperty().bindBidirectional(cyProperty)

        if (Furcation.noFtsAndModelA()) {
            cyField.enableWhen(isAutoMeasure.not())
        } else {
            cyField.enableWhen(cyEnable.selectedProperty().not().and(isAutoMeasure.not()))
        }
        cyField.bind(gravity.cy)
        cyField.applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))

        if (Furcation.noFtsAndModelA()) {
            czEnable.hide()
        } else {
            czEnable.enableWhen(isAutoMeasure.not())
        }
        czEnable.selectedProperty().bindBidirectional(czProperty)

        if (Furcation.noFtsAndModelA()) {
            czField.enableWhen(isAutoMeasure.not())
        } else {
            czField.enableWhen(czEnable.selectedProperty().not().and(isAutoMeasure.not()))
        }
        czField.bind(gravity.cz)
        czField.applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))

        inertiaUse.enableWhen(isAutoMeasure.not())
        inertiaUse.selectedProperty().bindBidirectional(inertiaProperty)

        // Inertia fields are editable only while inertiaUse is checked and no measurement is
        // running.
        ixxField.enableWhen(inertiaProperty.and(isAutoMeasure.not()))
        ixxField.bind(inertia.ixx)
        ixxField.applyTwoDecimalPlaceField()

        iyyField.enableWhen(inertiaProperty.and(isAutoMeasure.not()))
        iyyField.bind(inertia.iyy)
        iyyField.applyTwoDecimalPlaceField()

        izzField.enableWhen(inertiaProperty.and(isAutoMeasure.not()))
        izzField.bind(inertia.izz)
        izzField.applyTwoDecimalPlaceField()

        ixyField.enableWhen(inertiaProperty.and(isAutoMeasure.not()))
        ixyField.bind(inertia.ixy)
        ixyField.applyTwoDecimalPlaceField()

        iyzField.enableWhen(inertiaProperty.and(isAutoMeasure.not()))
        iyzField.bind(inertia.iyz)
        iyzField.applyTwoDecimalPlaceField()

        izxField.enableWhen(inertiaProperty.and(isAutoMeasure.not()))
        izxField.bind(inertia.izx)
        izxField.applyTwoDecimalPlaceField()

        weightSymbol.text = Kilogram.symbol

        cxSymbol.text = Millimeter.symbol
        cySymbol.text = Millimeter.symbol
        czSymbol.text = Millimeter.symbol

        ixxSymbol.text = KilogramSquareMeter.symbol
        iyySymbol.text = KilogramSquareMeter.symbol
        izzSymbol.text = KilogramSquareMeter.symbol

        ixySymbol.text = KilogramSquareMeter.symbol
        iyzSymbol.text = KilogramSquareMeter.symbol
        izxSymbol.text = KilogramSquareMeter.symbol

        loading.hide()

        if (Furcation.noFtsAndModelA()) {
            lableAutoMeasure.hide()
        }

        if (Furcation.noFtsAndModelA()) {
            lableMsg.hide()
        }

        if (Furcation.noFtsAndModelA()) {
            warningMsg1.hide()
        }

        if (Furcation.noFtsAndModelA()) {
            warningMsg2.hide()
        }

        // The local val shadows the field with the same group.
        val toolInfoModeToggleGroup = toolInfoModeToggleGroup
        if (Furcation.noFtsAndModelA()) {
            fullMotion.hide()
        } else {
            fullMotion.enableWhen(isAutoMeasure.not())
            // Each radio carries its ToolInfoMode as its value. Binding the group to toolInfoMode
            // sets the mode from the selected radio. On noFtsAndModelA robots both radios are
            // hidden and the mode keeps its FULL_MODE default.
            fullMotion.value = ToolInfoMode.FULL_MODE
            fullMotion.toggleGroup = toolInfoModeToggleGroup
        }

        if (Furcation.noFtsAndModelA()) {
            jointMotion.hide()
        } else {
            jointMotion.enableWhen(isAutoMeasure.not())
            jointMotion.value = ToolInfoMode.JOINT_MOTION_456
            jointMotion.toggleGroup = toolInfoModeToggleGroup
        }

        toolInfoModeToggleGroup.bind(toolInfoMode)

        // Measuring can start only while the robot is in READY (standby).
        btnAutoMeasure.enableWhen(robotInfo.robotStatus.booleanBinding { it == RobotState.READY })
        btnAutoMeasure.touchArm()
        // Shows the spinner and locks all inputs, then starts the selected kind of measurement.
        // Full mode goes through robotInfo. Joint-motion 456 enters the MEASURING safety mode
        // on a background coroutine.
        btnAutoMeasure.setOnMouseReleased {
            // The spinner and the input lock are applied before any request is sent.
            loading.show()
            isAutoMeasure.set(true)
            // The chosen mode decides how measuring starts. Completion then arrives through
            // toolInfoOperationListener or robotStateListener.
            when (toolInfoMode.value) {
                ToolInfoMode.FULL_MODE ->
                    robotInfo.sendSetToolInfoMode(ToolInfoMode.FULL_MODE)
                ToolInfoMode.JOINT_MOTION_456 -> {
                    // The safety-mode request is a suspend call, so it is launched off the mouse
                    // handler.
                    GlobalScope.launch {
                        io.engine.client.sendSetSafetyMode(
                            SafetyModeType.MEASURING,
                            SafetySubState.ENTER,
                            false
                        )
                    }
                }
            }
        }

    }
}
