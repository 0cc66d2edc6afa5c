/*
 * Shows a line-pattern pallet position from a WorkcellLinePalletPosition, with its count, stack,
 * thickness, coordinate and two six-value poses. The init block binds the FXML controls to string
 * properties and PoseModel objects, so the controls follow those properties from then on. onDock
 * then copies each value from palletPosition into those properties. The bindings must therefore
 * exist before onDock writes anything, and init guarantees this because it runs at construction.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.common.view.LoadingView
import dra.common.view.fxml2
import dra.dsl.workcell.WorkcellLinePalletPosition
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.fxidUnitLabel
import dra.engine.unit.extensions.fxidUnitTextField
import dra.fx.fx
import dra.smartcontroller.view.workcellmanager.items.model.PoseModel
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.layout.Pane
import javafx.scene.text.Text

class WorkcellLinePalletPositionView : WorkcellPalletPositionView<WorkcellLinePalletPosition>() {
    override val root: Pane by fxml2("/fxml/common/skillComponent/comp_Wcm_Pattern_Pallet_Line_view.fxml")
    /**
     * onDock hands its whole copy block to this injected LoadingView rather than running the
     * assignments directly.
     */
    internal val loading: LoadingView by inject()

    /**
     * Supplied as a view parameter and read only in onDock, so the displayed values come from
     * whatever position was passed in.
     */
    override val palletPosition: WorkcellLinePalletPosition by param()

    // region elements
    private val fxCount: Label by fxid()
    private val fxStack: Label by fxid()
    private val fxThick: UnitField<Millimeter, Label> by fxidUnitLabel(Millimeter)
    private val fxThickSymbol: Label by fxid()
    private val fxCoordinate: TextField by fxid()
    /**
     * fxCoordinate's text is bound one way to this property, so the text field shows only what
     * onDock puts here.
     */
    internal val coordinate = SimpleObjectProperty<String>()
    private val fxPose1X: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val fxPose1XSymbol: Text by fxid()
    private val fxPose1Y: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val fxPose1YSymbol: Text by fxid()
    private val fxPose1Z: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val fxPose1ZSymbol: Text by fxid()
    private val fxPose1A: TextField by fxid()
    private val fxPose1B: TextField by fxid()
    private val fxPose1C: TextField by fxid()
    private val fxPose2X: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val fxPose2XSymbol: Text by fxid()
    private val fxPose2Y: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val fxPose2YSymbol: Text by fxid()
    private val fxPose2Z: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val fxPose2ZSymbol: Text by fxid()
    private val fxPose2A: TextField by fxid()
    private val fxPose2B: TextField by fxid()
    private val fxPose2C: TextField by fxid()
    // endregion


    // region properties
    internal val count = SimpleStringProperty("2")
    /**
     * The defaults ("2" for count, "1" here, "0" for thickness) are what the controls show until
     * onDock replaces them with the palletPosition values.
     */
    internal val stack = SimpleStringProperty("1")
    internal val thickness = SimpleStringProperty("0")
    /**
     * Both poses start with six empty strings, so their fields are blank until onDock fills them.
     */
    internal val pose1 = PoseModel(
        SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""),
        SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty("")
    )
    internal val pose2 = PoseModel(
        SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""),
        SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty("")
    )
    // endregion

    init {
        // These bindings are bidirectional, so a change on either side (the label text or the
        // property) shows up on the other.
        fxCount.textProperty().bindBidirectional(count)
        fxStack.textProperty().bindBidirectional(stack)
        fxCoordinate.textProperty().bind(coordinate)

        // Thickness goes through the UnitField binding, and its symbol is always fixed to
        // millimetres.
        fxThick.bind(thickness)
        fxThickSymbol.text = Millimeter.symbol

        initializePose(
            pose1,
            fxPose1X, fxPose1XSymbol,
            fxPose1Y, fxPose1YSymbol,
            fxPose1Z, fxPose1ZSymbol,
            fxPose1A, fxPose1B, fxPose1C
        )

        initializePose(
            pose2,
            fxPose2X, fxPose2XSymbol,
            fxPose2Y, fxPose2YSymbol,
            fxPose2Z, fxPose2ZSymbol,
            fxPose2A, fxPose2B, fxPose2C
        )
    }

    /**
     * Wires one pose's six values to its controls. X, Y and Z use UnitField bindings, and each
     * gets a millimetre symbol whatever unit the wildcard field type would allow. A, B and C are
     * plain text fields with no unit symbol.
     */
    private fun initializePose(
        pose: PoseModel,
        poseXField: UnitField<*, out TextField>,
        poseXSymbol: Text,
        poseYField: UnitField<*, out TextField>,
        poseYSymbol: Text,
        poseZField: UnitField<*, out TextField>,
        poseZSymbol: Text,
        poseAField: TextField,
        poseBField: TextField,
        poseCField: TextField
    ) {
        poseXField.bind(pose.x)
        poseXSymbol.text = Millimeter.symbol
        poseYField.bind(pose.y)
        poseYSymbol.text = Millimeter.symbol
        poseZField.bind(pose.z)
        poseZSymbol.text = Millimeter.symbol

        // The angle fields bind their text bidirectionally to the pose properties, so whatever is
        // typed there is reflected in the PoseModel.
        poseAField.textProperty().bindBidirectional(pose.a)
        poseBField.textProperty().bindBidirectional(pose.b)
        poseCField.textProperty().bindBidirectional(pose.c)
    }

    /**
     * Runs every time the view docks, so each dock reloads all sixteen values from palletPosition
     * and overwrites any edits left in the bound properties.
     */
    override fun onDock() {
        super.onDock()
        fx {
            loading {
                count.value = palletPosition.count
                stack.value = palletPosition.stack
                thickness.value = palletPosition.thickness
                coordinate.value = palletPosition.coordinate
                pose1.x.value = palletPosition.pose1.x
                pose1.y.value = palletPosition.pose1.y
                pose1.z.value = palletPosition.pose1.z
                pose1.a.value = palletPosition.pose1.a
                pose1.b.value = palletPosition.pose1.b
                pose1.c.value = palletPosition.pose1.c
                pose2.x.value = palletPosition.pose2.x
                pose2.y.value = palletPosition.pose2.y
                pose2.z.value = palletPosition.pose2.z
                pose2.a.value = palletPosition.pose2.a
                pose2.b.value = palletPosition.pose2.b
                pose2.c.value = palletPosition.pose2.c
            }
        }

    }
}
