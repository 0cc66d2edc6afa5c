/*
 * Edits a tilted-cuboid collision detection mute zone made of four corner points in millimetres,
 * an optional collision sensitivity, a safety input and the task coordinate the points are given
 * in. The init block wires each control once to string, boolean and object properties that the
 * view holds. onDock copies the stored item into those properties and only then binds newItem, so
 * the item that TiltedCuboidItemBuilder rebuilds follows every later edit. Helper objects such as
 * the fill, sensitivity and safety input classes receive the view itself, and the members marked
 * internal are visible to them. onBeforeSave checks the rebuilt item before it is kept, and
 * onUndock detaches the safety input listener that onDock attaches.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.combobox.applySidePopup
import dra.common.template
import dra.common.textfield.applyPositiveIntegerOnlyField
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.static_.robot.collisionDetectionMuteZone.CollisionDetectionMuteZoneTiltedCuboid
import dra.engine.communicator.RobotInfoController
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.applyThreeDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.fxidUnitTextField
import dra.fx.actionFx
import dra.fx.disable
import dra.fx.touchArm
import dra.node.common.TaskCoordinate
import dra.node.common.taskCoordinateConverter
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemWithSimulatorEditView
import dra.smartcontroller.view.workcellmanager.components.taskToWorkcellCoordinate
import dra.smartcontroller.view.workcellmanager.components.workcellToTaskCoordinate
import dra.smartcontroller.view.workcellmanager.extension.addTransformTaskPoseListener
import dra.smartcontroller.view.workcellmanager.extension.toDoubleString
import dra.smartcontroller.view.workcellmanager.items.model.PoseModel
import dra.smartcontroller.view.workcellmanager.items.model.SafetyIoItem
import dra.smartcontroller.view.workcellmanager.items.model.SafetyIoItem.SafetyIoInputItemType
import dra.smartcontroller.view.workcellmanager.items.model.SensitivityModel
import javafx.beans.property.SimpleBooleanProperty
import org.funktionale.either.Disjunction
import javafx.beans.property.SimpleIntegerProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.geometry.Point3D
import javafx.scene.Parent
import javafx.scene.control.Accordion
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.control.Slider
import javafx.scene.control.TextField
import javafx.scene.control.TitledPane
import javafx.scene.layout.AnchorPane
import javafx.scene.text.Text
import tornadofx.asObservable
import tornadofx.bind
import tornadofx.get
import tornadofx.nonNullObjectBinding

/**
 * Collision detection mute zone, tilted cuboid: the box spanned by four taught points, with the
 * collision sensitivity used inside it and the safety input that enables it.
 */
