package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.textfield.applyTwoDecimalPlaceField
import dra.dsl.workcell.static_.peripherals.welding.Torch
import dra.engine.HelpRepository
import dra.engine.communicator.CockpitPoseButtonSetHandler
import dra.engine.communicator.CockpitPoseMsg
import dra.engine.helpPopup
import dra.engine.infoImageView
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.applyThreeDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.fxidUnitTextField
import dra.fx.actionFx
import dra.fx.touchArm
import dra.smartcontroller.controller.CockpitController
import dra.smartcontroller.controller.HeartBeatTransitionController
import dra.smartcontroller.controller.IOController
import dra.smartcontroller.controller.MotionControllerComponent
import dra.smartcontroller.controller.RobotInfoController
import dra.smartcontroller.view.popup.PopupView
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemEditView
import dra.smartcontroller.view.workcellmanager.items.model.PoseModel

import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.control.Accordion
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.control.TitledPane
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.Pane
import javafx.scene.text.Text

import tornadofx.bind
import tornadofx.get
import tornadofx.imageview

/**
 * Edit view for a Torch workcell item. It holds the torch offset (X/Y/Z in millimetres, A/B/C as
 * plain numbers), the stick-out length, four reference poses and four orientation-calculation
 * poses.
 */
class TorchEditView : BaseWorkcellItemEditView<Torch>() {

    val robotInfo: RobotInfoController by inject()
    val io: IOController by inject()
    val heartBeatTransition: HeartBeatTransitionController by inject()
    val motionController: MotionControllerComponent by inject()
    val cockpit: CockpitController by inject()
    val popupView: PopupView by inject()

    /**
     * Each property name must match an fx:id in the view's FXML. The fxidUnitTextField entries
     * also attach the millimetre unit to the field.
     */
    val contentsRoot: Pane by fxid()
    val btnPositionInfo: Button by fxid()
    val fxPositionX: UnitField by fxidUnitTextField(Millimeter)
    val fxPositionXSymbol: Text by fxid()
    val fxPositionY: UnitField by fxidUnitTextField(Millimeter)
    val fxPositionYSymbol: Text by fxid()
    val fxPositionZ: UnitField by fxidUnitTextField(Millimeter)
    val fxPositionZSymbol: Text by fxid()
    /**
     * A, B and C are plain TextFields, not UnitFields, so they have no unit symbol and use the
     * two-decimal formatter instead.
     */
    val fxPositionA: TextField by fxid()
    val fxPositionB: TextField by fxid()
    val fxPositionC: TextField by fxid()
    val btnTcpCalcInfo: Button by fxid()
    val infoImage: AnchorPane by fxid()
    val fxStickOut: UnitField by fxidUnitTextField(Millimeter)
    val fxStickOutSymbol: Label by fxid()

    val referencePoseAccordion: Accordion by fxid()
    val pose1TitledPane: TitledPane by fxid()
    val btnPose1GetPose: Button by fxid()
    val btnPose1MoveTo: Button by fxid()
    val btnPose1Reset: Button by fxid()
    val pose1XField: UnitField by fxidUnitTextField(Millimeter)
    val pose1XSymbol: Text by fxid()
    val pose1YField: UnitField by fxidUnitTextField(Millimeter)
    val pose1YSymbol: Text by fxid()
    val pose1ZField: UnitField by fxidUnitTextField(Millimeter)
    val pose1ZSymbol: Text by fxid()
    val pose1AField: TextField by fxid()
    val pose1BField: TextField by fxid()
    val pose1CField: TextField by fxid()

    val pose2TitledPane: TitledPane by fxid()
    val btnPose2GetPose: Button by fxid()
    val btnPose2MoveTo: Button by fxid()
    val btnPose2Reset: Button by fxid()
    val pose2XField: UnitField by fxidUnitTextField(Millimeter)
    val pose2XSymbol: Text by fxid()
    val pose2YField: UnitField by fxidUnitTextField(Millimeter)
    val pose2YSymbol: Text by fxid()
    val pose2ZField: UnitField by fxidUnitTextField(Millimeter)
    val pose2ZSymbol: Text by fxid()
    val pose2AField: TextField by fxid()
    val pose2BField: TextField by fxid()
    val pose2CField: TextField by fxid()

