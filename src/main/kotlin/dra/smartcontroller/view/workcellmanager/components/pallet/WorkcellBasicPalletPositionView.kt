/*
 * Shows a basic pallet position in a form loaded from FXML: row and column counts, a read-only
 * coordinate, one of four pallet-type images and three poses, each with X, Y and Z in millimetres
 * and A, B and C as plain text. Every field is bound to a local JavaFX property when the view is
 * built, so the UI and the properties stay in step. Each time the view is docked, values from
 * palletPosition are copied into those properties, and the bindings push them into the fields.
 * After that copy, the image for the current pallet type is shown.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.common.view.LoadingView
import dra.common.view.fxml2
import dra.dsl.workcell.PalletType
import dra.dsl.workcell.WorkcellBasicPalletPosition
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.fxidUnitTextField
import dra.fx.fx
import dra.smartcontroller.view.workcellmanager.items.model.PoseModel
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.control.TextField
import javafx.scene.image.ImageView
import javafx.scene.layout.Pane
import javafx.scene.text.Text
import tornadofx.hide
import tornadofx.show

/**
 * palletPosition comes from TornadoFX param(), so the view has to be created with that parameter
 * for onDock to read it.
 */
class WorkcellBasicPalletPositionView : WorkcellPalletPositionView<WorkcellBasicPalletPosition>() {
    /**
     * The fxid and fxidUnitTextField fields below are looked up in this FXML by name, so every
     * field needs a matching fx:id there.
     */
    override val root: Pane by fxml2("/fxml/workcellmanager/PeripheralPalletView.fxml")

    private val loading: LoadingView by inject()
    override val palletPosition: WorkcellBasicPalletPosition by param()

    private val fxRows: TextField by fxid()
    private val fxCols: TextField by fxid()
    private val palletType01: ImageView by fxid()
    private val palletType02: ImageView by fxid()
    private val palletType03: ImageView by fxid()
    private val palletType04: ImageView by fxid()
    private val fxCoordinate: TextField by fxid()
    /**
     * Only ever shown through a one-way asString binding. Until onDock sets it, the value is null,
     * so the coordinate field shows the text "null".
     */
    private val coordinate = SimpleObjectProperty<String>()

    /**
     * Wraps the FXML text field so that X is handled in millimetres, the same unit whose symbol
     * initializePose writes into fxPose1XSymbol.
     */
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

    private val fxPose3X: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val fxPose3XSymbol: Text by fxid()
    private val fxPose3Y: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val fxPose3YSymbol: Text by fxid()
    private val fxPose3Z: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val fxPose3ZSymbol: Text by fxid()
    private val fxPose3A: TextField by fxid()
    private val fxPose3B: TextField by fxid()
    private val fxPose3C: TextField by fxid()

    /**
     * Held as strings because they are bound both ways to TextField text. "4" and "3" are shown
     * only until onDock replaces them with the pallet's values.
     */
    private val rows = SimpleStringProperty("4")
    private val cols = SimpleStringProperty("3")
    /**
     * No control is bound to this property. onDock reads it only to pick which pallet-type image
     * stays visible.
     */
    private val palletType = SimpleObjectProperty<PalletType>(PalletType.BottomToUp)
    /**
     * Each pose starts with six empty strings. onDock later fills them from the matching pose of
     * palletPosition.
     */
    private val pose1 = PoseModel(
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
    )
    private val pose2 = PoseModel(
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
    )
    private val pose3 = PoseModel(
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
    )

    init {
        // Because the binding is bidirectional, typing into fxRows updates rows, and setting rows
        // in onDock rewrites the field text.
        fxRows.textProperty().bindBidirectional(rows)
        fxCols.textProperty().bindBidirectional(cols)
        // This binding is one-way, so fxCoordinate follows coordinate. Setting fxCoordinate's text
        // directly would throw while the binding holds.
        fxCoordinate.textProperty().bind(coordinate.asString())

        // The same helper is called once for each pose, so each set of ten controls is tied to its
        // own PoseModel and the poses never share properties.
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
     * X, Y and Z are bound through the unit-field bind extension, and their labels are set to the
     * millimetre symbol whatever the field's unit type parameter is. A, B and C are bound both
     * ways as raw text with no unit.
     */
    private fun initializePose(pose: PoseModel,
                               poseXField: UnitField<*, out TextField>, poseXSymbol: Text,
                               poseYField: UnitField<*, out TextField>, poseYSymbol: Text,
                               poseZField: UnitField<*, out TextField>, poseZSymbol: Text,
                               poseAField: TextField, poseBField: TextField, poseCField: TextField) {
        with(poseXField) {
            bind(pose.x)
        }
        poseXSymbol.text = Millimeter.symbol
        with(poseYField) {
            bind(pose.y)
        }
        poseYSymbol.text = Millimeter.symbol
        with(poseZField) {
            bind(pose.z)
        }
        poseZSymbol.text = Millimeter.symbol
        poseAField.textProperty().bindBidirectional(pose.a)
        poseBField.textProperty().bindBidirectional(pose.b)
        poseCField.textProperty().bindBidirectional(pose.c)
    }

    /**
     * This runs on every dock, not only the first. Any edits left in the properties are therefore
     * overwritten with the values currently held in palletPosition.
     */
    override fun onDock() {
        super.onDock()

        fx {
            loading.invoke {
                // Writing to these properties is what refreshes the form, because each one is
                // bound to a text field.
                rows.value = palletPosition.rows
                cols.value = palletPosition.cols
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

                // Only the image matching the current pallet type stays visible
                palletType01.hide()
                palletType02.hide()
                palletType03.hide()
                palletType04.hide()
                // All four images are hidden before one is shown again. For example, with
                // LeftToRight only palletType02 ends up visible. For a null or unlisted type, the
                // else branch leaves all four hidden.
                when(palletType.value) {
                    PalletType.BottomToUp -> palletType01.show()
                    PalletType.LeftToRight -> palletType02.show()
                    PalletType.BottomToUpToBottom -> palletType03.show()
                    PalletType.LeftToRightToLeft -> palletType04.show()
                    else -> {}
                }
            }
        }
    }
}
