/*
 * Builds the property panel for a set node: controls loaded from the FXML root are bound to a
 * SetNodeViewModel, and the SetType radio group decides which group of controls is enabled. The
 * init block runs in a fixed order: it loads the workcell cache, fills defaults into the model for
 * fields the node leaves null, builds the type bindings, and then wires each control to the model.
 * Workcell combo boxes list ids taken from the definition's selected enabled workcells, and this
 * list is rebuilt whenever workcellUpdated is called. Picking a workcell copies its weight and
 * center of gravity, or its tool center pose, into read-only fields. The confirm button hands the
 * model and the analog and speed bounds to SetNodeViewConfirmHandler, together with onConfirm.
 */
package dra.node.other

import dra.common.combobox.applySidePopup
import dra.common.textfield.applyPositiveIntegerOnlyField
import dra.common.textfield.applyPositiveThreeDecimalPlaceField
import dra.common.textfield.applyTwoDecimalPlaceField
import dra.common.twoDecimalPlace
import dra.common.view.PopupView
import dra.dsl.workcell.HasToolCenterPosition
import dra.dsl.workcell.HasToolShape
import dra.dsl.workcell.HasToolWeight
import dra.dsl.workcell.WorkcellItem
import dra.engine.database.jooq.enums.UnitType
import dra.engine.setting
import dra.engine.unit.extensions.Kilogram
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.fxidUnitTextField
import dra.engine.unit.extensions.isDisable
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.setValue
import dra.fx.toggleWhen
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import dra.node.CoordinateConverter
import dra.node.NodePropertyView
import dra.node.OnOff
import dra.node.Signal
import dra.node.WorkcellUpdateListener
import dra.node.other.SetNode.SetType
import dra.node.signalStringConverter
import java.util.UUID
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleDoubleProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.collections.FXCollections
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.ComboBox
import javafx.scene.input.MouseEvent
import javafx.beans.value.ObservableValue
import dra.node.common.loadUserCoordinateItems
import javafx.scene.control.Label
import javafx.scene.control.RadioButton
import javafx.scene.control.ScrollPane
import javafx.scene.control.Slider
import javafx.scene.control.TextField
import javafx.scene.control.ToggleGroup
import javafx.scene.text.Text
import javafx.util.StringConverter
import tornadofx.asObservable
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.enableWhen
import tornadofx.get
import tornadofx.observableListOf
import tornadofx.onChange
import tornadofx.stringBinding
import kotlin.math.roundToInt

/**
 * onConfirm is not stored; it is only captured by the confirm button's action and passed to
 * SetNodeViewConfirmHandler each time the button fires.
 */