    val pose3TitledPane: TitledPane by fxid()
    val btnPose3GetPose: Button by fxid()
    val btnPose3MoveTo: Button by fxid()
    val btnPose3Reset: Button by fxid()
    val pose3XField: UnitField by fxidUnitTextField(Millimeter)
    val pose3XSymbol: Text by fxid()
    val pose3YField: UnitField by fxidUnitTextField(Millimeter)
    val pose3YSymbol: Text by fxid()
    val pose3ZField: UnitField by fxidUnitTextField(Millimeter)
    val pose3ZSymbol: Text by fxid()
    val pose3AField: TextField by fxid()
    val pose3BField: TextField by fxid()
    val pose3CField: TextField by fxid()

    val pose4TitledPane: TitledPane by fxid()
    val btnPose4GetPose: Button by fxid()
    val btnPose4MoveTo: Button by fxid()
    val btnPose4Reset: Button by fxid()
    val pose4XField: UnitField by fxidUnitTextField(Millimeter)
    val pose4XSymbol: Text by fxid()
    val pose4YField: UnitField by fxidUnitTextField(Millimeter)
    val pose4YSymbol: Text by fxid()
    val pose4ZField: UnitField by fxidUnitTextField(Millimeter)
    val pose4ZSymbol: Text by fxid()
    val pose4AField: TextField by fxid()
    val pose4BField: TextField by fxid()
    val pose4CField: TextField by fxid()

    /**
     * Bound to orientationCalcEnable in init; the ocPose fields below belong to this option.
     */
    val fxOrientationCalcEnable: CheckBox by fxid()
    val ocReferencePoseAccordion: Accordion by fxid()

    val ocPose1TitledPane: TitledPane by fxid()
    val btnOCPose1GetPose: Button by fxid()
    val btnOCPose1MoveTo: Button by fxid()
    val btnOCPose1Reset: Button by fxid()
    val ocPose1XField: UnitField by fxidUnitTextField(Millimeter)
    val ocPose1XSymbol: Text by fxid()
    val ocPose1YField: UnitField by fxidUnitTextField(Millimeter)
    val ocPose1YSymbol: Text by fxid()
    val ocPose1ZField: UnitField by fxidUnitTextField(Millimeter)
    val ocPose1ZSymbol: Text by fxid()
    val ocPose1AField: TextField by fxid()
    val ocPose1BField: TextField by fxid()
    val ocPose1CField: TextField by fxid()

    val ocPose2TitledPane: TitledPane by fxid()
    val btnOCPose2GetPose: Button by fxid()
    val btnOCPose2MoveTo: Button by fxid()
    val btnOCPose2Reset: Button by fxid()
    val ocPose2XField: UnitField by fxidUnitTextField(Millimeter)
    val ocPose2XSymbol: Text by fxid()
    val ocPose2YField: UnitField by fxidUnitTextField(Millimeter)
    val ocPose2YSymbol: Text by fxid()
    val ocPose2ZField: UnitField by fxidUnitTextField(Millimeter)
    val ocPose2ZSymbol: Text by fxid()
    val ocPose2AField: TextField by fxid()
    val ocPose2BField: TextField by fxid()
    val ocPose2CField: TextField by fxid()

    val ocPose3TitledPane: TitledPane by fxid()
    val btnOCPose3GetPose: Button by fxid()
    val btnOCPose3MoveTo: Button by fxid()
    val btnOCPose3Reset: Button by fxid()
    val ocPose3XField: UnitField by fxidUnitTextField(Millimeter)
    val ocPose3XSymbol: Text by fxid()
    val ocPose3YField: UnitField by fxidUnitTextField(Millimeter)
    val ocPose3YSymbol: Text by fxid()
    val ocPose3ZField: UnitField by fxidUnitTextField(Millimeter)
    val ocPose3ZSymbol: Text by fxid()
    val ocPose3AField: TextField by fxid()
    val ocPose3BField: TextField by fxid()
    val ocPose3CField: TextField by fxid()

    val ocPose4TitledPane: TitledPane by fxid()
    val btnOCPose4GetPose: Button by fxid()
    val btnOCPose4MoveTo: Button by fxid()
    val btnOCPose4Reset: Button by fxid()
    val ocPose4XField: UnitField by fxidUnitTextField(Millimeter)
    val ocPose4XSymbol: Text by fxid()
    val ocPose4YField: UnitField by fxidUnitTextField(Millimeter)
    val ocPose4YSymbol: Text by fxid()
    val ocPose4ZField: UnitField by fxidUnitTextField(Millimeter)
    val ocPose4ZSymbol: Text by fxid()
    val ocPose4AField: TextField by fxid()
    val ocPose4BField: TextField by fxid()
    val ocPose4CField: TextField by fxid()

