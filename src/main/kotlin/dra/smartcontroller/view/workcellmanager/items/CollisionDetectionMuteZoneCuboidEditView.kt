/*
 * Edits a collision-detection mute zone shaped as a cuboid that is defined by two corner points.
 * The FXML controls are two-way bound to `sensitivity`, `pose1`, `pose2` and the safety-input
 * properties. `onDock` copies the stored item into those properties and then binds `newItem`, so
 * any later edit rebuilds the result. `onUndock` detaches the safety-input listener that `onDock`
 * attached, which keeps exactly one registration per dock. `onBeforeSave` rejects the item with a
 * warning popup when a coordinate or the sensitivity does not parse, or when the corners coincide.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.combobox.applySidePopup
import dra.common.template
import dra.common.textfield.applyPositiveIntegerOnlyField
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.static_.robot.collisionDetectionMuteZone.CollisionDetectionMuteZoneCuboid
import dra.engine.communicator.RobotInfoController
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.applyThreeDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.fxidUnitTextField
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
 * Collision detection mute zone, cuboid: the zone between two taught corners, with the collision
 * sensitivity used inside it and the safety input that enables it.
 */
class CollisionDetectionMuteZoneCuboidEditView :
    BaseWorkcellItemWithSimulatorEditView<CollisionDetectionMuteZoneCuboid>() {

    /**
     * The `fxid` delegates below resolve against the nodes loaded from this FXML, so each field
     * name must match an fx:id in that file.
     */
    override val root: Parent by fxml2("/fxml/workcellmanager/item/collisionDetectionCuboidEditView.fxml")

    internal val robotInfo: RobotInfoController by inject()
    private val popupView: PopupView by inject()

    override val simulatorPane: Parent by fxid()

    /**
     * The task-coordinate choice is shared with the workspace through `workspaceTaskCoordinate`
     * rather than stored in this view.
     */
    private val coordinate: ComboBox<TaskCoordinate> by fxid()

    private val inProperty: AnchorPane by fxid()
    internal val viewAccordion: Accordion by fxid()
    internal val pose1pane: TitledPane by fxid()
    internal val pose2pane: TitledPane by fxid()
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

    private val safetyIoCb: ComboBox<SafetyIoInputItemType> by fxid()

    /**
     * Holds the sensitivity text as loaded in `onDock`, so it keeps that value while the user
     * edits `sensitivity.value`.
     */
    internal val oldSensitivity = SimpleStringProperty("1")
    /**
     * The arguments are, in order: the use flag (off), the range labels "1.0" and "100.0", and the
     * current value "1".
     */
    internal val sensitivity = SensitivityModel(
        SimpleBooleanProperty(false), SimpleStringProperty("1.0"), SimpleStringProperty("100.0"), SimpleStringProperty("1")
    )
    /**
     * Six empty strings start the model; only x, y and z are bound to fields in this view.
     */
    internal val pose1 = PoseModel(
        SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""),
        SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty("")
    )
    internal val pose2 = PoseModel(
        SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""),
        SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty("")
    )
    /**
     * Holds the packet value of the safety input and is one of the dependencies of the `newItem`
     * binding.
     */
    internal val safetyIoProperty = SimpleIntegerProperty(0)
    /**
     * Starts at NOT_USED until `onDock` selects the stored input or the first combo item.
     */
    internal val safetyIoSelectedItem = SimpleObjectProperty(SafetyIoInputItemType.NOT_USED)

    /**
     * Created once per view instance, so the same listener object can be added in `onDock` and
     * removed in `onUndock`.
     */
    private val safetyIoItemChangeListener = SafetyIoChangeListener<SafetyIoInputItemType>(this)

    init {
        coordinate.apply {
            items = TaskCoordinate.values().toList().asObservable()
            converter = taskCoordinateConverter
            // The combo box follows the workspace coordinate, so setting that property in `onDock`
            // also updates this selection.
            bind(workspaceController.workspaceTaskCoordinate)
            applySidePopup(messages["W_TP_00158_01"])
            addTransformTaskPoseListener(PoseEmptyChecks(this@CollisionDetectionMuteZoneCuboidEditView, this@CollisionDetectionMuteZoneCuboidEditView),
                this@CollisionDetectionMuteZoneCuboidEditView)
        }

        // The checkbox, range labels and field are two-way bound, so loading values into
        // `sensitivity` in `onDock` fills the controls directly.
        sensitivityUse.selectedProperty().bindBidirectional(sensitivity.isUse)
        sensitivityStart.textProperty().bindBidirectional(sensitivity.startValue)
        sensitivityEnd.textProperty().bindBidirectional(sensitivity.endValue)
        sensitivityField.textProperty().bindBidirectional(sensitivity.value)
        sensitivitySlider.valueProperty().addListener(SensitivityFieldUpdater(this))
        sensitivityField.textProperty().addListener(SensitivitySliderSync(this))
        // The sensitivity field accepts only whole numbers from 1 to 100.
        sensitivityField.applyPositiveIntegerOnlyField(min = SimpleObjectProperty(1.0), max = SimpleObjectProperty(100.0))
        // While the use checkbox is unticked, both the field and the slider are disabled.
        sensitivityField.disableProperty().bind(sensitivity.isUse.not())
        sensitivitySlider.disableProperty().bind(sensitivity.isUse.not())

        // Pairs each corner model with its three fields; for example, `pose2XField` is bound to
        // `pose2.x`.
        listOf(pose1 to listOf(pose1XField, pose1YField, pose1ZField), pose2 to listOf(pose2XField, pose2YField, pose2ZField)).forEach { (pose, fields) ->
            fields.zip(listOf(pose.x, pose.y, pose.z)).forEach { (field, value) ->
                field.bind(value)
                // Each coordinate field is limited to ±99999.999 with three decimal places.
                field.applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), upperLimit = SimpleObjectProperty(99999.999))
            }
        }
        // All six unit labels show the millimetre symbol.
        listOf(pose1XSymbol, pose1YSymbol, pose1ZSymbol, pose2XSymbol, pose2YSymbol, pose2ZSymbol).forEach { it.text = Millimeter.symbol }
        // A reset button is disabled only while x, y and z of its corner are all empty.
        btnPose1Reset.disableProperty().bind(pose1.x.isEmpty.and(pose1.y.isEmpty).and(pose1.z.isEmpty))
        btnPose2Reset.disableProperty().bind(pose2.x.isEmpty.and(pose2.y.isEmpty).and(pose2.z.isEmpty))

        inProperty.disable(true)

        // Each button is wired with `touchArm` and gets its own handler for loading a corner from
        // the workspace or clearing it.
        btnPose1GetPose.touchArm()
        btnPose1GetPose.setOnAction { loadPose1FromWorkspace(it) }
        btnPose1Reset.touchArm()
        btnPose1Reset.setOnAction { resetPose1(it) }
        btnPose2GetPose.touchArm()
        btnPose2GetPose.setOnAction { loadPose2FromWorkspace(it) }
        btnPose2Reset.touchArm()
        btnPose2Reset.setOnAction { resetPose2(it) }
    }

    /**
     * Loads the item passed as a parameter into the bound properties and then binds `newItem` to
     * rebuild from them.
     */
    override fun onDock() {
        super.onDock()
        // The workspace change flag is cleared before the stored values are written into the
        // properties.
        workspaceController.isChange.set(false)
        workspaceController.workspaceTaskCoordinate.set(workcellToTaskCoordinate(parameter.item.coordinate))

        sensitivity.isUse.value = parameter.item.sensitivityUse
        sensitivity.value.value = parameter.item.sensitivityValue
        oldSensitivity.value = parameter.item.sensitivityValue
        // Text that does not parse puts the slider at 1.0.
        sensitivitySlider.value = parameter.item.sensitivityValue.toDoubleOrNull() ?: 1.0

        pose1.x.value = parameter.item.pose1.x.toDoubleString()
        pose1.y.value = parameter.item.pose1.y.toDoubleString()
        pose1.z.value = parameter.item.pose1.z.toDoubleString()
        pose2.x.value = parameter.item.pose2.x.toDoubleString()
        pose2.y.value = parameter.item.pose2.y.toDoubleString()
        pose2.z.value = parameter.item.pose2.z.toDoubleString()

        safetyIoProperty.value = parameter.item.safetyIo

        // Only x, y and z of each corner are taken back; the coordinate follows the workspace's.
        newItem.bind(
            nonNullObjectBinding(
                workspaceController.workspaceTaskCoordinate,
                sensitivity.isUse, sensitivity.value,
                pose1.x, pose1.y, pose1.z,
                pose2.x, pose2.y, pose2.z,
                safetyIoProperty, safetyIoSelectedItem
            ) {
                // The builder is called with a new `SimpleBooleanProperty` each time any
                // dependency listed above changes.
                MuteZoneResultBuilder(this@CollisionDetectionMuteZoneCuboidEditView)(SimpleBooleanProperty())
            }
        )

        with(safetyIoCb) {
            applySidePopup(messages["W_TP_00694_01"])
            items = SafetyIoItem.comboBoxItems
            bind(safetyIoSelectedItem)
            // The listener is attached before the initial selection is set, so it also sees that
            // first change.
            safetyIoSelectedItem.addListener(safetyIoItemChangeListener)
            // With a stored safety-input name, the type whose packet value equals the stored
            // `safetyIo` is selected; `first` throws if no type matches. Otherwise the first combo
            // item is selected.
            if (parameter.item.safetyIoName.isNotEmpty()) {
                safetyIoSelectedItem.value = SafetyIoInputItemType.values().first { it.packetValue == parameter.item.safetyIo }
            } else {
                selectionModel.select(0)
            }
        }
    }

    /**
     * Removes the listener added in `onDock`, so docking again does not register it twice.
     */
    override fun onUndock() {
        super.onUndock()
        safetyIoSelectedItem.removeListener(safetyIoItemChangeListener)
    }

    /** Both corners must be numbers, the sensitivity within 0..100, and the corners apart. */
    override suspend fun onBeforeSave(isNew: Boolean, item: CollisionDetectionMuteZoneCuboid): Boolean {
        // Parses the six coordinates in a fixed order that matches `names`, so the first null
        // index names the bad field. For example, "abc" in pose1.y gives index 1, and the warning
        // names "Point 1 Y".
        val values = listOf(item.pose1.x, item.pose1.y, item.pose1.z, item.pose2.x, item.pose2.y, item.pose2.z).map { it.toDoubleOrNull() }
        val names = listOf("Point 1 X", "Point 1 Y", "Point 1 Z", "Point 2 X", "Point 2 Y", "Point 2 Z")
        values.indexOfFirst { it == null }.takeIf { it >= 0 }?.let {
            popupView.warningMessage(template.get("MSG_WORKCELL_VAL_037", names[it]))
            return false
        }
        // Accepts any value from 0 through 100, both ends included.
        val sensitivityData = item.sensitivityValue.toDoubleOrNull()
        if (sensitivityData == null || sensitivityData < 0.0 || sensitivityData > 100.0) {
            popupView.warningMessage(template.get("MSG_WORKCELL_VAL_029"))
            return false
        }
        // Destructuring takes only the first five values, so the second corner's z is read as
        // `values[5]`.
        val (x1, y1, z1, x2, y2) = values.map { it!! }
        // Corners closer than 0.0001 count as the same point; for example, (0,0,0) and
        // (0,0,0.00005) are rejected.
        if (Point3D(x1, y1, z1).distance(Point3D(x2, y2, values[5]!!)) < 0.0001) {
            popupView.warningMessage(template.get("MSG_WORKCELL_VAL_030"))
            return false
        }
        return true
    }
}
