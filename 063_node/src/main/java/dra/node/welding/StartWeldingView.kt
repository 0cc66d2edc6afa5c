package dra.node.welding

import dra.dsl.workcell.ChildWorkCellItem
import dra.dsl.workcell.SignalType
import dra.dsl.workcell.WorkcellItem
import dra.engine.communicator.CockpitController
import dra.engine.communicator.RobotInfoController
import dra.engine.unit.extensions.CentiMeterPerMinute
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.node.NodePropertyView
import dra.node.SkillComponentNodeView
import dra.node.advanced.WeldingInfoController
import dra.node.advanced.WeldingPackets
import dra.node.common.SkillController
import java.util.UUID
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleIntegerProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.Node
import javafx.scene.Parent
import javafx.scene.control.Accordion
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.control.RadioButton
import javafx.scene.control.ScrollPane
import javafx.scene.control.TextField
import javafx.scene.control.ToggleGroup
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.Pane
import javafx.scene.layout.VBox
import javafx.scene.shape.Circle
import javafx.scene.text.Text
import tornadofx.fxid
import tornadofx.fxml
import tornadofx.inject

/**
 * Controls are looked up in the FXML root by fx:id. tornadofx's fxid() uses the property name as
 * the id, so renaming a property here needs the same rename in the FXML.
 */
class StartWeldingView : SkillComponentNodeView(), NodePropertyView {
    /**
     * Every fxid-delegated property below reads its control from this root, so the FXML must be
     * loaded before any of them is used.
     */
    override val root: Parent by fxml()
    private val weldingInfoController: WeldingInfoController by inject()
    private val weldingPackets: WeldingPackets by inject()

    private val skillController: SkillController by inject()
    private val cockpit: CockpitController by inject()
    private val robotInfoController: RobotInfoController by inject()
    private val fxViewScroll: ScrollPane by fxid()
    private val confirm: Button by fxid()
    private val contentsRoot: AnchorPane by fxid()

    private val annotation: TextField by fxid()

    /**
     * These plain vals have no initializer, so each must be assigned exactly once during
     * construction, before anything reads it.
     */
    private val model: Model
    private val node: WeldingNode

    private val onConfirm: () -> Unit

    //共通
    private val fxMachineName: Label by fxid()

    //溶接条件
    private val icoWeldingConditionError: Pane by fxid()
    private val comboWeldingCondition: ComboBox<UUID> by fxid()
    private val btnWeldingConditionView: Button by fxid()
    private val lblWeldingConditionReadOnly: Label by fxid()

    // 速度
    private val vBoxMoveSpeed: VBox by fxid()
    /**
     * The minimum, maximum and current speed are held in centimeters per minute, not as raw text.
     */
    private val fxMoveSpeedMin: UnitField<CentiMeterPerMinute, TextField> by fxid()
    private val fxMoveSpeedMax: UnitField<CentiMeterPerMinute, TextField> by fxid()
    private val fxMoveSpeedValue: UnitField<CentiMeterPerMinute, TextField> by fxid()

    private val moveSpeedValueSymbol: Label by fxid()

    //ウィービング条件
    private val comboWeavingCondition: ComboBox<UUID> by fxid()
    private val btnWeavingConditionView: Button by fxid()
    private val lblWeavingConditionReadOnly: Label by fxid()

    //TCP
    private val comboTCP: ComboBox<UUID> by fxid()
    /**
     * X, Y and Z carry millimeter units. A, B and C below are plain text fields with no unit type
     * attached.
     */
    private val fxTcpX: UnitField<Millimeter, TextField> by fxid()
    private val tcpXSymbol: Text by fxid()
    private val fxTcpY: UnitField<Millimeter, TextField> by fxid()
    private val tcpYSymbol: Text by fxid()
    private val fxTcpZ: UnitField<Millimeter, TextField> by fxid()
    private val tcpZSymbol: Text by fxid()
    private val fxTcpA: TextField by fxid()
    private val fxTcpB: TextField by fxid()
    private val fxTcpC: TextField by fxid()


    //溶接セットアップ
    // アコーディオン根本
    private val fxWeldingSetup: Accordion by fxid()
    // 溶接シミュレーション
    private val infoWeldingSimulation: Button by fxid()
    private val circleWeldingModeState: Circle by fxid()
    private val lblWeldingModeState: Label by fxid()

    /**
     * This is not delegated to fxid, so the group is created in code rather than taken from the
     * FXML.
     */
    private val simulationGroup: ToggleGroup
    private val enableWelding: RadioButton by fxid()
    private val enableSimulation: RadioButton by fxid()

    private val btnInchingPlus: Button by fxid()
    private val btnInchingMinus: Button by fxid()
    private val btnGasTest: Button by fxid()
    private val btnTackWeldingInfo: Button by fxid()

    private val icoTackConditionError: Pane by fxid()
    private val comboTackWeldingCondition: ComboBox<UUID> by fxid()
    private val btnTackWeldingConditionView: Button by fxid()
    private val btnTackWelding: Button by fxid()

    /**
     * This returns the confirm button bound by fx:id, not a new button.
     */
    override fun confirmButton() = confirm

    private val machineName: SimpleStringProperty
    private val weavingConditionItem: SimpleObjectProperty<UUID>

    /**
     * This override is also resolved by fx:id, so the FXML must define an element with this name.
     */
    override val fxComponentView: Node by fxid()

    val canConfirm: BooleanBinding
    /**
     * Reading any of these lateinit lists before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var enableWorkcells: List<WorkcellItem>
    private lateinit var selectedWorkcells: List<WorkcellItem>
    private lateinit var weldingConditionItems: List<ChildWorkCellItem>
    private lateinit var weavingConditionItems: List<ChildWorkCellItem>

    // 「なし」を示すUUID
    private val noneWorkcellItem: UUID

    private val weldingSignalType: SimpleObjectProperty<SignalType>

    private val enableInchingPlus: SimpleBooleanProperty
    private val enableInchingMinus: SimpleBooleanProperty
    private val enableGasTest: SimpleBooleanProperty


    // バインド
    private val hasErrorWeldingConditionItem: SimpleBooleanProperty
    private val isReadOnlyWeldingConditionItem: SimpleBooleanProperty
    private val isReadOnlyWeavingConditionItem: SimpleBooleanProperty

    private val hasErrorTackWeldingConditionItem: SimpleBooleanProperty
    private val fixedConditionItem: SimpleBooleanProperty

    private val weldingConditionEdit: SimpleBooleanProperty
    private val tackWeldingConditionEdit: SimpleBooleanProperty
    private val weavingConditionEdit: SimpleBooleanProperty

    private val numOfWeldingConditionItem: SimpleIntegerProperty

    private val numOfWeavingConditionItem: SimpleIntegerProperty
}
