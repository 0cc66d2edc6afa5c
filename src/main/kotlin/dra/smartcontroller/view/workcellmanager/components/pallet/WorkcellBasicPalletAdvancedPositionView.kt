/*
 * Shows an advanced pallet position in an FXML form: grid size, stack count, thickness,
 * coordinate, three poses and a pallet-type picture. The init block binds each control to a
 * property held by the view. Each onDock then copies the values of the palletPosition parameter
 * into those properties, so the bound controls display them. Which of four pallet images is
 * visible depends on palletType.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.common.view.LoadingView
import dra.common.view.fxml2
import dra.dsl.workcell.PalletType
import dra.dsl.workcell.WorkcellBasicPalletPositionAdvanced
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.applyDecimalPlaceField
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

/**
 * Fills the FXML layout from the WorkcellBasicPalletPositionAdvanced handed in as palletPosition;
 * the generic parent sets the position type.
 */
class WorkcellBasicPalletAdvancedPositionView : WorkcellPalletPositionView<WorkcellBasicPalletPositionAdvanced>() {
    override val root: Pane by fxml2("/fxml/common/skillComponent/comp_Wcm_Pattern_Pallet_advanced_view.fxml")

    internal val loading: LoadingView by inject()

    /**
     * Supplied as a view parameter; onDock reads every displayed value from it.
     */
    override val palletPosition : WorkcellBasicPalletPositionAdvanced by param()

    private val fxRows by fxid<Label>()
    private val fxCols by fxid<Label>()
    private val fxStack by fxid<Label>()
    private val fxThickness by fxidUnitLabel(Millimeter)
    private val fxThicknessSymbol by fxid<Label>()
    internal val palletType01 by fxid<ImageView>()
    internal val palletType02 by fxid<ImageView>()
    internal val palletType03 by fxid<ImageView>()
    internal val palletType04 by fxid<ImageView>()
    private val fxCoordinate by fxid<TextField>()
    /**
     * fxCoordinate is bound to this one-way, so the text field only mirrors what onDock writes
     * here.
     */
    internal val coordinate = SimpleObjectProperty<String>()

    // Point 1
    private val fxPose1X by fxidUnitTextField(Millimeter)
    private val fxPose1XSymbol by fxid<Text>()
    private val fxPose1Y by fxidUnitTextField(Millimeter)
    private val fxPose1YSymbol by fxid<Text>()
    private val fxPose1Z by fxidUnitTextField(Millimeter)
    private val fxPose1ZSymbol by fxid<Text>()
    private val fxPose1A by fxid<TextField>()
    private val fxPose1B by fxid<TextField>()
    private val fxPose1C by fxid<TextField>()

    // Point 2
    private val fxPose2X by fxidUnitTextField(Millimeter)
    private val fxPose2XSymbol by fxid<Text>()
    private val fxPose2Y by fxidUnitTextField(Millimeter)
    private val fxPose2YSymbol by fxid<Text>()
    private val fxPose2Z by fxidUnitTextField(Millimeter)
    private val fxPose2ZSymbol by fxid<Text>()
    private val fxPose2A by fxid<TextField>()
    private val fxPose2B by fxid<TextField>()
    private val fxPose2C by fxid<TextField>()

    // Point 3
    private val fxPose3X by fxidUnitTextField(Millimeter)
    private val fxPose3XSymbol by fxid<Text>()
    private val fxPose3Y by fxidUnitTextField(Millimeter)
    private val fxPose3YSymbol by fxid<Text>()
    private val fxPose3Z by fxidUnitTextField(Millimeter)
    private val fxPose3ZSymbol by fxid<Text>()
    private val fxPose3A by fxid<TextField>()
    private val fxPose3B by fxid<TextField>()
    private val fxPose3C by fxid<TextField>()

    /**
     * Placeholder values that are shown only until onDock overwrites them, for example rows "4"
     * and cols "3".
     */
    internal val rows = SimpleStringProperty("4")
    internal val cols = SimpleStringProperty("3")
    internal val stack = SimpleStringProperty("1")
    internal val thickness = SimpleStringProperty("0")
    /**
     * Decides which of palletType01 to palletType04 onDock shows; it starts as BottomToUp.
     */
    internal val palletType = SimpleObjectProperty(PalletType.BottomToUp)

    /**
     * Each PoseModel holds six string properties, x, y, z, a, b and c, all empty until onDock
     * fills them.
     */
    internal val pose1 = PoseModel(SimpleStringProperty(""),SimpleStringProperty(""),SimpleStringProperty(""),SimpleStringProperty(""),SimpleStringProperty(""),SimpleStringProperty(""))
    internal val pose2 = PoseModel(SimpleStringProperty(""),SimpleStringProperty(""),SimpleStringProperty(""),SimpleStringProperty(""),SimpleStringProperty(""),SimpleStringProperty(""))
    internal val pose3 = PoseModel(SimpleStringProperty(""),SimpleStringProperty(""),SimpleStringProperty(""),SimpleStringProperty(""),SimpleStringProperty(""),SimpleStringProperty(""))

