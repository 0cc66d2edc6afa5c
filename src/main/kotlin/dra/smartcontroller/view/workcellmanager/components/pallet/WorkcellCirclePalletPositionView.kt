/*
 * Shows one circular pallet position as editable form fields: a count, a pattern image, a
 * coordinate and three poses, each with millimetre X/Y/Z and plain A/B/C text. The init block
 * wires the FXML controls to properties held by this view. Each time the view is docked, onDock
 * copies the values of the palletPosition parameter into those properties, and the bindings carry
 * them to the controls. Because of that order, the bindings must exist before onDock runs, and the
 * properties must keep the same object instances.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.common.view.LoadingView
import dra.common.view.fxml2
import dra.dsl.workcell.CirclePalletType
import dra.dsl.workcell.WorkcellCirclePalletPosition
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.applyDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.fxidUnitTextField
import dra.fx.fx
import dra.smartcontroller.view.workcellmanager.items.model.PoseModel
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.beans.property.StringProperty
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.image.ImageView
import javafx.scene.layout.Pane
import javafx.scene.text.Text
import tornadofx.hide
import tornadofx.show

/**
 * Shares the WorkcellPalletPositionView base with other pallet shapes, with the position type
 * fixed to WorkcellCirclePalletPosition.
 */
class WorkcellCirclePalletPositionView : WorkcellPalletPositionView<WorkcellCirclePalletPosition>() {

    override val root: Pane by fxml2("/fxml/common/skillComponent/comp_Wcm_Pattern_Pallet_Circle_view.fxml")

    internal val loading: LoadingView by inject()
    override val palletPosition: WorkcellCirclePalletPosition by param()

    private val fxCount: Label by fxid()
    internal val palletType01: ImageView by fxid()
    internal val palletType02: ImageView by fxid()
    private val fxCoordinate: TextField by fxid()

    private val fxPose1X: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val fxPose1Y: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val fxPose1Z: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val fxPose1XSymbol: Text by fxid()
    private val fxPose1YSymbol: Text by fxid()
    private val fxPose1ZSymbol: Text by fxid()
    private val fxPose1A: TextField by fxid()
    private val fxPose1B: TextField by fxid()
    private val fxPose1C: TextField by fxid()

    private val fxPose2X: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val fxPose2Y: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val fxPose2Z: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val fxPose2XSymbol: Text by fxid()
    private val fxPose2YSymbol: Text by fxid()
    private val fxPose2ZSymbol: Text by fxid()
    private val fxPose2A: TextField by fxid()
    private val fxPose2B: TextField by fxid()
    private val fxPose2C: TextField by fxid()

    private val fxPose3X: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val fxPose3Y: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val fxPose3Z: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val fxPose3XSymbol: Text by fxid()
    private val fxPose3YSymbol: Text by fxid()
    private val fxPose3ZSymbol: Text by fxid()
    private val fxPose3A: TextField by fxid()
    private val fxPose3B: TextField by fxid()
    private val fxPose3C: TextField by fxid()

    /**
     * Starts at "4" and keeps that value only until the first onDock overwrites it from
     * palletPosition.count.
     */
    internal val count: StringProperty = SimpleStringProperty("4")
    /**
     * Decides which of the two pattern images onDock makes visible.
     */
    internal val palletType = SimpleObjectProperty(CirclePalletType.Pattern1)
    /**
     * Has no initial value, and the coordinate field is bound one-way to it, so the field follows
     * this property.
     */
    internal val coordinate = SimpleObjectProperty<String>()

    /**
     * Holds six string properties, all starting empty. X, Y and Z are bound through unit fields;
     * A, B and C are bound straight to text fields.
     */
    internal val pose1 = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""),
            SimpleStringProperty(""), SimpleStringProperty(""),
            SimpleStringProperty(""), SimpleStringProperty(""))

    internal val pose2 = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""),
            SimpleStringProperty(""), SimpleStringProperty(""),
            SimpleStringProperty(""), SimpleStringProperty(""))

    internal val pose3 = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""),
            SimpleStringProperty(""), SimpleStringProperty(""),
            SimpleStringProperty(""), SimpleStringProperty(""))

    init {
        // Bidirectional, so the label's text and count stay equal in both directions.
        fxCount.textProperty().bindBidirectional(count)
        fxCoordinate.textProperty().bind(coordinate)

        // Each call wires the nine controls of one pose. The numeric suffix in the field names
        // must match the pose model they are paired with.
        initializePose(pose1, fxPose1X, fxPose1XSymbol, fxPose1Y, fxPose1YSymbol, fxPose1Z, fxPose1ZSymbol, fxPose1A, fxPose1B, fxPose1C)
        initializePose(pose2, fxPose2X, fxPose2XSymbol, fxPose2Y, fxPose2YSymbol, fxPose2Z, fxPose2ZSymbol, fxPose2A, fxPose2B, fxPose2C)
        initializePose(pose3, fxPose3X, fxPose3XSymbol, fxPose3Y, fxPose3YSymbol, fxPose3Z, fxPose3ZSymbol, fxPose3A, fxPose3B, fxPose3C)
    }

    /**
     * Accepts unit fields of any unit, yet always labels X/Y/Z with the millimetre symbol. All
     * three callers pass Millimeter fields, so the symbol and the field unit agree.
     */
    private fun initializePose(pose: PoseModel, poseXField: UnitField<*, TextField>, poseXSymbol: Text, poseYField: UnitField<*, TextField>
                               , poseYSymbol: Text, poseZField: UnitField<*, TextField>, poseZSymbol: Text, poseAField: TextField, poseBField: TextField, poseCField: TextField) {
        with(poseXField) {
            bind(pose.x)
            applyDecimalPlaceField()
            poseXSymbol.text = Millimeter.symbol
        }
        with(poseYField) {
            bind(pose.y)
            applyDecimalPlaceField()
            poseYSymbol.text = Millimeter.symbol
        }
        with(poseZField) {
            bind(pose.z)
            applyDecimalPlaceField()
            poseZSymbol.text = Millimeter.symbol
        }
        // Rotation fields get no unit symbol or decimal-place handling, only a plain two-way text
        // binding.
        poseAField.textProperty().bindBidirectional(pose.a)
        poseBField.textProperty().bindBidirectional(pose.b)
        poseCField.textProperty().bindBidirectional(pose.c)
    }

    /**
     * Runs on every dock, so reopening the view reloads all values from palletPosition. Anything
     * typed earlier but held only in these properties is overwritten.
     */
    override fun onDock() {
        super.onDock()

        fx {
            // All property updates happen inside the block passed to loading.invoke, which runs
            // within fx.
            loading.invoke {
                // Setting count also updates fxCount through the bidirectional binding. Setting
                // coordinate refreshes the read-only coordinate field.
                count.value = palletPosition.count
                palletType.value = palletPosition.palletType
                coordinate.value = palletPosition.coordinate

                // Values are assigned through .value rather than by replacing the properties, so
                // the bindings made in init keep pointing at the same objects.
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

                // Show only the image matching the selected pallet pattern
                palletType01.hide()
                // Both images are hidden first, so a later dock with a different pattern does not
                // leave the earlier image showing.
                palletType02.hide()

                // Only Pattern1 and Pattern2 show an image. Any other value leaves both images
                // hidden.
                if (palletType.value == CirclePalletType.Pattern1) {
                    palletType01.show()
                } else if (palletType.value == CirclePalletType.Pattern2) {
                    palletType02.show()
                }
            }
        }
    }
}
