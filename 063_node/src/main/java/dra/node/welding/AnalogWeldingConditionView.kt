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

/**
 * Welding-condition view for analog equipment, built from the shared peripheral FXML and
 * configured through Parameter.
 */
class AnalogWeldingConditionView : BaseView(), Parameterized<AnalogWeldingConditionView.Parameter> {

    /**
     * Each fxid field below is looked up in this FXML, so the file must contain a node with a
     * matching fx:id.
     */
    override val root: Parent by fxml2("/fxml/workcellmanager/PeripheralWeldingConditionView.fxml")

    override val parameter: Parameter by parameter()

    /**
     * Only this class can assign it, and reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var popupView: PopupView private set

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
     * The explicit fx:id string must match the FXML id. Wire feed speed uses metres per minute,
     * unlike move speed below.
     */
    private val fxWFSpeedTarget: UnitField<MeterPerMinute, TextField> by fxid("fxWFSpeedTarget")
    private val fxWFSpeedTargetSymbol: Label by fxid()
    private val fxWFSpeedMin: UnitField<MeterPerMinute, TextField> by fxid("fxWFSpeedMin")
    private val fxWFSpeedMax: UnitField<MeterPerMinute, TextField> by fxid("fxWFSpeedMax")
    private val fxWFSpeedMinMaxSymbol: Label by fxid()

    private val fxExpCurrentTarget: TextField by fxid()

    /**
     * Move speed is in centimetres per minute, not the metres per minute used for wire feed.
     */
    private val fxMoveSpeedTarget: UnitField<CentiMeterPerMinute, TextField> by fxid("fxMoveSpeedTarget")
    private val fxMoveSpeedTargetSymbol: Label by fxid()
    private val fxMoveSpeedMin: UnitField<CentiMeterPerMinute, TextField> by fxid("fxMoveSpeedMin")
    private val fxMoveSpeedMax: UnitField<CentiMeterPerMinute, TextField> by fxid("fxMoveSpeedMax")
    private val fxMoveSpeedMinMaxSymbol: Label by fxid()

    private val btnHeatInputCalcInfo: Button by fxid()
    private val btnHeatInputAutoCalc: Button by fxid()
    /**
     * The star projection leaves this field's unit type open.
     */
    private val fxHeatInputCalcResult: UnitField<*, TextField> by fxid("fxHeatInputCalcResult")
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

    /**
     * The view model comes from the Parameter passed in, so the view has no model of its own.
     */
    override val model: AnalogConditionSettingViewModel by model(parameter.model)

    /**
     * Must be assigned before first read, or UninitializedPropertyAccessException is thrown.
     */
    internal lateinit var isEdit: SimpleBooleanProperty

    /**
     * Limits are stored as Double objects, so an unset limit can be null.
     */
    private lateinit var voltageTargetMin: SimpleObjectProperty<Double>
    private lateinit var voltageTargetMax: SimpleObjectProperty<Double>
    private lateinit var wfSpeedTargetMin: SimpleObjectProperty<Double>
    private lateinit var wfSpeedTargetMax: SimpleObjectProperty<Double>
    private lateinit var expCurrentTargetMin: SimpleObjectProperty<Double>
    private lateinit var expCurrentTargetMax: SimpleObjectProperty<Double>
    private lateinit var autoCalcVoltageTarget: SimpleStringProperty
    private lateinit var autoCalcExpCurrentTarget: SimpleStringProperty
    private lateinit var autoCalcMoveSpeedTarget: SimpleStringProperty
    private lateinit var autoCalcDone: SimpleBooleanProperty

    private lateinit var enableAutoCalc: BooleanBinding
    private lateinit var canSaveAs: BooleanBinding
    private lateinit var canSave: BooleanBinding // 保存編集
}