    /**
     * Bindings are made here, before any onDock, so the values onDock writes into the properties
     * reach the controls.
     */
    init {
        // Rows, cols and stack labels are bound both ways, so whichever side changes, the other
        // follows.
        fxRows.textProperty().bindBidirectional(rows)
        fxCols.textProperty().bindBidirectional(cols)
        fxStack.textProperty().bindBidirectional(stack)
        fxCoordinate.textProperty().bind(coordinate)
        fxThickness.bind(thickness)
        // The thickness label shows the millimetre symbol from the same Millimeter unit its value
        // field uses.
        fxThicknessSymbol.text = Millimeter.symbol
        initializePose(pose1, fxPose1X, fxPose1XSymbol, fxPose1Y, fxPose1YSymbol, fxPose1Z, fxPose1ZSymbol, fxPose1A, fxPose1B, fxPose1C)
        initializePose(pose2, fxPose2X, fxPose2XSymbol, fxPose2Y, fxPose2YSymbol, fxPose2Z, fxPose2ZSymbol, fxPose2A, fxPose2B, fxPose2C)
        initializePose(pose3, fxPose3X, fxPose3XSymbol, fxPose3Y, fxPose3YSymbol, fxPose3Z, fxPose3ZSymbol, fxPose3A, fxPose3B, fxPose3C)
    }

    /**
     * Wires one point: X, Y and Z go through unit-aware fields in millimetres with decimal-place
     * handling and a symbol. A, B and C are plain text fields bound both ways without unit or
     * decimal handling.
     */
    private fun initializePose(pose : PoseModel,
                               poseXField : UnitField<*, out TextField>, poseXSymbol : Text,
                               poseYField : UnitField<*, out TextField>, poseYSymbol : Text,
                               poseZField : UnitField<*, out TextField>, poseZSymbol : Text,
                               poseAField : TextField, poseBField : TextField, poseCField : TextField) {
        // bind links the unit field to the pose string, and applyDecimalPlaceField then sets how
        // the number is formatted in that field.
        poseXField.bind(pose.x)
        poseXField.applyDecimalPlaceField()
        poseXSymbol.text = Millimeter.symbol
        poseYField.bind(pose.y)
        poseYField.applyDecimalPlaceField()
        poseYSymbol.text = Millimeter.symbol
        poseZField.bind(pose.z)
        poseZField.applyDecimalPlaceField()
        poseZSymbol.text = Millimeter.symbol
        poseAField.textProperty().bindBidirectional(pose.a)
        poseBField.textProperty().bindBidirectional(pose.b)
        poseCField.textProperty().bindBidirectional(pose.c)
    }

    /**
     * Runs on every dock, so each time the view is shown the fields are reloaded from
     * palletPosition and any values left from before are overwritten.
     */
    override fun onDock() {
        super.onDock()
        fx {
            // All copying and image switching happen inside the fx and loading.invoke blocks, not
            // directly in onDock.
            loading.invoke {
                rows.value = palletPosition.rows
                cols.value = palletPosition.cols
                stack.value = palletPosition.stack
                thickness.value = palletPosition.thickness
                palletType.value = palletPosition.palletType
                coordinate.value = palletPosition.coordinate
                // Copied value by value rather than by swapping PoseModel objects, because the
                // controls are bound to these exact property instances.
                pose1.x.value= palletPosition.pose1.x
                pose1.y.value= palletPosition.pose1.y
                pose1.z.value= palletPosition.pose1.z
                pose1.a.value= palletPosition.pose1.a
                pose1.b.value= palletPosition.pose1.b
                pose1.c.value= palletPosition.pose1.c
                pose2.x.value= palletPosition.pose2.x
                pose2.y.value= palletPosition.pose2.y
                pose2.z.value= palletPosition.pose2.z
                pose2.a.value= palletPosition.pose2.a
                pose2.b.value= palletPosition.pose2.b
                pose2.c.value= palletPosition.pose2.c
                pose3.x.value= palletPosition.pose3.x
                pose3.y.value= palletPosition.pose3.y
                pose3.z.value= palletPosition.pose3.z
                pose3.a.value= palletPosition.pose3.a
                pose3.b.value= palletPosition.pose3.b
                pose3.c.value= palletPosition.pose3.c
                // All four images are hidden first so that, when the view is docked again with a
                // different type, the picture from the last type does not stay visible.
                palletType01.hide()
                palletType02.hide()
                palletType03.hide()
                palletType04.hide()
                // One image per type: BottomToUp shows palletType01, LeftToRight shows 02,
                // BottomToUpToBottom shows 03, LeftToRightToLeft shows 04. Any other value leaves
                // all four hidden.
                if (palletType.value == PalletType.BottomToUp) {
                    palletType01.show()
                } else if (palletType.value == PalletType.LeftToRight) {
                    palletType02.show()
                } else if (palletType.value == PalletType.BottomToUpToBottom) {
                    palletType03.show()
                } else if (palletType.value == PalletType.LeftToRightToLeft) {
                    palletType04.show()
                }
            }
        }
    }
}
