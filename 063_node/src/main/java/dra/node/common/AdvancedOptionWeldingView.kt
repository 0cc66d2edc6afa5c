package dra.node.common

import dra.engine.IoController
import dra.engine.unit.extensions.UnitField
import dra.fx.view.BaseFragment
import dra.node.Node
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.Label
import javafx.scene.control.RadioButton
import javafx.scene.control.Slider
import javafx.scene.control.TextField
import javafx.scene.control.ToggleGroup
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.HBox
import javafx.scene.layout.VBox

// Fragment with the advanced welding options: the controls bound from the FXML view and the
// state behind the welding job, synergic and voltage settings.
class AdvancedOptionWeldingView : BaseFragment() {

    /**
     * The FXML is loaded from the classpath at this path. Each property declared "by fxid()" is
     * looked up in it by its own property name, so renaming a property or its fx:id alone breaks
     * the lookup on first access.
     */
    override val root: Parent by fxml("/dra/node/common/movingopt/AdvancedOptionWeldingView.fxml")

    /**
     * The injected controller is shared within the component scope, so views in the same scope see
     * the same instance.
     */
    val io: IoController by inject()
    /**
     * Holds no node until one is set, so readers must handle null.
     */
    val moveNode = SimpleObjectProperty<Node>()

    /**
     * This overrides the BaseFragment member and follows the same rule: the name must match an
     * fx:id in the FXML.
     */
    override val contentsRoot: AnchorPane by fxid()
    val weldingInfo: Button by fxid()
    val fxIsArcOn: CheckBox by fxid()

    // ////////////////////////////////////////////////////////////////////////////////////
    //  Display welding values
    // ///////////////////////////////////////////////////////////////////////////////////
    val fxMachineHBox: HBox by fxid()
    val fxMachineVBox: VBox by fxid()

    val fxJobNumHBox: HBox by fxid()

    val lblJobNum: Label by fxid()

    val fxJobNumberTarget: TextField by fxid()
    val fxJobNumberAdjTarget: TextField by fxid()

    val fxSynergicIdHBox: HBox by fxid()

    val lblSynergicId: Label by fxid()

    val fxSynergicIdTarget: TextField by fxid()
    val fxSynergicIdAdjTarget: TextField by fxid()

    val fxVoltageHBox: HBox by fxid()

    val lblVoltage: Label by fxid()

    val fxVoltageTarget: TextField by fxid()
    val fxVoltageAdjTarget: TextField by fxid()

    val lblWFSpeed: Label by fxid()

    /**
     * The wire feed speed fields are UnitField rather than TextField, so they must be declared
     * with that type in the FXML too.
     */
    val fxWFSpeedTarget: UnitField by fxid()
    val fxWFSpeedAdjTarget: UnitField by fxid()

    val wfSpeedSymbol: Label by fxid()

    val fxVoltageCorrectionHBox: HBox by fxid()

    val lblVoltageCorrection: Label by fxid()

    val fxVoltageCorrectionTarget: TextField by fxid()
    val fxVoltageCorrectionAdjTarget: TextField by fxid()

    val voltageCorrectionSymbol: Label by fxid()

    val fxDynamicCorrectionHBox: HBox by fxid()

    val lblDynamicCorrection: Label by fxid()

    val fxDynamicCorrectionTarget: TextField by fxid()
    val fxDynamicCorrectionAdjTarget: TextField by fxid()

    val dynamicCorrectionSymbol: Label by fxid()

    // -----------------------------------------------------------------------------------
    val lblOffsetY1: Label by fxid()

    val lblOffsetY2: Label by fxid()

    val fxOffsetYTarget: UnitField by fxid()
    val fxOffsetYAdjTarget: UnitField by fxid()

    val offsetYSymbol: Label by fxid()

    // -----------------------------------------------------------------------------------
    val lblOffsetZ1: Label by fxid()

    val lblOffsetZ2: Label by fxid()

    val fxOffsetZTarget: UnitField by fxid()
    val fxOffsetZAdjTarget: UnitField by fxid()

    val offsetZSymbol: Label by fxid()

    // -----------------------------------------------------------------------------------
    val fxWeavingWidthSlider: Slider by fxid()
    val fxWeavingWidthText: TextField by fxid()

    // ////////////////////////////////////////////////////////////////////////////////////
    //  RobotSpeed Setting
    // ///////////////////////////////////////////////////////////////////////////////////
    private val typeGroup = ToggleGroup()

    val fxSpeedGlobalWelding: RadioButton by fxid()
    val fxSpeedLocalWelding: RadioButton by fxid()

    // ----------------------------------------------------------------------------------------------------------
    //  Global
    // ----------------------------------------------------------------------------------------------------------
    val fxGlobalPane: Parent by fxid()

    // [TRANS]
    val infoMoveSpeed: Button by fxid()

    // Slider
    val fxTransVelocitySlider: Slider by fxid()

    // Text ( Enter )
    val fxTransVelocityText: TextField by fxid()

    // Setting value
    val transVelocityMinSymbol: Label by fxid()
    val transVelocityMaxSymbol: Label by fxid()

    val fxTransAccelerationSlider: Slider by fxid()
    val fxTransAccelerationText: TextField by fxid()
    val transAccelerationMinSymbol: Label by fxid()
    val transAccelerationMaxSymbol: Label by fxid()

    // [ROT]
    val lblRotaVelocityMin: Label by fxid()

    val lblRotaVelocityMax: Label by fxid()

    val fxRotaVelocitySlider: Slider by fxid()

    val fxRotaVelocityText: TextField by fxid()

    val lblAccelerationMin: Label by fxid()

    val lblAccelerationMax: Label by fxid()

    val fxRotaAccelerationSlider: Slider by fxid()
    val fxRotaAccelerationText: TextField by fxid()

    /**
     * The target is kept as text. Its bounds are nullable Doubles that start unset, so any
     * comparison must check them for null first.
     */
    private val jobNumberTarget = SimpleStringProperty()
    private val jobNumberMin = SimpleObjectProperty<Double>()
    private val jobNumberMax = SimpleObjectProperty<Double>()

    /**
     * Same pattern as the job number: a text target with nullable Double bounds that start null.
     */
    private val synergicIdTarget = SimpleStringProperty()
    private val synergicMin = SimpleObjectProperty<Double>()
    private val synergicMax = SimpleObjectProperty<Double>()

    /**
     * The voltage keeps only a text target here, with no bounds stored beside it.
     */
    private val voltageTarget = SimpleStringProperty()

}
