/*
 * Shows one rhombus pallet position in a form loaded from FXML, with rows, columns, stack,
 * thickness, a coordinate, a pattern image and three six-part poses. Construction binds the FXML
 * controls to string properties held in this view, including the three PoseModel objects. When the
 * view is docked, the values of the injected palletPosition are copied into those properties, and
 * the bindings then carry them to the controls. The pallet type is not bound to any control: it
 * only decides which one of the four pattern images stays visible.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.common.view.LoadingView
import dra.common.view.fxml2
import dra.dsl.workcell.RhombusPalletType
import dra.dsl.workcell.WorkcellRhombusPalletPosition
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
import javafx.scene.image.ImageView
import javafx.scene.layout.Pane
import javafx.scene.text.Text
import tornadofx.hide
import tornadofx.show

class WorkcellRhombusPalletPositionView : WorkcellPalletPositionView<WorkcellRhombusPalletPosition>() {
    /**
     * The fxid delegates below look up nodes in this layout by property name, so every field name
     * must match an fx:id in the FXML file.
     */
    override val root: Pane by fxml2("/fxml/common/skillComponent/comp_Wcm_Pattern_Pallet_TypeB_view.fxml")

    internal val loading: LoadingView by inject()
    /**
     * This is read only in onDock, so the view must be created with this parameter supplied.
     */
    override val palletPosition: WorkcellRhombusPalletPosition by param()

    private val fxRows: Label by fxid()
    private val fxCols: Label by fxid()
    private val fxStack: Label by fxid()

    /**
     * The unit label does not show its own symbol; the millimetre symbol goes into fxThickSymbol
     * in init.
     */
    private val fxThick by fxidUnitLabel(Millimeter)
    private val fxThickSymbol: Label by fxid()

    /**
     * There is one image per RhombusPalletType pattern, and onDock shows only the one that matches
     * palletType.
     */
    internal val palletType01: ImageView by fxid()
    internal val palletType02: ImageView by fxid()
    internal val palletType03: ImageView by fxid()
    internal val palletType04: ImageView by fxid()

    private val fxCoordinate: TextField by fxid()

    /**
     * The coordinate text field follows this property one way, unlike the rows, cols and stack
     * labels, which are bound both ways.
     */
    internal val coordinate = SimpleObjectProperty<String>()
    private val fxPose1X by fxidUnitTextField(Millimeter)
    private val fxPose1XSymbol: Text by fxid()
    private val fxPose1Y by fxidUnitTextField(Millimeter)
    private val fxPose1YSymbol: Text by fxid()
    private val fxPose1Z by fxidUnitTextField(Millimeter)
    private val fxPose1ZSymbol: Text by fxid()
    private val fxPose1A: TextField by fxid()
    private val fxPose1B: TextField by fxid()
    private val fxPose1C: TextField by fxid()

    private val fxPose2X by fxidUnitTextField(Millimeter)
    private val fxPose2XSymbol: Text by fxid()
    private val fxPose2Y by fxidUnitTextField(Millimeter)
    private val fxPose2YSymbol: Text by fxid()
    private val fxPose2Z by fxidUnitTextField(Millimeter)
    private val fxPose2ZSymbol: Text by fxid()
    private val fxPose2A: TextField by fxid()
    private val fxPose2B: TextField by fxid()
    private val fxPose2C: TextField by fxid()

    private val fxPose3X by fxidUnitTextField(Millimeter)
    private val fxPose3XSymbol: Text by fxid()
    private val fxPose3Y by fxidUnitTextField(Millimeter)
    private val fxPose3YSymbol: Text by fxid()
    private val fxPose3Z by fxidUnitTextField(Millimeter)
    private val fxPose3ZSymbol: Text by fxid()
    private val fxPose3A: TextField by fxid()
    private val fxPose3B: TextField by fxid()
    private val fxPose3C: TextField by fxid()


    /**
     * These defaults stay on screen only until onDock overwrites them from palletPosition.
     */
    internal val rows = SimpleStringProperty("4")
    internal val cols = SimpleStringProperty("3")
    internal val stack = SimpleStringProperty("1")

    internal val thickness = SimpleStringProperty("0")
    internal val palletType = SimpleObjectProperty(RhombusPalletType.Pattern1)

    /**
     * Each pose starts with six empty strings for x, y, z, a, b and c, which onDock replaces.
     */
    internal val pose1 = PoseModel(
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty("")
    )
    internal val pose2 = PoseModel(
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty("")
    )
    internal val pose3 = PoseModel(
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty("")
    )

    /**
     * The bindings are made at construction, before any onDock, so the values that onDock assigns
     * reach the controls.
     */
    init {
        fxRows.textProperty().bindBidirectional(rows)
        fxCols.textProperty().bindBidirectional(cols)
        fxStack.textProperty().bindBidirectional(stack)
        fxCoordinate.textProperty().bind(coordinate)

        with(fxThick) {
            bind(thickness)
        }
        with(fxThickSymbol) {
            text = Millimeter.symbol
        }

        // The same wiring is applied to each of the three poses, so a change to how a pose is
        // bound belongs in initializePose.
        initializePose(
            pose1,
            fxPose1X,
            fxPose1XSymbol,
            fxPose1Y,
            fxPose1YSymbol,
            fxPose1Z,
            fxPose1ZSymbol,
            fxPose1A,
            fxPose1B,
            fxPose1C
        )
        initializePose(
            pose2,
            fxPose2X,
            fxPose2XSymbol,
            fxPose2Y,
            fxPose2YSymbol,
            fxPose2Z,
            fxPose2ZSymbol,
            fxPose2A,
            fxPose2B,
            fxPose2C
        )
        initializePose(
            pose3,
            fxPose3X,
            fxPose3XSymbol,
            fxPose3Y,
            fxPose3YSymbol,
            fxPose3Z,
            fxPose3ZSymbol,
            fxPose3A,
            fxPose3B,
            fxPose3C
        )
    }

    /**
     * The x, y and z fields are bound through the UnitField bind helper and labelled in
     * millimetres. The a, b and c fields have no unit and are bound straight to the pose's string
     * properties.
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
        poseCField: TextField,
    ) {
        with(poseXField) {
            bind(pose.x)
        }
        with(poseXSymbol) {
            text = Millimeter.symbol
        }
        with(poseYField) {
            bind(pose.y)
        }
        with(poseYSymbol) {
            text = Millimeter.symbol
        }
        with(poseZField) {
            bind(pose.z)
        }
        with(poseZSymbol) {
            text = Millimeter.symbol
        }
        // These bindings go both ways, so text typed into the a, b and c fields is written back
        // into the PoseModel.
        poseAField.textProperty().bindBidirectional(pose.a)
        poseBField.textProperty().bindBidirectional(pose.b)
        poseCField.textProperty().bindBidirectional(pose.c)
    }

    /**
     * This runs on every dock and reloads every value from palletPosition, which overwrites
     * whatever the properties held before. The copying runs inside the fx and loading blocks.
     */
    override fun onDock() {
        super.onDock()
        fx {
            loading {
                // Because of the bindings made in init, each assignment here also updates its
                // control.
                rows.value = palletPosition.rows
                cols.value = palletPosition.cols
                stack.value = palletPosition.stack
                thickness.value = palletPosition.thickness
                palletType.value = palletPosition.palletType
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

                pose3.x.value = palletPosition.pose3.x
                pose3.y.value = palletPosition.pose3.y
                pose3.z.value = palletPosition.pose3.z
                pose3.a.value = palletPosition.pose3.a
                pose3.b.value = palletPosition.pose3.b
                pose3.c.value = palletPosition.pose3.c

                // Only the image of the selected pattern stays visible
                palletType01.hide()
                // Hiding all four images first matters when onDock runs again with a different
                // pattern; without it, the image from the earlier pattern would stay visible.
                palletType02.hide()
                palletType03.hide()
                palletType04.hide()

                // There is no else branch, so a palletType that matches none of the four patterns
                // leaves every image hidden. For example, with Pattern3, images 01, 02 and 04 stay
                // hidden and only 03 is shown.
                when {
                    palletType.value == RhombusPalletType.Pattern1 -> palletType01.show()
                    palletType.value == RhombusPalletType.Pattern2 -> palletType02.show()
                    palletType.value == RhombusPalletType.Pattern3 -> palletType03.show()
                    palletType.value == RhombusPalletType.Pattern4 -> palletType04.show()
                }
            }
        }
    }
}
