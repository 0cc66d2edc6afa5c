/*
 * Shows a robot part's figure type and its dimensions in a form loaded from an FXML layout, with
 * one block of fields for a cylinder and another for a cuboid. The init block binds every unit
 * text field to a string property and every unit label to a unit symbol, and makes the visible
 * block follow the figure type. onDock then copies the docked part's values into those properties,
 * and the bindings carry them into the fields. Height, weight, after-height and after-weight
 * properties are each bound by both blocks, so they hold one value whichever figure is shown.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.view.LoadingView
import dra.common.view.fxml2
import dra.dsl.workcell.static_.robot.robot.Part
import dra.dsl.workcell.static_.robot.robot.PartFigureType
import dra.engine.unit.extensions.Kilogram
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.enableWhen
import dra.engine.unit.extensions.fxidUnitTextField
import dra.fx.fx
import dra.fx.toggleWhen
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemView
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.Parent
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.layout.VBox
import tornadofx.booleanBinding
import tornadofx.stringBinding
import tornadofx.get

class PartView : BaseWorkcellItemView<Part>() {

    override val root: Parent by fxml2("/fxml/workcellmanager/item/RobotPartView.fxml")

    /**
     * Injected view whose block in onDock wraps the copying of the part's values into the
     * properties.
     */
    internal val loading: LoadingView by inject()

    private val lblPartFigure: Label by fxid()

    private val vBoxCylinder: VBox by fxid()
    /**
     * Each unit field is paired with the label declared below it; init sets that label's text to
     * the symbol of the same unit passed here.
     */
    private val txtCylinderDiameter: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val lblCylinderDiameter: Label by fxid()
    private val txtCylinderHeight: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val lblCylinderHeight: Label by fxid()
    private val txtCylinderWeight: UnitField<Kilogram, TextField> by fxidUnitTextField(Kilogram)
    private val lblCylinderWeight: Label by fxid()
    private val txtCylinderAfterDiameter: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val lblCylinderAfterDiameter: Label by fxid()
    private val txtCylinderAfterHeight: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val lblCylinderAfterHeight: Label by fxid()
    private val txtCylinderAfterWeight: UnitField<Kilogram, TextField> by fxidUnitTextField(Kilogram)
    private val lblCylinderAfterWeight: Label by fxid()

    private val vBoxCuboid: VBox by fxid()
    private val txtCuboidWidth: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val lblCuboidWidth: Label by fxid()
    private val txtCuboidDepth: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val lblCuboidDepth: Label by fxid()
    private val txtCuboidHeight: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val lblCuboidHeight: Label by fxid()
    private val txtCuboidWeight: UnitField<Kilogram, TextField> by fxidUnitTextField(Kilogram)
    private val lblCuboidWeight: Label by fxid()
    private val txtCuboidAfterWidth: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val lblCuboidAfterWidth: Label by fxid()
    private val txtCuboidAfterDepth: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val lblCuboidAfterDepth: Label by fxid()
    private val txtCuboidAfterHeight: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val lblCuboidAfterHeight: Label by fxid()
    private val txtCuboidAfterWeight: UnitField<Kilogram, TextField> by fxidUnitTextField(Kilogram)
    private val lblCuboidAfterWeight: Label by fxid()

    /**
     * Starts as CYLINDER, so the cylinder block is the one shown until onDock assigns the part's
     * real figure.
     */
    internal val partFigure = SimpleObjectProperty(PartFigureType.CYLINDER)
    /**
     * These string properties start empty and act as the model behind the text fields; bind
     * connects each field to its property in init.
     */
    internal val cylinderDiameter = SimpleStringProperty("")
    internal val cylinderAfterDiameter = SimpleStringProperty("")
    internal val cuboidWidth = SimpleStringProperty("")
    internal val cuboidDepth = SimpleStringProperty("")
    internal val cuboidAfterWidth = SimpleStringProperty("")
    internal val cuboidAfterDepth = SimpleStringProperty("")
    /**
     * height and weight are shared by the cylinder and cuboid blocks, so a height of 120 entered
     * as a cylinder still reads 120 after the figure turns to CUBOID.
     */
    internal val height = SimpleStringProperty("")
    internal val weight = SimpleStringProperty("")
    /**
     * Defaults to true; every after-processing field in both blocks is enabled through this one
     * property.
     */
    internal val enableAfterProcessing = SimpleBooleanProperty(true)
    internal val afterHeight = SimpleStringProperty("")
    internal val afterWeight = SimpleStringProperty("")

    /**
     * Recomputed whenever partFigure changes; any value other than CYLINDER, including null, makes
     * it false and selects the cuboid block.
     */
    private val isCylinder: BooleanBinding = booleanBinding(partFigure) { partFigure.value == PartFigureType.CYLINDER }
    init {
        // CUBOID gets its own message key; CYLINDER and any other value, null included, share the
        // cylinder key, matching how isCylinder picks the block.
        lblPartFigure.textProperty().bind(stringBinding(partFigure) {
            when (partFigure.value) {
                PartFigureType.CYLINDER -> messages["W_TP_00179_01"]
                PartFigureType.CUBOID -> messages["W_TP_00168_01"]
                else -> messages["W_TP_00179_01"]
            }
        })

        // The cuboid block below is driven by isCylinder.not(), so the two blocks always follow
        // opposite conditions.
        vBoxCylinder.toggleWhen(isCylinder)
        txtCylinderDiameter.bind(cylinderDiameter)
        lblCylinderDiameter.text = Millimeter.symbol
        txtCylinderHeight.bind(height)
        lblCylinderHeight.text = Millimeter.symbol
        txtCylinderWeight.bind(weight)
        lblCylinderWeight.text = Kilogram.symbol
        // The cylinder after-diameter shares enableAfterProcessing with all the other
        // after-processing fields, so switching that one flag enables or disables all eight at
        // once.
        txtCylinderAfterDiameter.enableWhen(enableAfterProcessing)
        txtCylinderAfterDiameter.bind(cylinderAfterDiameter)
        lblCylinderAfterDiameter.text = Millimeter.symbol
        txtCylinderAfterHeight.enableWhen(enableAfterProcessing)
        txtCylinderAfterHeight.bind(afterHeight)
        lblCylinderAfterHeight.text = Millimeter.symbol
        txtCylinderAfterWeight.enableWhen(enableAfterProcessing)
        txtCylinderAfterWeight.bind(afterWeight)
        lblCylinderAfterWeight.text = Kilogram.symbol

        vBoxCuboid.toggleWhen(isCylinder.not())
        txtCuboidWidth.bind(cuboidWidth)
        lblCuboidWidth.text = Millimeter.symbol
        txtCuboidDepth.bind(cuboidDepth)
        lblCuboidDepth.text = Millimeter.symbol
        // Bound to the same height property as txtCylinderHeight, so the two fields stay in step.
        txtCuboidHeight.bind(height)
        lblCuboidHeight.text = Millimeter.symbol
        txtCuboidWeight.bind(weight)
        lblCuboidWeight.text = Kilogram.symbol
        txtCuboidAfterWidth.enableWhen(enableAfterProcessing)
        txtCuboidAfterWidth.bind(cuboidAfterWidth)
        lblCuboidAfterWidth.text = Millimeter.symbol
        txtCuboidAfterDepth.enableWhen(enableAfterProcessing)
        txtCuboidAfterDepth.bind(cuboidAfterDepth)
        lblCuboidAfterDepth.text = Millimeter.symbol
        txtCuboidAfterHeight.enableWhen(enableAfterProcessing)
        // afterHeight and afterWeight are shared with the cylinder block just as height and weight
        // are.
        txtCuboidAfterHeight.bind(afterHeight)
        lblCuboidAfterHeight.text = Millimeter.symbol
        txtCuboidAfterWeight.enableWhen(enableAfterProcessing)
        txtCuboidAfterWeight.bind(afterWeight)
        lblCuboidAfterWeight.text = Kilogram.symbol
    }

    /**
     * Returns true no matter which item, enable flag or popup mode is passed.
     */
    override suspend fun onEnable(item: Part, enable: Boolean, isPopup: Boolean) = true

    /**
     * The base class's onDock runs first, and only after that are this view's properties filled
     * from parameter.item.
     */
    override fun onDock() {
        super.onDock()
        fx {
            loading {
                partFigure.value = parameter.item.partFigure
                cylinderDiameter.value = parameter.item.diameter
                cuboidWidth.value = parameter.item.width
                cuboidDepth.value = parameter.item.depth
                height.value = parameter.item.height
                weight.value = parameter.item.weight
                // The flag is assigned before the after-processing values because each of the
                // conditions below reads it.
                enableAfterProcessing.value = parameter.item.enableAfterProcessing
                // After-processing values are only shown when after-processing is enabled
                cylinderAfterDiameter.value = if (enableAfterProcessing.value) parameter.item.afterDiameter else ""
                // When the flag is false, each after-processing property is set to "", and the
                // bindings show empty, disabled fields instead of the part's stored values.
                cuboidAfterWidth.value = if (enableAfterProcessing.value) parameter.item.afterWidth else ""
                cuboidAfterDepth.value = if (enableAfterProcessing.value) parameter.item.afterDepth else ""
                afterHeight.value = if (enableAfterProcessing.value) parameter.item.afterHeight else ""
                afterWeight.value = if (enableAfterProcessing.value) parameter.item.afterWeight else ""
            }
        }
    }
}