class CollisionDetectionMuteZoneTiltedCuboidEditView :
    BaseWorkcellItemWithSimulatorEditView<CollisionDetectionMuteZoneTiltedCuboid>() {

    /**
     * Every fxid delegate below looks up a node by its property name in this layout, so renaming a
     * field without renaming its fx:id in this file breaks the lookup when the field is first
     * read.
     */
    override val root: Parent by fxml2("/fxml/workcellmanager/item/collisionDetectionTiltedCuboidEditView.fxml")

    internal val robotInfo: RobotInfoController by inject()
    private val popupView: PopupView by inject()

    /**
     * Overrides the base class's simulatorPane with the layout node of the same id.
     */
    override val simulatorPane: Parent by fxid()

    private val coordinate: ComboBox<TaskCoordinate> by fxid()

    private val inProperty: AnchorPane by fxid()
    internal val viewAccordion: Accordion by fxid()
    internal val pose1pane: TitledPane by fxid()
    internal val pose2pane: TitledPane by fxid()
    internal val pose3pane: TitledPane by fxid()
    internal val pose4pane: TitledPane by fxid()
    private val sensitivityUse: CheckBox by fxid()
    internal val sensitivitySlider: Slider by fxid()
    private val sensitivityStart: Label by fxid()
    private val sensitivityEnd: Label by fxid()
    internal val sensitivityField: TextField by fxid()

    private val btnPose1GetPose: Button by fxid()
    private val btnPose1Reset: Button by fxid()
    private val pose1XField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose1XSymbol: Text by fxid()
    private val pose1YField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose1YSymbol: Text by fxid()
    private val pose1ZField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose1ZSymbol: Text by fxid()

    private val btnPose2GetPose: Button by fxid()
    private val btnPose2Reset: Button by fxid()
    private val pose2XField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose2XSymbol: Text by fxid()
    private val pose2YField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose2YSymbol: Text by fxid()
    private val pose2ZField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose2ZSymbol: Text by fxid()

    private val btnPose3GetPose: Button by fxid()
    private val btnPose3Reset: Button by fxid()
    private val pose3XField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose3XSymbol: Text by fxid()
    private val pose3YField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose3YSymbol: Text by fxid()
    private val pose3ZField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose3ZSymbol: Text by fxid()

    private val btnPose4GetPose: Button by fxid()
    private val btnPose4Reset: Button by fxid()
    private val pose4XField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose4XSymbol: Text by fxid()
    private val pose4YField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose4YSymbol: Text by fxid()
    private val pose4ZField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose4ZSymbol: Text by fxid()

    private val safetyIoCb: ComboBox<SafetyIoInputItemType> by fxid()

    /**
     * Starts at "1" and is overwritten in onDock with the stored sensitivity text exactly as
     * saved, even when the field later shows a rounded value.
     */
    internal val oldSensitivity = SimpleStringProperty("1")
    /**
     * Positional order is isUse, startValue, endValue, value, which matches the bidirectional
     * bindings in init: the use checkbox starts cleared, the start and end labels show "1.0" and
     * "100.0", and the field shows "1".
     */
    internal val sensitivity = SensitivityModel(
        SimpleBooleanProperty(false), SimpleStringProperty("1.0"), SimpleStringProperty("100.0"), SimpleStringProperty("1")
    )
    /**
     * Only x, y and z of each of the four pose models are bound, reset-checked and read back in
     * this view; an empty string marks an unset axis.
     */
    internal val pose1 = PoseModel(
        SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""),
        SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty("")
    )
    internal val pose2 = PoseModel(
        SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""),
        SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty("")
    )
    internal val pose3 = PoseModel(
        SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""),
        SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty("")
    )
    internal val pose4 = PoseModel(
        SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""),
        SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty("")
    )
    /**
     * Holds the stored safety input number; onDock copies it from the item, and it feeds the
     * newItem binding together with the combo box's selected type.
     */
    internal val safetyIoProperty = SimpleIntegerProperty(0)
    internal val safetyIoSelectedItem = SimpleObjectProperty(SafetyIoInputItemType.NOT_USED)

    /**
     * Created once per view, added to safetyIoSelectedItem on every dock and removed on every
     * undock, so repeated docking never stacks copies of it.
     */
    private val safetyIoItemChangeListener = SafetyIoTypeListener<SafetyIoInputItemType>(this)

    init {
        coordinate.apply {
            items = TaskCoordinate.values().toList().asObservable()
            converter = taskCoordinateConverter
            // Ties the combo selection to the workspace's task coordinate, which onDock sets from
            // the item and the newItem binding reads back.
            bind(workspaceController.workspaceTaskCoordinate)
            applySidePopup(messages["W_TP_00158_01"])
            addTransformTaskPoseListener(PoseEmptyCheckProvider(this@CollisionDetectionMuteZoneTiltedCuboidEditView, this@CollisionDetectionMuteZoneTiltedCuboidEditView),
                this@CollisionDetectionMuteZoneTiltedCuboidEditView)
        }

        sensitivityUse.selectedProperty().bindBidirectional(sensitivity.isUse)
        sensitivityStart.textProperty().bindBidirectional(sensitivity.startValue)
        sensitivityEnd.textProperty().bindBidirectional(sensitivity.endValue)
        sensitivityField.textProperty().bindBidirectional(sensitivity.value)
        // Slider values are truncated and floored at 1 before they reach the field; for example
        // 0.7 gives "0" and then "1", and 42.9 gives "42".
        sensitivitySlider.valueProperty().addListener { _, _, newValue -> sensitivityField.text = newValue.toInt().coerceAtLeast(1).toString() }
        sensitivityField.textProperty().addListener(SensitivitySliderUpdater<String>(this))
        // The field accepts only positive integers from 1 to 100, a narrower range than the 0 to
        // 100 that onBeforeSave allows.
        sensitivityField.applyPositiveIntegerOnlyField(min = SimpleObjectProperty(1.0), max = SimpleObjectProperty(100.0))
        // Both the field and the slider stay disabled while the use checkbox is cleared, but their
        // value is still carried into the rebuilt item.
        sensitivityField.disableProperty().bind(sensitivity.isUse.not())
        sensitivitySlider.disableProperty().bind(sensitivity.isUse.not())

        // Pairs each pose model with its X, Y and Z fields in that order, so zip binds the X field
        // to x, the Y field to y and the Z field to z.
        listOf(pose1 to listOf(pose1XField, pose1YField, pose1ZField), pose2 to listOf(pose2XField, pose2YField, pose2ZField),
            pose3 to listOf(pose3XField, pose3YField, pose3ZField), pose4 to listOf(pose4XField, pose4YField, pose4ZField)).forEach { (pose, fields) ->
            fields.zip(listOf(pose.x, pose.y, pose.z)).forEach { (field, value) ->
                field.bind(value)
                // Each coordinate field is limited to three decimal places between -99999.999 and
                // 99999.999.
                field.applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), upperLimit = SimpleObjectProperty(99999.999))
            }
        }
        listOf(pose1XSymbol, pose1YSymbol, pose1ZSymbol, pose2XSymbol, pose2YSymbol, pose2ZSymbol,
            pose3XSymbol, pose3YSymbol, pose3ZSymbol, pose4XSymbol, pose4YSymbol, pose4ZSymbol).forEach { it.text = Millimeter.symbol }
        // A reset button stays enabled while any one of its pose's three axes holds text; it is
        // disabled only when x, y and z are all empty.
        btnPose1Reset.disableProperty().bind(pose1.x.isEmpty.and(pose1.y.isEmpty).and(pose1.z.isEmpty))
        btnPose2Reset.disableProperty().bind(pose2.x.isEmpty.and(pose2.y.isEmpty).and(pose2.z.isEmpty))
        btnPose3Reset.disableProperty().bind(pose3.x.isEmpty.and(pose3.y.isEmpty).and(pose3.z.isEmpty))
        btnPose4Reset.disableProperty().bind(pose4.x.isEmpty.and(pose4.y.isEmpty).and(pose4.z.isEmpty))

        // This pane is disabled in init and nothing in this class enables it again.
        inProperty.disable(true)

        listOf(btnPose1GetPose to FillPose1FromWorkspace(this), btnPose2GetPose to FillPose2FromWorkspace(this),
            btnPose3GetPose to FillPose3FromWorkspace(this), btnPose4GetPose to FillPose4FromWorkspace(this)).forEach { (button, fill) ->
            button.touchArm()
            // Each get-pose button runs its own fill object, which receives the whole view rather
            // than a single pose model.
            button.actionFx(fill)
        }
        listOf(Triple(btnPose1Reset, pose1pane, pose1), Triple(btnPose2Reset, pose2pane, pose2),
            Triple(btnPose3Reset, pose3pane, pose3), Triple(btnPose4Reset, pose4pane, pose4)).forEach { (button, pane, pose) ->
            button.touchArm()
            button.actionFx {
                // Expanding the pose's own pane first means the axes being cleared are the ones
                // shown, because the accordion keeps only one pane open.
                viewAccordion.expandedPane = pane
                pose.reset()
            }
        }
    }

    override fun onDock() {
        super.onDock()
        // The change flag is cleared before any stored value is loaded into the properties.
        workspaceController.isChange.set(false)
        workspaceController.workspaceTaskCoordinate.set(workcellToTaskCoordinate(parameter.item.coordinate))

        sensitivity.isUse.value = parameter.item.sensitivityUse
        sensitivity.value.value = parameter.item.sensitivityValue
        oldSensitivity.value = parameter.item.sensitivityValue
        // A stored value that is not a number puts the slider at 1.0. If the slider value changes
        // here, its listener rewrites the field; for example, a stored "37.5" leaves the field at
        // "37" while oldSensitivity keeps "37.5".
        sensitivitySlider.value = parameter.item.sensitivityValue.toDoubleOrNull() ?: 1.0

        pose1.x.value = parameter.item.pose1.x.toDoubleString()
        pose1.y.value = parameter.item.pose1.y.toDoubleString()
        pose1.z.value = parameter.item.pose1.z.toDoubleString()
        pose2.x.value = parameter.item.pose2.x.toDoubleString()
        pose2.y.value = parameter.item.pose2.y.toDoubleString()
        pose2.z.value = parameter.item.pose2.z.toDoubleString()
        // Points 3 and 4 are loaded in a loop with the same three steps used for points 1 and 2
        // above.
        listOf(pose3 to parameter.item.pose3, pose4 to parameter.item.pose4).forEach { (pose, point) ->
            pose.x.value = point.x.toDoubleString()
            pose.y.value = point.y.toDoubleString()
            pose.z.value = point.z.toDoubleString()
        }

        // Set before newItem is bound, so loading the stored values does not trigger a rebuild of
        // the item; the binding is computed when it is first read.
        safetyIoProperty.value = parameter.item.safetyIo

        // Only x, y and z of each corner are taken back; the coordinate follows the workspace's.
        newItem.bind(
            nonNullObjectBinding(
                workspaceController.workspaceTaskCoordinate,
                sensitivity.isUse, sensitivity.value,
                pose1.x, pose1.y, pose1.z,
                pose2.x, pose2.y, pose2.z,
                pose3.x, pose3.y, pose3.z,
                pose4.x, pose4.y, pose4.z,
                safetyIoProperty, safetyIoSelectedItem
            ) {
                // The builder runs again, with a new empty boolean property, each time any of the
                // listed properties changes.
                TiltedCuboidItemBuilder(this@CollisionDetectionMuteZoneTiltedCuboidEditView)(SimpleBooleanProperty())
            }
        )

        with(safetyIoCb) {
            applySidePopup(messages["W_TP_00694_01"])
            items = SafetyIoItem.comboBoxItems
            bind(safetyIoSelectedItem)
            // The listener is attached before the initial selection is made, so it receives that
            // selection when it differs from the current value; setting the value it already holds
            // fires no change.
            safetyIoSelectedItem.addListener(safetyIoItemChangeListener)
            if (parameter.item.safetyIoName.isNotEmpty()) {
                // Picks the type whose packetValue equals the stored number; first throws if no
                // type matches.
                safetyIoSelectedItem.value = SafetyIoInputItemType.values().first { it.packetValue == parameter.item.safetyIo }
            } else {
                // With no stored name, the first entry of SafetyIoItem.comboBoxItems is selected.
                selectionModel.select(0)
            }
        }
    }

    override fun onUndock() {
        super.onUndock()
        // Pairs with the addListener call in onDock.
        safetyIoSelectedItem.removeListener(safetyIoItemChangeListener)
    }

    /** All four points must be numbers, the sensitivity within 0..100, and no point on the first one. */
    override suspend fun onBeforeSave(isNew: Boolean, item: CollisionDetectionMuteZoneTiltedCuboid): Boolean {
        // The checks run in a fixed order (numeric axes, then sensitivity, then distances), and
        // each one stops the save at its first failure.
        val points = listOf(item.pose1, item.pose2, item.pose3, item.pose4)
        points.forEachIndexed { i, point ->
            listOf("X" to point.x, "Y" to point.y, "Z" to point.z).forEach { (axis, value) ->
                if (value.toDoubleOrNull() == null) {
                    // Names the failing axis as its point number and letter; for example, "abc" in
                    // point 3's Y gives "Point 3 Y".
                    popupView.warningMessage(template.get("MSG_WORKCELL_VAL_037", "Point ${i + 1} $axis"))
                    return false
                }
            }
        }
        val sensitivityData = item.sensitivityValue.toDoubleOrNull()
        // The range check is inclusive at both ends, so "0" and "100" pass and "100.5" fails.
        if (sensitivityData == null || sensitivityData < 0.0 || sensitivityData > 100.0) {
            popupView.warningMessage(template.get("MSG_WORKCELL_VAL_029"))
            return false
        }
        val p = points.map { Point3D(it.x.toDouble(), it.y.toDouble(), it.z.toDouble()) }
        // Points 2 to 4 are compared only with point 1. With point 1 at (0, 0, 0) and points 3 and
        // 4 both at (10, 0, 0), this check passes.
        if (p.drop(1).any { it.distance(p[0]) < 0.0001 }) {
            popupView.warningMessage(template.get("MSG_WORKCELL_VAL_030"))
            return false
        }
        // Returning true lets the save go ahead.
        return true
    }
}
