/*
 * Edit form for a line-pattern pallet position: piece count, stack count, thickness, a coordinate
 * frame and two taught poses. Each input field is bound to a string property held here, so those
 * properties hold the form's current values. The init block wires the fields, validators and
 * coordinate choices, and calls initializePose once per pose to attach its buttons. onDock then
 * defers loadPalletPosition to the FX thread. Each pose's Move-to button drives a linear move only
 * while it is held, and stops on release or exit.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.common.combobox.applySidePopup
import dra.common.textfield.applyPositiveIntegerOnlyField
import dra.common.view.LoadingView
import dra.common.view.fxml2
import dra.dsl.workcell.WorkcellLinePalletPosition
import dra.engine.communicator.CockpitPoseButtonSetHandler
import dra.engine.communicator.motion.MotionController
import dra.engine.unit.extensions.Degree
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.applyDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.fxidUnitTextField
import dra.extenstion.toCoordinateType
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.touchArm
import dra.node.CoordinateConverter
import dra.smartcontroller.view.jog.controllers.HeartBeatTransition
import dra.smartcontroller.view.workcellmanager.components.getCoordinateListener
import dra.smartcontroller.view.workcellmanager.items.model.PoseModel
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.beans.value.ChangeListener
import javafx.scene.control.Accordion
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.control.TitledPane
import javafx.scene.input.TouchEvent
import javafx.scene.layout.Pane
import javafx.scene.text.Text
import org.funktionale.either.Disjunction
import tornadofx.bind
import tornadofx.get
import tornadofx.observableListOf

class WorkcellLinePalletPositionEditView : WorkcellPalletPositionEditView<WorkcellLinePalletPosition>() {
    override val root: Pane by fxml2("/fxml/common/skillComponent/comp_Wcm_Pattern_Pallet_Line.fxml")
    private val motionController: MotionController by inject()
    private val heartBeatTransition: HeartBeatTransition by inject()
    internal val loading : LoadingView by inject()
    override val palletPosition: WorkcellLinePalletPosition by param()
    /**
     * Created lazily, so the palletPosition parameter is read only on first access; until
     * something replaces it, this holds the received position on the right side, and the left side
     * carries a String.
     */
    override val newPalletPosition: SimpleObjectProperty<Disjunction<String, WorkcellLinePalletPosition>> by lazy { SimpleObjectProperty<Disjunction<String, WorkcellLinePalletPosition>>(Disjunction.right(palletPosition)) }

    private val fxCount: TextField by fxid()
    private val fxStack: TextField by fxid()
    private val fxThick: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val fxThickSymbol: Label by fxid()
    private val fxCoordinate: ComboBox<String> by fxid()

    /**
     * Defaults to "BASE", one of the two fixed combo items, and is bound to the coordinate combo
     * box in init; Move-to reads it at press time.
     */
    internal val coordinate = SimpleObjectProperty("BASE")

    internal val fxViewAccordion: Accordion by fxid()

    private val fxPose1pane: TitledPane by fxid()
    private val fxBtnPose1GetPose: Button by fxid()
    private val fxBtnPose1MoveTo: Button by fxid()
    private val fxBtnPose1Reset: Button by fxid()

    private val fxPose1X: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val fxPose1XSymbol: Text by fxid()
    private val fxPose1Y: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val fxPose1YSymbol: Text by fxid()
    private val fxPose1Z: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val fxPose1ZSymbol: Text by fxid()

    private val fxPose1A: UnitField<Degree, TextField> by fxidUnitTextField(Degree)
    private val fxPose1B: UnitField<Degree, TextField> by fxidUnitTextField(Degree)
    private val fxPose1C: UnitField<Degree, TextField> by fxidUnitTextField(Degree)

    private val fxPose2pane: TitledPane by fxid()
    private val fxBtnPose2GetPose: Button by fxid()
    private val fxBtnPose2MoveTo: Button by fxid()
    private val fxBtnPose2Reset: Button by fxid()

    private val fxPose2X: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val fxPose2XSymbol: Text by fxid()
    private val fxPose2Y: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val fxPose2YSymbol: Text by fxid()
    private val fxPose2Z: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val fxPose2ZSymbol: Text by fxid()

    private val fxPose2A: UnitField<Degree, TextField> by fxidUnitTextField(Degree)
    private val fxPose2B: UnitField<Degree, TextField> by fxidUnitTextField(Degree)
    private val fxPose2C: UnitField<Degree, TextField> by fxidUnitTextField(Degree)


    /**
     * Kept as strings because they are bound two-way to text fields; the form opens with count 2,
     * stack 1 and thickness 0 until values are loaded.
     */
    internal val count = SimpleStringProperty("2")
    internal val stack = SimpleStringProperty("1")
    internal val thickness = SimpleStringProperty("0")


    /**
     * All six components start empty, which keeps both Move-to and Reset disabled until a pose is
     * entered or captured.
     */
    internal val pose1 = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""))
    internal val pose2 = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""))


    /**
     * Built over both pose models, in the order pose1 then pose2.
     */
    internal val coordinateListener: ChangeListener<String> = getCoordinateListener(listOf(pose1, pose2))

    /**
     * The three lists are built in the same pose order, so the same index in each list refers to
     * the same pose's get-pose button, reset button and pane.
     */
    override val cockpitPoseButtonSetHandler = CockpitPoseButtonSetHandler(
            listOf(fxBtnPose1GetPose, fxBtnPose2GetPose),
            listOf(fxBtnPose1Reset, fxBtnPose2Reset),
            listOf(fxPose1pane, fxPose2pane)
    )


    /**
     * super.onDock runs first; loading is then queued through fx rather than run inline.
     */
    override fun onDock() {
        super.onDock()
        fx {
            loadPalletPosition()
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so every property
     * declared above, including the handler built from fxid buttons, exists before this block uses
     * them.
     */
    init {
        fxCount.textProperty().bindBidirectional(count)
        fxCount.applyPositiveIntegerOnlyField()

        fxStack.textProperty().bindBidirectional(stack)
        fxStack.applyPositiveIntegerOnlyField()

        fxThick.bind(thickness)
        fxThick.applyDecimalPlaceField(isRequired = true)
        fxThickSymbol.text = Millimeter.symbol

        // The two fixed frames are set first; user coordinate entries are added later through fx,
        // after the binding and converter below are in place.
        fxCoordinate.items = observableListOf("BASE", "WORLD")
        fx {
            loadUserCoordinateItems(fxCoordinate)
        }
        fxCoordinate.bind(coordinate)
        fxCoordinate.converter = CoordinateConverter
        // The localized string for this key becomes the combo box's side popup text.
        val property = messages["W_TP_00158_01"]
        fxCoordinate.applySidePopup(property)

        // Both poses get identical wiring and differ only in the controls and model passed in.
        initializePose(pose1, fxPose1pane, fxBtnPose1GetPose, fxBtnPose1MoveTo, fxBtnPose1Reset, fxPose1X, fxPose1XSymbol, fxPose1Y, fxPose1YSymbol, fxPose1Z, fxPose1ZSymbol, fxPose1A, fxPose1B, fxPose1C)
        initializePose(pose2, fxPose2pane, fxBtnPose2GetPose, fxBtnPose2MoveTo, fxBtnPose2Reset, fxPose2X, fxPose2XSymbol, fxPose2Y, fxPose2YSymbol, fxPose2Z, fxPose2ZSymbol, fxPose2A, fxPose2B, fxPose2C)
    }


    /**
     * Connects one pose model to its buttons and six fields, using the shared motionController,
     * heartBeatTransition and coordinate.
     */
    private fun initializePose(pose: PoseModel,
                               poseTitledPane: TitledPane,
                               btnPoseGetPose: Button,
                               btnPoseMoveTo: Button,
                               btnPoseReset: Button,
                               poseXField: UnitField<*, out TextField>,
                               poseXSymbol: Text,
                               poseYField: UnitField<*, out TextField>,
                               poseYSymbol: Text,
                               poseZField: UnitField<*, out TextField>,
                               poseZSymbol: Text,
                               poseAField: UnitField<*, out TextField>,
                               poseBField: UnitField<*, out TextField>,
                               poseCField: UnitField<*, out TextField>) {
        btnPoseGetPose.touchArm()
        btnPoseGetPose.actionFx { applyCoordinatePose(this, pose, poseTitledPane) }
        // Move-to stays disabled while any of the six values is empty, because the press handler
        // calls toFloat on all six and an empty string would throw.
        btnPoseMoveTo.disableProperty().bind(pose.x.isEmpty.or(pose.y.isEmpty.or(pose.z.isEmpty).or(pose.a.isEmpty.or(pose.b.isEmpty.or(pose.c.isEmpty)))))
        btnPoseMoveTo.addEventFilter(TouchEvent.ANY, WorkcellLinePalletPositionEditViewInitializePoseTouchHandler(btnPoseMoveTo))
        // The robot moves while the button is held and stops on release or when the pointer leaves it.
        btnPoseMoveTo.setOnMousePressed {
            // Mouse events that JavaFX synthesizes from touch are ignored here, so a touch does
            // not also start a move through this path; touch is left to the filter added above.
            if (!it.isSynthesized) {
                // Values are sent in x, y, z, a, b, c order; for example "100.5" becomes 100.5f.
                val positions = listOf(pose.x.value, pose.y.value, pose.z.value, pose.a.value, pose.b.value, pose.c.value).map { it.toFloat() }
                // The frame is read from coordinate at each press, so changing the combo box
                // affects the next move.
                motionController.moveL(positions, coordinate.value.toCoordinateType())
                heartBeatTransition.update(HeartBeatTransition.Msg.Start)
            }
        }
        // Release and exit run the same two steps, so dragging off the button stops the robot just
        // as letting go does.
        btnPoseMoveTo.setOnMouseReleased {
            heartBeatTransition.update(HeartBeatTransition.Msg.Stop)
            motionController.stopSlow()
        }
        btnPoseMoveTo.setOnMouseExited {
            heartBeatTransition.update(HeartBeatTransition.Msg.Stop)
            motionController.stopSlow()
        }
        // Unlike Move-to, Reset is enabled when any one component has text; for example, only x =
        // "10" is enough to enable it.
        btnPoseReset.disableProperty().bind(pose.x.isEmpty.and(pose.y.isEmpty.and(pose.z.isEmpty).and(pose.a.isEmpty.and(pose.b.isEmpty.and(pose.c.isEmpty)))))
        btnPoseReset.touchArm()
        btnPoseReset.actionFx { resetPose(this, pose, poseTitledPane) }

        // X, Y and Z show the millimeter symbol; A, B and C are degree fields and get no symbol
        // label here.
        poseXField.bind(pose.x)
        poseXField.applyDecimalPlaceField()
        poseXSymbol.text = Millimeter.symbol

        poseYField.bind(pose.y)
        poseYField.applyDecimalPlaceField()
        poseYSymbol.text = Millimeter.symbol

        poseZField.bind(pose.z)
        poseZField.applyDecimalPlaceField()
        poseZSymbol.text = Millimeter.symbol

        poseAField.bind(pose.a)
        // Pose fields use applyDecimalPlaceField without isRequired, unlike thickness, which
        // passes isRequired = true.
        poseAField.applyDecimalPlaceField()
        poseBField.bind(pose.b)
        poseBField.applyDecimalPlaceField()
        poseCField.bind(pose.c)
        poseCField.applyDecimalPlaceField()
    }
}