    val btnTcpCalc: Button by fxid()

    /**
     * These are the text values behind the offset fields. X/Y/Z are later formatted to three
     * decimals and A/B/C to two.
     */
    val x = SimpleStringProperty("0.00")
    val y = SimpleStringProperty("0.00")
    val z = SimpleStringProperty("0.00")
    val a = SimpleStringProperty("0.00")
    val b = SimpleStringProperty("0.00")
    val c = SimpleStringProperty("0.00")

    /**
     * Pose fields start as empty strings, not "0.00", so an untouched reference pose shows blank
     * fields rather than a zero pose.
     */
    val pose1 = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""),
            SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""))
    val pose2 = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""),
            SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""))
    val pose3 = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""),
            SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""))
    val pose4 = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""),
            SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""))

    /**
     * Three decimals, matching the three-decimal formatter applied to fxStickOut.
     */
    val stickOut = SimpleStringProperty("0.000")

    /**
     * Starts unchecked; the checkbox is bound to this property in init.
     */
    val orientationCalcEnable = SimpleBooleanProperty(false)

    /**
     * Same empty-string start as pose1 to pose4, kept as a separate set for the orientation
     * calculation.
     */
    val ocPose1 = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""),
            SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""))
    val ocPose2 = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""),
            SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""))
    val ocPose3 = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""),
            SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""))
    val ocPose4 = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""),
            SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""))

    /**
     * The three lists are matched by index. Entry i of the GetPose, Reset and TitledPane lists
     * must refer to the same pose: reference poses 1 to 4 first, then orientation poses 1 to 4.
     * Adding, removing or reordering an entry in one list without the others pairs buttons with
     * the wrong pane.
     */
    val cockpitPoseButtonSetHandler = CockpitPoseButtonSetHandler(listOf(btnPose1GetPose, btnPose2GetPose, btnPose3GetPose, btnPose4GetPose, btnOCPose1GetPose, btnOCPose2GetPose, btnOCPose3GetPose, btnOCPose4GetPose),
            listOf(btnPose1Reset, btnPose2Reset, btnPose3Reset, btnPose4Reset, btnOCPose1Reset, btnOCPose2Reset, btnOCPose3Reset, btnOCPose4Reset),
            listOf(pose1TitledPane, pose2TitledPane, pose3TitledPane, pose4TitledPane, ocPose1TitledPane, ocPose2TitledPane, ocPose3TitledPane, ocPose4TitledPane))

    /**
     * Passes every cockpit pose message, whatever its payload type, to the button-set handler
     * above. Kept as a property so one function instance is reused.
     */
    val cockpitPoseHandler: (CockpitPoseMsg<*>) -> Unit = { cockpitPoseButtonSetHandler(it) }

    /**
     * Each field is bound to its property before its formatter and range are applied.
     */
    init {
        with(btnPositionInfo) {
            helpPopup(contentsRoot, messages["W_TP_02796_01"], HelpRepository.wcm("Offset"))
        }

        with(btnTcpCalcInfo) {
            // Unlike the offset help popup, this call passes two extra numeric arguments to
            // helpPopup.
            helpPopup(contentsRoot, messages["W_TP_02197_01"], HelpRepository.wcm("Auto Calculation"), 0, 50)
        }

        with(fxPositionX) {
            bind(x)
            // The offset position range is symmetric: -9999.999 to 9999.999 mm, three decimal
            // places.
            applyThreeDecimalPlaceField(SimpleObjectProperty(-9999.999), SimpleObjectProperty(9999.999))
        }
        with(fxPositionXSymbol) {
            text = Millimeter.symbol
        }

        with(fxPositionY) {
            bind(y)
            applyThreeDecimalPlaceField(SimpleObjectProperty(-9999.999), SimpleObjectProperty(9999.999))
        }
        with(fxPositionYSymbol) {
            text = Millimeter.symbol
        }

        with(fxPositionZ) {
            bind(z)
            applyThreeDecimalPlaceField(SimpleObjectProperty(-9999.999), SimpleObjectProperty(9999.999))
        }
        with(fxPositionZSymbol) {
            text = Millimeter.symbol
        }

        with(fxPositionA) {
            bind(a)
            // No bounds are passed, so applyTwoDecimalPlaceField uses its own defaults for A, B
            // and C.
            applyTwoDecimalPlaceField()
        }
        with(fxPositionB) {
            bind(b)
            applyTwoDecimalPlaceField()
        }
        with(fxPositionC) {
            bind(c)
            applyTwoDecimalPlaceField()
        }

        // Adds an image view to the info pane and fills it from the help entry for the welding
        // torch.
        with(infoImage) {
            imageview().infoImageView(HelpRepository.wcm("InfoWeldingTorch"))
        }

        with(fxStickOut) {
            bind(stickOut)
            // Stick-out cannot be negative: 0.0 to 10000.0 mm. The upper bound is 10000.0 exactly,
            // unlike the 9999.999 used for the offset.
            applyThreeDecimalPlaceField(SimpleObjectProperty(0.0), SimpleObjectProperty(10000.0))
        }
        with(fxStickOutSymbol) {
            text = Millimeter.symbol
        }

        // The first argument is false for all four reference poses and true for the
        // orientation-calculation poses at 296 to 300. Poses 1 to 4 share referencePoseAccordion.
        // The argument order must follow initializePose's parameters: model, pane, GetPose,
        // MoveTo, Reset, then the X/Y/Z fields, each followed by its symbol, then A, B, C.
        initializePose(false, referencePoseAccordion, pose1, pose1TitledPane, btnPose1GetPose, btnPose1MoveTo, btnPose1Reset,
                pose1XField, pose1XSymbol, pose1YField, pose1YSymbol, pose1ZField, pose1ZSymbol, pose1AField, pose1BField, pose1CField)
        initializePose(false, referencePoseAccordion, pose2, pose2TitledPane, btnPose2GetPose, btnPose2MoveTo, btnPose2Reset,
                pose2XField, pose2XSymbol, pose2YField, pose2YSymbol, pose2ZField, pose2ZSymbol, pose2AField, pose2BField, pose2CField)
        initializePose(false, referencePoseAccordion, pose3, pose3TitledPane, btnPose3GetPose, btnPose3MoveTo, btnPose3Reset,
                pose3XField, pose3XSymbol, pose3YField, pose3YSymbol, pose3ZField, pose3ZSymbol, pose3AField, pose3BField, pose3CField)
        initializePose(false, referencePoseAccordion, pose4, pose4TitledPane, btnPose4GetPose, btnPose4MoveTo, btnPose4Reset,
                pose4XField, pose4XSymbol, pose4YField, pose4YSymbol, pose4ZField, pose4ZSymbol, pose4AField, pose4BField, pose4CField)

        // The checkbox state lives in orientationCalcEnable, which starts false.
        with(fxOrientationCalcEnable) {
            bind(orientationCalcEnable)
        }

        // Orientation calculation reference poses
        initializePose(true, ocReferencePoseAccordion, ocPose1, ocPose1TitledPane, btnOCPose1GetPose, btnOCPose1MoveTo, btnOCPose1Reset,
                ocPose1XField, ocPose1XSymbol, ocPose1YField, ocPose1YSymbol, ocPose1ZField, ocPose1ZSymbol, ocPose1AField, ocPose1BField, ocPose1CField)
        // These four share ocReferencePoseAccordion, not the reference-pose accordion.
        initializePose(true, ocReferencePoseAccordion, ocPose2, ocPose2TitledPane, btnOCPose2GetPose, btnOCPose2MoveTo, btnOCPose2Reset,
                ocPose2XField, ocPose2XSymbol, ocPose2YField, ocPose2YSymbol, ocPose2ZField, ocPose2ZSymbol, ocPose2AField, ocPose2BField, ocPose2CField)
        initializePose(true, ocReferencePoseAccordion, ocPose3, ocPose3TitledPane, btnOCPose3GetPose, btnOCPose3MoveTo, btnOCPose3Reset,
                ocPose3XField, ocPose3XSymbol, ocPose3YField, ocPose3YSymbol, ocPose3ZField, ocPose3ZSymbol, ocPose3AField, ocPose3BField, ocPose3CField)
        initializePose(true, ocReferencePoseAccordion, ocPose4, ocPose4TitledPane, btnOCPose4GetPose, btnOCPose4MoveTo, btnOCPose4Reset,
                ocPose4XField, ocPose4XSymbol, ocPose4YField, ocPose4YSymbol, ocPose4ZField, ocPose4ZSymbol, ocPose4AField, ocPose4BField, ocPose4CField)

        with(btnTcpCalc) {
            touchArm()
            actionFx {
            }
        }
    }
}
