/*
 * Edits a robot Part's shape, sizes and weights in a form loaded from FXML: the user picks
 * cylinder or cuboid with radio buttons and fills unit text fields for the part before and after
 * processing. Every field is bound to a string or boolean property in init. The values both shapes
 * share (height, weight, the after-processing flag and after values) sit in one property each,
 * bound to fields in both panels. onDock loads the item into the properties, then binds newItem to
 * a binding that rebuilds a copy of the item on each change. onBeforeSave refuses a save while a
 * value the chosen shape needs is blank.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.view.fxml2
import dra.dsl.workcell.static_.robot.robot.Part
import dra.dsl.workcell.static_.robot.robot.PartFigureType
import dra.engine.unit.extensions.Kilogram
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.enableWhen
import dra.engine.unit.extensions.fxidUnitTextField
import dra.fx.setValue
import dra.fx.toggleWhen
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemEditView
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.Parent
import javafx.scene.control.CheckBox
import javafx.scene.control.Label
import javafx.scene.control.RadioButton
import javafx.scene.control.TextField
import javafx.scene.control.ToggleGroup
import javafx.scene.layout.VBox
import org.funktionale.either.Disjunction
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.nonNullObjectBinding

class PartEditView : BaseWorkcellItemEditView<Part>() {

    override val root: Parent by fxml2("/fxml/workcellmanager/item/RobotPartEditView.fxml")

    /**
     * Joins the two radio buttons; init binds it to partFigure so the selected button and the
     * property follow each other.
     */
    private val partFigureGroup = ToggleGroup()
    private val radioCylinder: RadioButton by fxid()
    private val radioCuboid: RadioButton by fxid()

    private val vBoxCylinder: VBox by fxid()
    private val txtCylinderDiameter: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val lblCylinderDiameter: Label by fxid()
    private val txtCylinderHeight: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val lblCylinderHeight: Label by fxid()
    private val txtCylinderWeight: UnitField<Kilogram, TextField> by fxidUnitTextField(Kilogram)
    private val lblCylinderWeight: Label by fxid()
    private val chkCylinderAfterProcessing: CheckBox by fxid()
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
    private val chkCuboidAfterProcessing: CheckBox by fxid()
    private val txtCuboidAfterWidth: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val lblCuboidAfterWidth: Label by fxid()
    private val txtCuboidAfterDepth: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val lblCuboidAfterDepth: Label by fxid()
    private val txtCuboidAfterHeight: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val lblCuboidAfterHeight: Label by fxid()
    private val txtCuboidAfterWeight: UnitField<Kilogram, TextField> by fxidUnitTextField(Kilogram)
    private val lblCuboidAfterWeight: Label by fxid()

    /**
     * Starts as CYLINDER until onDock copies the item's figure in; it drives isCylinder and so
     * which panel is shown.
     */
    private val partFigure = SimpleObjectProperty(PartFigureType.CYLINDER)

    // Cylinder part
    private val cylinderDiameter = SimpleStringProperty("")
    private val cylinderAfterDiameter = SimpleStringProperty("")

    // Cuboid part
    private val cuboidWidth = SimpleStringProperty("")
    private val cuboidDepth = SimpleStringProperty("")
    private val cuboidAfterWidth = SimpleStringProperty("")
    private val cuboidAfterDepth = SimpleStringProperty("")

    /**
     * Shared by both shapes: each property is bound to a cylinder field and a cuboid field, so a
     * value typed in one panel shows in the other and survives a shape switch.
     */
    private val height = SimpleStringProperty("")
    private val weight = SimpleStringProperty("")
    /**
     * Bound to both after-processing checkboxes and used to enable every after-processing field.
     */
    private val enableAfterProcessing = SimpleBooleanProperty(true)
    private val afterHeight = SimpleStringProperty("")
    private val afterWeight = SimpleStringProperty("")

    /**
     * True only for CYLINDER; any other figure shows the cuboid panel instead.
     */
    private val isCylinder: BooleanBinding = partFigure.booleanBinding { it == PartFigureType.CYLINDER }

    override fun onDock() {
        super.onDock()
        // Cleared on each dock; the newItem binding below sets it back to true whenever it
        // recomputes the item.
        workspaceController.isChange.set(false)

        // The properties are filled before newItem is bound, so the first item the binding builds
        // already holds the stored part's values.
        partFigure.value = parameter.item.partFigure
        cylinderDiameter.value = parameter.item.diameter
        cylinderAfterDiameter.value = parameter.item.afterDiameter

        cuboidWidth.value = parameter.item.width
        cuboidDepth.value = parameter.item.depth
        cuboidAfterWidth.value = parameter.item.afterWidth
        cuboidAfterDepth.value = parameter.item.afterDepth

        height.value = parameter.item.height
        weight.value = parameter.item.weight
        enableAfterProcessing.value = parameter.item.enableAfterProcessing
        afterHeight.value = parameter.item.afterHeight
        afterWeight.value = parameter.item.afterWeight

        // Depends on all twelve form properties, so editing any field, the shape or the checkbox
        // recomputes the item.
        newItem.bind(nonNullObjectBinding(partFigure,
                cylinderDiameter, cylinderAfterDiameter,
                cuboidWidth, cuboidDepth, cuboidAfterWidth, cuboidAfterDepth,
                height, weight,
                enableAfterProcessing, afterHeight, afterWeight) {
            workspaceController.isChange.set(true)
            // The copy keeps every Part field the form does not touch, and also carries the values
            // of the unselected shape, e.g. a cylinder part keeps its old width and depth.
            val item = parameter.item.copy(
                    partFigure = partFigure.value,
                    diameter = cylinderDiameter.value,
                    width = cuboidWidth.value,
                    depth = cuboidDepth.value,
                    height = height.value,
                    weight = weight.value,
                    enableAfterProcessing = enableAfterProcessing.value,
                    afterDiameter = cylinderAfterDiameter.value,
                    afterWidth = cuboidAfterWidth.value,
                    afterDepth = cuboidAfterDepth.value,
                    afterHeight = afterHeight.value,
                    afterWeight = afterWeight.value)
            // Always Right: blank or missing values are not rejected here but in onBeforeSave.
            Disjunction.right(item)
        })
    }

    /**
     * Returns false at the first missing value. Example: a cuboid with width 100, depth 50, height
     * 20, weight 1.5, after processing on and afterHeight blank passes the shape and base checks
     * but fails at the afterHeight check. With after processing off, blank after values are never
     * looked at.
     */
    override suspend fun onBeforeSave(isNew: Boolean, item: Part): Boolean {
        // The base class check runs first; if it refuses, no field of the part is inspected.
        if (!super.onBeforeSave(isNew, item))
            return false
        with(item) {
            // Only the selected shape's own size fields are required; the other shape's fields may
            // stay blank.
            when (item.partFigure) {
                PartFigureType.CYLINDER ->
                    if (diameter.isNullOrBlank()) return false
                PartFigureType.CUBOID -> {
                    if (width.isNullOrBlank()) return false
                    if (depth.isNullOrBlank()) return false
                }
            }
            // Height and weight are required for both shapes.
            if (height.isNullOrBlank()) return false
            if (weight.isNullOrBlank()) return false
            if (enableAfterProcessing) {
                if (afterHeight.isNullOrBlank()) return false
                if (afterWeight.isNullOrBlank()) return false
                // The after-processing size fields follow the same shape rule as the base sizes
                // above.
                when (item.partFigure) {
                    PartFigureType.CYLINDER ->
                        if (item.afterDiameter.isNullOrBlank()) return false
                    PartFigureType.CUBOID -> {
                        if (afterWidth.isNullOrBlank()) return false
                        if (afterDepth.isNullOrBlank()) return false
                    }
                }
            }
        }
        return true
    }

    /**
     * Adds nothing beyond the base class; the bindings made in init stay in place for the next
     * dock.
     */
    override fun onUndock() {
        super.onUndock()
    }

    /**
     * Runs once per view instance, so the bindings and unit labels set here last across docks;
     * onDock only changes property values.
     */
    init {
        // The figure type stored as each button's value is what the group binding uses to map the
        // selected button to partFigure.
        radioCylinder.setValue(PartFigureType.CYLINDER)
        radioCylinder.toggleGroup = partFigureGroup
        radioCuboid.setValue(PartFigureType.CUBOID)
        radioCuboid.toggleGroup = partFigureGroup
        partFigureGroup.bind(partFigure)

        // The cylinder panel follows isCylinder; the cuboid panel below follows its negation.
        vBoxCylinder.toggleWhen(isCylinder)
        txtCylinderDiameter.bind(cylinderDiameter)
        lblCylinderDiameter.text = Millimeter.symbol
        // The same height property as the cuboid height field, so both panels show one value.
        txtCylinderHeight.bind(height)
        lblCylinderHeight.text = Millimeter.symbol
        txtCylinderWeight.bind(weight)
        lblCylinderWeight.text = Kilogram.symbol
        chkCylinderAfterProcessing.bind(enableAfterProcessing)
        // Each after-processing field is editable only while the flag is set; its value stays in
        // the property, and in the item copy, while disabled.
        txtCylinderAfterDiameter.enableWhen(enableAfterProcessing)
        txtCylinderAfterDiameter.bind(cylinderAfterDiameter)
        lblCylinderAfterDiameter.text = Millimeter.symbol
        txtCylinderAfterHeight.enableWhen(enableAfterProcessing)
        txtCylinderAfterHeight.bind(afterHeight)
        lblCylinderAfterHeight.text = Millimeter.symbol
        txtCylinderAfterWeight.enableWhen(enableAfterProcessing)
        txtCylinderAfterWeight.bind(afterWeight)
        lblCylinderAfterWeight.text = Kilogram.symbol

        // Shown when the figure is not CYLINDER, i.e. CUBOID.
        vBoxCuboid.toggleWhen(isCylinder.not())
        txtCuboidWidth.bind(cuboidWidth)
        lblCuboidWidth.text = Millimeter.symbol
        txtCuboidDepth.bind(cuboidDepth)
        lblCuboidDepth.text = Millimeter.symbol
        // Shares height and weight with the cylinder panel, as set up above.
        txtCuboidHeight.bind(height)
        lblCuboidHeight.text = Millimeter.symbol
        txtCuboidWeight.bind(weight)
        lblCuboidWeight.text = Kilogram.symbol
        // Both checkboxes are bound to one flag, so ticking one ticks the other.
        chkCuboidAfterProcessing.bind(enableAfterProcessing)
        txtCuboidAfterWidth.enableWhen(enableAfterProcessing)
        txtCuboidAfterWidth.bind(cuboidAfterWidth)
        lblCuboidAfterWidth.text = Millimeter.symbol
        txtCuboidAfterDepth.enableWhen(enableAfterProcessing)
        txtCuboidAfterDepth.bind(cuboidAfterDepth)
        lblCuboidAfterDepth.text = Millimeter.symbol
        // After height and weight reuse the properties bound to the cylinder's after fields.
        txtCuboidAfterHeight.enableWhen(enableAfterProcessing)
        txtCuboidAfterHeight.bind(afterHeight)
        lblCuboidAfterHeight.text = Millimeter.symbol
        txtCuboidAfterWeight.enableWhen(enableAfterProcessing)
        txtCuboidAfterWeight.bind(afterWeight)
        lblCuboidAfterWeight.text = Kilogram.symbol
    }

}