class SetNodeView(
    internal val node: SetNode,
    onConfirm: () -> Unit
) : BaseFragment(), NodePropertyView, WorkcellUpdateListener {
    internal val popupView: PopupView by inject()
    override val root: Parent by fxml("/fxml/common/task/TaskPropertySetView.fxml")

    /**
     * Every control below reads and writes this model rather than the node, so the defaults in
     * init are written here and the node's own fields are only used to decide whether a default is
     * needed.
     */
    internal val model = SetNodeViewModel(node)

    /**
     * Each fxid() field is resolved by its property name against the FXML root, so renaming a
     * field requires the matching fx:id in TaskPropertySetView.fxml to change too.
     */
    private val fxViewScroll: ScrollPane by fxid()
    private val confirm: Button by fxid()
    private val typeGroup = ToggleGroup()
    private val typeDigitalOutput: RadioButton by fxid()
    private val typeSpeedOverride: RadioButton by fxid()
    private val typeEndEffectorWeight: RadioButton by fxid()
    private val typeToolCenterPosition: RadioButton by fxid()
    private val typeToolShape: RadioButton by fxid()
    private val typeReferenceCoordinate: RadioButton by fxid()
    private val signals: ComboBox<Signal> by fxid()
    private val onOff: ComboBox<OnOff> by fxid()
    private val signalValue: TextField by fxid()
    private val fxBtnEdit: Button by fxid()

    private val typeDigitalOutputTimeCheckBox: CheckBox by fxid()
    private val typeDigitalOutputTimeValue: TextField by fxid()
    private val typeDigitalOutputTimeSec: Label by fxid()
    private val typeDigitalOutputTimeOnOff: ComboBox<OnOff> by fxid()

    private val typeAnalogOutput: RadioButton by fxid()
    private val analogTypeComboBox: ComboBox<AnalogType> by fxid()
    private val analogSlider: Slider by fxid()
    private val analogMin: Label by fxid()
    private val analogMax: Label by fxid()
    private val analogText: TextField by fxid()
    private val analogUnit: Label by fxid()
    private val speed: Slider by fxid()
    private val speedMin: Label by fxid()
    private val speedMax: Label by fxid()
    private val speedText: TextField by fxid()
    private val toolWeight: ComboBox<UUID> by fxid()
    private val weight: UnitField<Kilogram, TextField> by fxidUnitTextField(Kilogram)
    private val weightUnit: Label by fxid()
    private val cx: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val cy: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val cz: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val cxUnit: Text by fxid()
    private val cyUnit: Text by fxid()
    private val czUnit: Text by fxid()
    private val toolCenterPosition: ComboBox<UUID> by fxid()
    private val pose1: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose2: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose3: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose4: TextField by fxid()
    private val pose5: TextField by fxid()
    private val pose6: TextField by fxid()
    private val unit1: Text by fxid()
    private val unit2: Text by fxid()
    private val unit3: Text by fxid()
    private val unit4: Text by fxid()
    private val unit5: Text by fxid()
    private val unit6: Text by fxid()
    private val toolShape: ComboBox<UUID> by fxid()
    private val referenceCoordinate: ComboBox<String> by fxid()

    /**
     * Cache of the definition's selected enabled workcells; the UUID converter and both workcell
     * listeners search this list, so it must be filled before those run.
     */
    private var selectedEnableWorkcells: List<WorkcellItem> = listOf()
    /**
     * These three lists are the same instances used as combo box items, so refreshing them with
     * setAll updates the open combo boxes in place.
     */
    private val endEffectorIds = FXCollections.observableArrayList<UUID>()
    private val toolCenterPositionIds = FXCollections.observableArrayList<UUID>()
    private val toolShapeIds = FXCollections.observableArrayList<UUID>()

    /**
     * The !! makes construction throw when the node has no definition, so a definition is a
     * precondition for opening this view.
     */
    private val definition = node.definition()!!

    /**
     * Starts false and is ORed into the confirm button's enable condition, so setting it to true
     * enables confirm even when no model field has changed.
     */
    internal val outputListDirty = SimpleBooleanProperty(false)

    init {
        val outputSignals = node.definition()!!.instance.outputSignals

        // Runs before the converter and the onChange listeners are created, because both look
        // workcells up by id in selectedEnableWorkcells.
        refreshSelectedEnableWorkcells()

        // プロパティ設定画面を開いたときに各初期値を設定する
        // Nullでない場合は設定しない
        if (node.type == null) {
            model.type.value = SetType.DIGITAL_OUTPUT
        }
        if (node.onOff == null) {
            model.onOff.value = OnOff.ON
        }
        if (node.speed == null) {
            model.speed.value = 100.0
        }
        if (node.referenceCoordinate == null) {
            model.referenceCoordinate.value = "BASE"
        }

        if (node.typeDigitalOutputTimeCheckBox == null) {
            model.typeDigitalOutputTimeCheckBox.value = false
        }
        if (node.typeDigitalOutputTimeValue == null) {
            model.typeDigitalOutputTimeValue.value = 1.0
        }
        if (node.typeDigitalOutputTimeOnOff == null) {
            model.typeDigitalOutputTimeOnOff.value = OnOff.ON
        }

        // setAll copies the node's entries into the model's own list instead of sharing the node's
        // list object.
        model.outputValueList.setAll(node.outputValueList)
        // 各タイプ
        val isDigitalOutput = model.type.booleanBinding {
            model.type.value == SetType.DIGITAL_OUTPUT
        }
        // Unlike the other type bindings, this one also depends on the checkbox property, so it
        // recomputes when either changes; the timed-output fields are enabled only for
        // DIGITAL_OUTPUT with the box ticked.
        val isDigitalOutputTimeCheck = model.type.booleanBinding(model.typeDigitalOutputTimeCheckBox) {
            model.type.value == SetType.DIGITAL_OUTPUT && model.typeDigitalOutputTimeCheckBox.value == true
        }
        val isAnalogOutput = model.type.booleanBinding {
            model.type.value == SetType.ANALOG_OUTPUT
        }
        val isSpeedOverride = model.type.booleanBinding {
            model.type.value == SetType.SPEED_OVERRIDE
        }
        val isEndEffectorWeight = model.type.booleanBinding {
            model.type.value == SetType.END_EFFECTOR_WEIGHT
        }
        val isToolCenterPosition = model.type.booleanBinding {
            model.type.value == SetType.TOOL_CENTER_POSITION
        }
        val isToolShape = model.type.booleanBinding {
            model.type.value == SetType.TOOL_SHAPE
        }
        val isReferenceCoordinate = model.type.booleanBinding {
            model.type.value == SetType.REFERENCE_COORDINATE
        }

        // The bounds and unit start at VOLTAGE1's values, which match the default analog signal
        // chosen just below.
        val analogMinValue = SimpleDoubleProperty(AnalogType.VOLTAGE1.min)
        val analogMaxValue = SimpleDoubleProperty(AnalogType.VOLTAGE1.max)
        val analogUnitValue = SimpleStringProperty(AnalogType.VOLTAGE1.unit)
        // アナログの初期値設定
        if (node.analogSignal == null) {
            model.analogSignal.value = AnalogType.VOLTAGE1
        }
        // This must stay before the block that follows: analogMinValue still holds VOLTAGE1's
        // minimum here, so a new node starts at the lowest value of the default signal.
        if (node.analog == null) {
            model.analog.value = analogMinValue.value
        }
        // For a node that already has an analog signal, the bounds and unit are copied from the
        // model's signal so the slider range matches the saved type before the onChange listener
        // exists.
        if (node.analogSignal != null) {
            analogMinValue.value = model.analogSignal.value.min
            analogMaxValue.value = model.analogSignal.value.max
            analogUnitValue.value = model.analogSignal.value.unit
        }
        // The speed override slider covers 1 to 100; the default speed set earlier is 100.0, its
        // upper end.
        val speedMinValue = SimpleDoubleProperty(1.0)
        val speedMaxValue = SimpleDoubleProperty(100.0)

        val weightUnitValue = SimpleStringProperty(); val cxUnitValue = SimpleStringProperty()
        val cyUnitValue = SimpleStringProperty(); val czUnitValue = SimpleStringProperty()
        val unit1Value = SimpleStringProperty(); val unit2Value = SimpleStringProperty()
        val unit3Value = SimpleStringProperty(); val unit4Value = SimpleStringProperty()
        val unit5Value = SimpleStringProperty(); val unit6Value = SimpleStringProperty()

        val unitType = setting.unitType
        if (unitType == UnitType.METRIC) {
            weightUnitValue.value = messages["W_TP_00374_01"]
            cxUnitValue.value = messages["W_TP_00430_01"]
            cyUnitValue.value = messages["W_TP_00430_01"]
            czUnitValue.value = messages["W_TP_00430_01"]
            unit1Value.value = messages["W_TP_00430_01"]
            unit2Value.value = messages["W_TP_00430_01"]
            unit3Value.value = messages["W_TP_00430_01"]
        } else {
            weightUnitValue.value = messages["W_TP_00385_01"]
            cxUnitValue.value = messages["W_TP_00326_01"]
            cyUnitValue.value = messages["W_TP_00326_01"]
            czUnitValue.value = messages["W_TP_00326_01"]
            unit1Value.value = messages["W_TP_00326_01"]
            unit2Value.value = messages["W_TP_00326_01"]
            unit3Value.value = messages["W_TP_00326_01"]
        }
        // The three rotational pose units use the same message key whatever the unit type; only
        // unit4Value to unit6Value are bound to labels below.
        unit4Value.value = messages["W_TP_00192_01"]
        unit5Value.value = messages["W_TP_00192_01"]
        unit6Value.value = messages["W_TP_00192_01"]

        // Shows a workcell's name for its id and an empty string when the id is not in the cache;
        // fromString throws, so these combo boxes can only be driven by selection, never by typed
        // text.
        val workcellConverter = object : StringConverter<UUID>() {
            override fun toString(value: UUID?): String {
                val item = selectedEnableWorkcells.find { it.id == value }
                return item?.name ?: ""
            }

            override fun fromString(string: String?): UUID = throw UnsupportedOperationException()
        }

        // An id that is not found gives null, which also fails the HasToolWeight check, so the
        // weight and center fields are cleared instead of keeping stale values. onChange fires
        // only on a change, so values already loaded into the model stay until a different
        // workcell is picked.
        model.toolWeightWorkcellId.onChange { uuid ->
            val workcell = selectedEnableWorkcells.find { it.id == uuid }
            if (workcell !is HasToolWeight) {
                model.weight.value = null
                model.cx.value = null
                model.cy.value = null
                model.cz.value = null
            } else {
                val centerOfGravity = workcell.toolWeight.centerOfGravity
                model.weight.value = workcell.toolWeight.weight
                model.cx.value = centerOfGravity.cx
                model.cy.value = centerOfGravity.cy
                model.cz.value = centerOfGravity.cz
            }
        }

        // Same pattern as the tool weight listener: an unknown id or a workcell without
        // HasToolCenterPosition clears all six pose values, otherwise x, y, z, a, b, c fill pose1
        // to pose6 in that order.
        model.tcpWorkcellId.onChange { uuid ->
            val workcell = selectedEnableWorkcells.find { it.id == uuid }
            if (workcell !is HasToolCenterPosition) {
                model.tcpPose.pose1.value = null
                model.tcpPose.pose2.value = null
                model.tcpPose.pose3.value = null
                model.tcpPose.pose4.value = null
                model.tcpPose.pose5.value = null
                model.tcpPose.pose6.value = null
            } else {
                val position = workcell.toolCenterPosition.position
                model.tcpPose.pose1.value = position.x
                model.tcpPose.pose2.value = position.y
                model.tcpPose.pose3.value = position.z
                model.tcpPose.pose4.value = position.a
                model.tcpPose.pose5.value = position.b
                model.tcpPose.pose6.value = position.c
            }
        }

        // Confirm is enabled if any of three conditions holds: the model is dirty, the model
        // reports canConfirm, or outputListDirty is set.
        confirm.enableWhen(model.dirty.or(model.canConfirm).or(outputListDirty))
        confirm.touchArm()

        // The analog and speed bound properties are locals of init, so they are passed to a new
        // SetNodeViewConfirmHandler on each click along with the view itself.
        confirm.actionFx { SetNodeViewConfirmHandler(this, analogMinValue, analogMaxValue, analogUnitValue, speedMinValue, speedMaxValue, onConfirm).confirm(it) }

        typeDigitalOutput.setValue(SetType.DIGITAL_OUTPUT)
        typeDigitalOutput.toggleGroup = typeGroup
        typeAnalogOutput.setValue(SetType.ANALOG_OUTPUT)
        typeAnalogOutput.toggleGroup = typeGroup
        typeSpeedOverride.setValue(SetType.SPEED_OVERRIDE)
        typeSpeedOverride.toggleGroup = typeGroup
        typeEndEffectorWeight.setValue(SetType.END_EFFECTOR_WEIGHT)
        typeEndEffectorWeight.toggleGroup = typeGroup
        typeToolCenterPosition.setValue(SetType.TOOL_CENTER_POSITION)
        typeToolCenterPosition.toggleGroup = typeGroup
        typeToolShape.setValue(SetType.TOOL_SHAPE)
        typeToolShape.toggleGroup = typeGroup
        typeReferenceCoordinate.setValue(SetType.REFERENCE_COORDINATE)
        typeReferenceCoordinate.toggleGroup = typeGroup
        // Binding happens only after every button has its SetType value and group, so the group
        // can match model.type to a button and write the chosen button's type back.
        typeGroup.bind(model.type)

        signals.enableWhen(isDigitalOutput)
        signals.items = outputSignals.asObservable()
        signals.bind(model.signal)
        signals.converter = signalStringConverter(definition)
        signals.applySidePopup(messages["W_TP_02037_01"])
        // The cast lets the generic handler accept this typed combo box; the handler runs on every
        // mouse click on the signals control.
        signals.onMouseClicked = RefreshOutputSignalsHandler<MouseEvent>(signals as ComboBox<Any>)

        // Both Modbus bindings depend only on model.signal and are recomputed whenever the
        // selected signal changes.
        val isModbusAnalog = model.signal.booleanBinding { SetNodeViewIsModbusAnalog(model.signal) }

        val isMultipleModbus = model.signal.booleanBinding { SetNodeViewIsMultipleModbus(model.signal) }

        onOff.enableWhen(isDigitalOutput)
        // The conditions given to toggleWhen for onOff, signalValue and fxBtnEdit are mutually
        // exclusive: plain signal, single Modbus analog, multiple Modbus. For any signal exactly
        // one of them is true.
        onOff.toggleWhen(isModbusAnalog.not().and(isMultipleModbus.not()))
        onOff.items = OnOff.values().toList().asObservable()
        onOff.bind(model.onOff)
        onOff.applySidePopup(messages["W_TP_00719_01"])

        signalValue.enableWhen(isDigitalOutput)
        signalValue.toggleWhen(isModbusAnalog.and(isMultipleModbus.not()))
        signalValue.bind(model.modbusAnalogValue)
        // The Modbus value accepts whole numbers only, limited to 0 through 65535.
        signalValue.applyPositiveIntegerOnlyField(min = SimpleObjectProperty(0.0), max = SimpleObjectProperty(65535.0))

        typeDigitalOutputTimeCheckBox.enableWhen(isDigitalOutput)
        typeDigitalOutputTimeCheckBox.bind(model.typeDigitalOutputTimeCheckBox)
        typeDigitalOutputTimeValue.enableWhen(isDigitalOutputTimeCheck)
        typeDigitalOutputTimeValue.bind(model.typeDigitalOutputTimeValue)
        // The timed output duration allows up to three decimals in the range 0.01 to 3E6, so for
        // example 0.005 is below the minimum.
        typeDigitalOutputTimeValue.applyPositiveThreeDecimalPlaceField(SimpleObjectProperty(0.01), SimpleObjectProperty(3E6))
        typeDigitalOutputTimeSec.enableWhen(isDigitalOutputTimeCheck)
        typeDigitalOutputTimeOnOff.enableWhen(isDigitalOutputTimeCheck)
        typeDigitalOutputTimeOnOff.items = OnOff.values().toList().asObservable()
        typeDigitalOutputTimeOnOff.bind(model.typeDigitalOutputTimeOnOff)
        typeDigitalOutputTimeOnOff.applySidePopup(messages["W_TP_00719_01"])

        // 複数のModbus信号の場合のみ表示して編集可能
        fxBtnEdit.toggleWhen(isMultipleModbus); fxBtnEdit.touchArm()
        // The handler receives the view and the same isMultipleModbus binding that controls this
        // button.
        fxBtnEdit.actionFx(SetNodeViewLambda2(this, isMultipleModbus))

        // 書き込み先
        analogTypeComboBox.enableWhen(isAnalogOutput)
        val analogTypes = AnalogType.values().toList()
        analogTypeComboBox.items = analogTypes.asObservable()
        analogTypeComboBox.bind(model.analogSignal)
        analogTypeComboBox.applySidePopup(messages["W_TP_01970_01"])
        analogTypeComboBox.converter = SetNodeView13Converter1()

        // 書き込む値
        analogSlider.enableWhen(isAnalogOutput)
        // The slider range follows the two bound properties, so changing the analog signal moves
        // both ends of the slider at once.
        analogSlider.minProperty().bind(analogMinValue)
        analogSlider.maxProperty().bind(analogMaxValue)
        analogSlider.bind(model.analog as ObservableValue<Number>)
        analogMin.enableWhen(isAnalogOutput)
        analogMin.bind(analogMinValue.stringBinding { SetNodeView15Lambda1(analogMinValue) })
        analogMax.enableWhen(isAnalogOutput)
        analogMax.bind(analogMaxValue.stringBinding { SetNodeView16Lambda1(analogMaxValue) })
        analogText.enableWhen(isAnalogOutput)
        // The text is filled once from model.analog with two decimals; after that,
        // applyTwoDecimalPlaceField links it to the slider rather than to the model.
        analogText.text = model.analog.value.twoDecimalPlace()
        analogText.applyTwoDecimalPlaceField(analogSlider)

        analogUnit.enableWhen(isAnalogOutput)
        analogUnit.bind(analogUnitValue)

        // 「書き込み先」コンボボックスが選択された場合、「書き込む値」項目に最小、最大の表示を変える
        model.analogSignal.onChange {
            analogMinValue.value = model.analogSignal.value.min
            analogMaxValue.value = model.analogSignal.value.max
            analogUnitValue.value = model.analogSignal.value.unit
        }

        speed.enableWhen(isSpeedOverride)
        speed.minProperty().bind(speedMinValue)
        speed.maxProperty().bind(speedMaxValue)
        speed.bind(model.speed as ObservableValue<Number>)
        // Forces whole percentages: a drag to 57.4 is rewritten to 57.0, and the second change
        // event sees a value that is already whole, so it does not loop.
        speed.valueProperty().onChange { value -> speed.value = value.roundToInt().toDouble() }
        speedMin.enableWhen(isSpeedOverride)
        speedMin.bind(speedMinValue.stringBinding { SetNodeView21Lambda1(speedMinValue) })
        speedMax.enableWhen(isSpeedOverride)
        speedMax.bind(speedMaxValue.stringBinding { SetNodeView22Lambda1(speedMaxValue) })
        speedText.enableWhen(isSpeedOverride)
        // toInt truncates rather than rounds, so 100.0 shows as "100"; afterwards the field is
        // tied to the slider.
        speedText.text = model.speed.value.toInt().toString()
        speedText.applyPositiveIntegerOnlyField(speed)

        toolWeight.enableWhen(isEndEffectorWeight)
        toolWeight.items = endEffectorIds
        toolWeight.bind(model.toolWeightWorkcellId)
        toolWeight.converter = workcellConverter
        toolWeight.applySidePopup(messages["W_TP_00883_01"])
        // Weight and center of gravity are display-only; they change only through the tool weight
        // listener when a workcell is selected.
        weight.isDisable = true
        weight.bind(model.weight)
        weightUnit.enableWhen(isEndEffectorWeight)
        weightUnit.text = Kilogram.symbol
        cx.isDisable = true
        cx.bind(model.cx)
        cy.isDisable = true
        cy.bind(model.cy)
        cz.isDisable = true
        cz.bind(model.cz)
        cxUnit.enableWhen(isEndEffectorWeight)
        cxUnit.text = Millimeter.symbol
        cyUnit.enableWhen(isEndEffectorWeight)
        cyUnit.text = Millimeter.symbol
        czUnit.enableWhen(isEndEffectorWeight)
        czUnit.text = Millimeter.symbol

        toolCenterPosition.enableWhen(isToolCenterPosition)
        toolCenterPosition.items = toolCenterPositionIds
        toolCenterPosition.bind(model.tcpWorkcellId)
        toolCenterPosition.converter = workcellConverter
        toolCenterPosition.applySidePopup(messages["W_TP_00876_01"])
        // The six pose fields are read-only and are filled only by the tool center position
        // listener.
        pose1.isDisable = true
        pose1.bind(model.tcpPose.pose1)
        pose2.isDisable = true
        pose2.bind(model.tcpPose.pose2)
        pose3.isDisable = true
        pose3.bind(model.tcpPose.pose3)
        pose4.isDisable = true
        pose4.bind(model.tcpPose.pose4)
        pose5.isDisable = true
        pose5.bind(model.tcpPose.pose5)
        pose6.isDisable = true
        pose6.bind(model.tcpPose.pose6)
        unit1.enableWhen(isToolCenterPosition)
        unit1.text = Millimeter.symbol
        unit2.enableWhen(isToolCenterPosition)
        unit2.text = Millimeter.symbol
        unit3.enableWhen(isToolCenterPosition)
        unit3.text = Millimeter.symbol
        unit4.enableWhen(isToolCenterPosition)
        unit4.bind(unit4Value)
        unit5.enableWhen(isToolCenterPosition)
        unit5.bind(unit5Value)
        unit6.enableWhen(isToolCenterPosition)
        unit6.bind(unit6Value)

        toolShape.enableWhen(isToolShape)
        toolShape.items = toolShapeIds
        toolShape.bind(model.toolShapeWorkcellId)
        toolShape.converter = workcellConverter
        toolShape.applySidePopup(messages["W_TP_01627_01"])

        referenceCoordinate.enableWhen(isReferenceCoordinate)
        // The fixed entries BASE, TOOL and WORLD are set first, which includes the BASE default
        // written earlier; loadUserCoordinateItems then receives the same combo box inside fx,
        // before the converter and binding are applied.
        referenceCoordinate.items = observableListOf("BASE", "TOOL", "WORLD")
        if (node != null) {
            fx { loadUserCoordinateItems(referenceCoordinate as ComboBox<Any>) }
        }
        referenceCoordinate.converter = CoordinateConverter
        referenceCoordinate.bind(model.referenceCoordinate)
        referenceCoordinate.applySidePopup(messages["W_TP_00642_01"])

        // 一番上の項目を選択状態にする。
        if (node.signal == null) {
            signals.selectionModel.select(0)
        }
        if (node.analogSignal == null) {
            analogTypeComboBox.selectionModel.select(0)
        }
    }

    override fun confirmButton() = confirm

    /**
     * Scrolls back to the top every time the view is docked, so a reopened panel does not keep the
     * previous scroll position.
     */
    override fun onDock() {
        super.onDock()
        fxViewScroll.vvalue = 0.0
    }

    /**
     * Without a definition or instance the cache becomes empty, and all three lists empty with it.
     * A workcell that implements several of the tool interfaces appears in more than one list.
     */
    private fun refreshSelectedEnableWorkcells() {
        selectedEnableWorkcells = node.definition()?.instance?.selectedEnableWorkcells ?: listOf()
        endEffectorIds.setAll(selectedEnableWorkcells.asSequence().filter { it is HasToolWeight }.map { it.id }.toList())
        toolCenterPositionIds.setAll(selectedEnableWorkcells.asSequence().filter { it is HasToolCenterPosition }.map { it.id }.toList())
        toolShapeIds.setAll(selectedEnableWorkcells.asSequence().filter { it is HasToolShape }.map { it.id }.toList())
    }

    /**
     * Rebuilds the cache and the three combo box id lists. The stored model ids are left
     * untouched, so a selected id that disappears only shows as an empty name through the
     * converter.
     */
    override fun workcellUpdated() = refreshSelectedEnableWorkcells()

}
