/*
 * Edit form for a sphere-type ToolOrientationLimitedZoneSphere. The constructor wires the FXML
 * controls to string and boolean properties. onDock copies the parameter item into those
 * properties and then binds newItem to a binding over them, so each later edit rebuilds the item
 * and redraws it in the simulator. onBeforeSave parses the strings of the item it is given and
 * refuses the save with a warning on the first check that fails. The get-pose buttons read the
 * robot pose in the coordinate chosen in the combo box, and onDock must run before newItem holds
 * anything.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.smartcontroller.simulator.WorkCellSimulator
import dra.fx.fx
import org.funktionale.either.Disjunction
import dra.smartcontroller.view.workcellmanager.components.taskToWorkcellCoordinate
import dra.common.combobox.applySidePopup
import dra.common.template
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.static_.robot.toolOrientationLimitedZone.ToolOrientationLimitedZoneSphere
import dra.engine.ImageInformationPopup
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.engine.imagePopup
import dra.engine.unit.extensions.Degree
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.applyDecimalPlaceField
import dra.engine.unit.extensions.applyThreeDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.fxidUnitTextField
import dra.fx.actionFx
import dra.fx.disable
import dra.fx.setValue
import dra.fx.touchArm
import dra.node.common.TaskCoordinate
import dra.node.common.taskCoordinateConverter
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemWithSimulatorEditView
import dra.smartcontroller.view.workcellmanager.components.workcellToTaskCoordinate
import dra.smartcontroller.view.workcellmanager.extension.EmptyCheckType
import dra.smartcontroller.view.workcellmanager.extension.addTransformTaskPoseListener
import dra.smartcontroller.view.workcellmanager.items.model.DirectionModel
import dra.smartcontroller.view.workcellmanager.items.model.PoseModel

import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.geometry.Point3D
import javafx.scene.Parent
import javafx.scene.control.Accordion
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.control.RadioButton
import javafx.scene.control.TextField
import javafx.scene.control.TitledPane
import javafx.scene.control.ToggleGroup
import javafx.scene.layout.AnchorPane
import javafx.scene.text.Text

import tornadofx.asObservable
import tornadofx.bind
import tornadofx.get
import tornadofx.nonNullObjectBinding

/**
 * 안전영역 통합 / 수정화면은 제공하지 않는다.
 */
@Deprecated("안전영역 통합 / 수정화면은 제공하지 않는다.")
class ToolOrientationLimitedZoneSphereEditView : BaseWorkcellItemWithSimulatorEditView<ToolOrientationLimitedZoneSphere>() {
    /**
     * Every `by fxid()` field below resolves against this loaded FXML tree, so each fxid in the
     * file must match a field name here.
     */
    override val root: Parent by fxml2("/fxml/workcellmanager/item/toolOrientationLimitedSphereEditView.fxml")

    /**
     * Internal rather than private, as are the accordion panes and models below. This makes them
     * visible to code in the same module, such as the handler and redraw classes that are handed
     * this view.
     */
    internal val robotInfo: RobotInfoController by inject()
    private val io: IoController by inject()
    /**
     * The only channel for the save-time warnings raised in onBeforeSave.
     */
    private val popupView: PopupView by inject()
    /**
     * Overrides the base class member and is taken from the same FXML tree as the other controls.
     */
    override val simulatorPane: Parent by fxid()

    /**
     * Lists every TaskCoordinate and is tied to the workspace task coordinate. That coordinate
     * also decides the frame in which the get-pose buttons read the robot.
     */
    private val coordinate: ComboBox<TaskCoordinate> by fxid()
    private val contentPane: AnchorPane by fxid()

    /**
     * Disabled once in init, which disables the controls it contains as well.
     */
    private val inProperty: AnchorPane by fxid()

    /**
     * The indentation mirrors the nesting of panes in the FXML. The get-pose buttons expand
     * pose1pane or pose2pane through this accordion.
     */
    internal val viewAccordion: Accordion by fxid()
        internal val pose1pane: TitledPane by fxid()
        internal val pose2pane: TitledPane by fxid()
        internal val axisAreaAccordion: Accordion by fxid()
            internal val axisArea: TitledPane by fxid()

    //INFO AREA
    private val btnInfoDirection: Button by fxid()
    private val btnGetAxis: Button by fxid()
    /**
     * Each direction field is tied to a DirectionModel string and limited in init to three
     * decimals within ±99999.999.
     */
    private val directionXField: UnitField<Millimeter, TextField> by fxidUnitTextField<Millimeter, TextField>(Millimeter)
    private val directionXSymbol: Text by fxid()
    private val directionYField: UnitField<Millimeter, TextField> by fxidUnitTextField<Millimeter, TextField>(Millimeter)
    private val directionYSymbol: Text by fxid()
    private val directionZField: UnitField<Millimeter, TextField> by fxidUnitTextField<Millimeter, TextField>(Millimeter)
    private val directionZSymbol: Text by fxid()
    private val btnInfoAngle: Button by fxid()
    /**
     * Limited in init to 0.0 through 180.0. The save check then also rejects both of those ends.
     */
    private val angleField: UnitField<Degree, TextField> by fxidUnitTextField<Degree, TextField>(Degree)
    /**
     * Created in code rather than taken from FXML. Both radio buttons join it in init, so only one
     * of radius and diameter can be selected.
     */
    private val group = ToggleGroup()
    private val radius: RadioButton by fxid()
    private val diameter: RadioButton by fxid()

    /**
     * Pose 1 controls. Get fills all six pose values from the robot, and reset clears them.
     */
    private val btnPose1GetPose: Button by fxid()
    private val btnPose1Reset: Button by fxid()
    private val pose1XField: UnitField<Millimeter, TextField> by fxidUnitTextField<Millimeter, TextField>(Millimeter)
    private val pose1XSymbol: Text by fxid()
    private val pose1YField: UnitField<Millimeter, TextField> by fxidUnitTextField<Millimeter, TextField>(Millimeter)
    private val pose1YSymbol: Text by fxid()
    private val pose1ZField: UnitField<Millimeter, TextField> by fxidUnitTextField<Millimeter, TextField>(Millimeter)
    private val pose1ZSymbol: Text by fxid()

    private val btnPose2GetPose: Button by fxid()
    private val btnPose2Reset: Button by fxid()
    private val pose2XField: UnitField<Millimeter, TextField> by fxidUnitTextField<Millimeter, TextField>(Millimeter)
    private val pose2XSymbol: Text by fxid()
    private val pose2YField: UnitField<Millimeter, TextField> by fxidUnitTextField<Millimeter, TextField>(Millimeter)
    private val pose2YSymbol: Text by fxid()
    private val pose2ZField: UnitField<Millimeter, TextField> by fxidUnitTextField<Millimeter, TextField>(Millimeter)
    private val pose2ZSymbol: Text by fxid()

    /**
     * Start values (direction 0, 0, 1 and angle 90) that are shown until onDock overwrites them
     * from the item.
     */
    internal val direction = DirectionModel(SimpleStringProperty("0.00"), SimpleStringProperty("0.00"), SimpleStringProperty("1.00"))
    internal val angle = SimpleStringProperty("90.00")
    internal val isRadius = SimpleBooleanProperty(true)
    /**
     * Six strings, but only x, y and z have fields and go into the saved item. The values a, b and
     * c are written only by the get-pose and reset buttons, and they count towards enabling the
     * reset button.
     */
    internal val pose1 = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""),
            SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""))
    internal val pose2 = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""),
            SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""))

    /**
     * Runs once at construction, before any onDock.
     */
    init {
        coordinate.apply {
            items = TaskCoordinate.values().toList().asObservable()
            converter = taskCoordinateConverter
            bind(workspaceController.workspaceTaskCoordinate)
            applySidePopup(messages["W_TP_00158_01"])
            // Hands the coordinate combo a listener that covers both pose models, each with the X,
            // Y and Z check types; a, b and c are not listed.
            addTransformTaskPoseListener({ listOf(
                    pose1 to listOf(EmptyCheckType.X, EmptyCheckType.Y, EmptyCheckType.Z),
                    pose2 to listOf(EmptyCheckType.X, EmptyCheckType.Y, EmptyCheckType.Z)
            ) }, this@ToolOrientationLimitedZoneSphereEditView)
        }

        directionXField.apply {
            bind(direction.x)
            // The same ±99999.999, three-decimal limit is applied to every direction and pose
            // coordinate field below.
            applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        }
        directionXSymbol.text = Millimeter.symbol
        directionYField.apply {
            bind(direction.y)
            applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        }
        directionYSymbol.text = Millimeter.symbol
        directionZField.apply {
            bind(direction.z)
            applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        }
        directionZSymbol.text = Millimeter.symbol

        // Uses the plain decimal-place field rather than the three-decimal one the coordinates
        // use.
        angleField.apply {
            bind(angle)
            applyDecimalPlaceField(SimpleObjectProperty(0.0), SimpleObjectProperty(180.0))
        }

        // Radius starts selected and diameter not. The group is then tied to isRadius, which
        // onDock sets from the item.
        group.apply {
            radius.setValue(true)
            radius.toggleGroup = this
            diameter.setValue(false)
            diameter.toggleGroup = this
            bind(isRadius)
        }

        // Disabled only while all six pose1 strings are empty, so any one non-empty value enables
        // it. After onDock loads pose1.x = "10", the button is enabled even though a, b and c are
        // empty.
        btnPose1Reset.disableProperty().bind(
                pose1.x.isEmpty
                        .and(pose1.y.isEmpty)
                        .and(pose1.z.isEmpty)
                        .and(pose1.a.isEmpty)
                        .and(pose1.b.isEmpty)
                        .and(pose1.c.isEmpty)
        )
        pose1XField.apply {
            bind(pose1.x)
            applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        }
        pose1XSymbol.text = Millimeter.symbol
        pose1YField.apply {
            bind(pose1.y)
            applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        }
        pose1YSymbol.text = Millimeter.symbol
        pose1ZField.apply {
            bind(pose1.z)
            applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        }
        pose1ZSymbol.text = Millimeter.symbol

        btnPose2Reset.disableProperty().bind(
                pose2.x.isEmpty
                        .and(pose2.y.isEmpty)
                        .and(pose2.z.isEmpty)
                        .and(pose2.a.isEmpty)
                        .and(pose2.b.isEmpty)
                        .and(pose2.c.isEmpty)
        )
        pose2XField.apply {
            bind(pose2.x)
            applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        }
        pose2XSymbol.text = Millimeter.symbol
        pose2YField.apply {
            bind(pose2.y)
            applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        }
        pose2YSymbol.text = Millimeter.symbol
        pose2ZField.apply {
            bind(pose2.z)
            applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        }
        pose2ZSymbol.text = Millimeter.symbol

        // Applied after the bindings above, so the controls inside this pane are already wired but
        // take no input.
        inProperty.disable(true)

        // Opens an information image over contentPane at the given offsets.
        btnInfoDirection.imagePopup(contentPane, ImageInformationPopup.ImgPopupSize.WCM_PROPERTY, 10, 100, "/static/images/info/wcm/info_jog_direction.jpg")

        // Fills the direction with the tool's current Z axis and opens the axis pane.
        btnGetAxis.actionFx { ToolOrientationLimitedZoneSphereEditViewApplyDirectionHandler(this@ToolOrientationLimitedZoneSphereEditView)(it) }

        // Same popup size as the direction info button, with a different vertical offset and
        // image.
        btnInfoAngle.imagePopup(contentPane, ImageInformationPopup.ImgPopupSize.WCM_PROPERTY, 10, 210, "/static/images/info/wcm/info_jog_angle.jpg")

        btnPose1GetPose.touchArm()
        btnPose1GetPose.actionFx {
            viewAccordion.expandedPane = pose1pane
            // Converts the combo's task coordinate to a workcell coordinate and reads the pose in
            // it. Indexes 0 to 5 fill x, y, z, a, b and c, so the returned pose must hold at least
            // six values.
            val pose = robotInfo.getCoordinatePose(taskToWorkcellCoordinate(workspaceController.workspaceTaskCoordinate.value))
            pose1.x.value = pose[0].toString()
            pose1.y.value = pose[1].toString()
            pose1.z.value = pose[2].toString()
            pose1.a.value = pose[3].toString()
            pose1.b.value = pose[4].toString()
            pose1.c.value = pose[5].toString()
        }

        btnPose1Reset.touchArm()
        btnPose1Reset.actionFx {
            // Clearing all six strings also disables this button again through the binding above.
            pose1.x.value = ""
            pose1.y.value = ""
            pose1.z.value = ""
            pose1.a.value = ""
            pose1.b.value = ""
            pose1.c.value = ""
        }

        btnPose2GetPose.touchArm()
        btnPose2GetPose.actionFx {
            viewAccordion.expandedPane = pose2pane
            // Same read as pose 1, taken at the moment of the click, so two clicks without moving
            // the robot give two equal points, which onBeforeSave rejects.
            val pose = robotInfo.getCoordinatePose(taskToWorkcellCoordinate(workspaceController.workspaceTaskCoordinate.value))
            pose2.x.value = pose[0].toString()
            pose2.y.value = pose[1].toString()
            pose2.z.value = pose[2].toString()
            pose2.a.value = pose[3].toString()
            pose2.b.value = pose[4].toString()
            pose2.c.value = pose[5].toString()
        }

        btnPose2Reset.touchArm()
        btnPose2Reset.actionFx {
            pose2.x.value = ""
            pose2.y.value = ""
            pose2.z.value = ""
            pose2.a.value = ""
            pose2.b.value = ""
            pose2.c.value = ""
        }
    }

    /**
     * Loads the item first and binds newItem last.
     */
    override fun onDock() {
        super.onDock()

        // Starts the page as unchanged. The newItem binding sets it back to true whenever it
        // recomputes.
        workspaceController.isChange.set(false)

        // Stored in workcell form, the coordinate is converted to the task form the combo box and
        // workspace use.
        workspaceController.workspaceTaskCoordinate.set(workcellToTaskCoordinate(parameter.item.coordinate))
        direction.x.value = parameter.item.direction.x
        direction.y.value = parameter.item.direction.y
        direction.z.value = parameter.item.direction.z
        angle.value = parameter.item.angle
        isRadius.value = parameter.item.radiusSelected
        // Only x, y and z of each pose are loaded; a, b and c keep whatever the view held before.
        pose1.x.value = parameter.item.pose1.x
        pose1.y.value = parameter.item.pose1.y
        pose1.z.value = parameter.item.pose1.z
        pose2.x.value = parameter.item.pose2.x
        pose2.y.value = parameter.item.pose2.y
        pose2.z.value = parameter.item.pose2.z

        // Depends on exactly these eleven properties. Changing any of them invalidates the
        // binding, and the lambda reruns when newItem is read. The coordinate is not a dependency,
        // but the lambda reads its current value each time.
        newItem.bind(nonNullObjectBinding(
                direction.x,
                direction.y,
                direction.z,
                angle,
                isRadius,
                pose1.x,
                pose1.y,
                pose1.z,
                pose2.x,
                pose2.y,
                pose2.z
        ) {
            // Shows the edited zone in the 3D view and marks the page changed. copy keeps every
            // other field of the loaded item, such as its name, as it was. The coordinate is the
            // one chosen; direction, angle, radius choice and the X/Y/Z of both poses come from
            // the view.
            WorkCellSimulator.hideAllZones()
            // The redraw is passed to fx, which keeps the simulator drawing separate from the
            // binding evaluation that triggers it.
            fx { ToolOrientationLimitedZoneSphereEditViewRedrawZone(this@ToolOrientationLimitedZoneSphereEditView)() }
            workspaceController.isChange.set(true)
            // The binding always yields the right side. Field values are only checked later, in
            // onBeforeSave.
            Disjunction.right(parameter.item.copy(
                    coordinate = taskToWorkcellCoordinate(workspaceController.workspaceTaskCoordinate.value),
                    direction = parameter.item.direction.copy(
                            x = direction.x.value,
                            y = direction.y.value,
                            z = direction.z.value
                    ),
                    angle = angle.value,
                    radiusSelected = isRadius.value,
                    pose1 = parameter.item.pose1.copy(
                            x = pose1.x.value,
                            y = pose1.y.value,
                            z = pose1.z.value
                    ),
                    pose2 = parameter.item.pose2.copy(
                            x = pose2.x.value,
                            y = pose2.y.value,
                            z = pose2.z.value
                    )
            ))
        })
    }

    override suspend fun onBeforeSave(isNew: Boolean, item: ToolOrientationLimitedZoneSphere): Boolean {

        val x1 = item.pose1.x.toDoubleOrNull()
        val y1 = item.pose1.y.toDoubleOrNull()
        val z1 = item.pose1.z.toDoubleOrNull()

        val x2 = item.pose2.x.toDoubleOrNull()
        val y2 = item.pose2.y.toDoubleOrNull()
        val z2 = item.pose2.z.toDoubleOrNull()

        val dx = item.direction.x.toDoubleOrNull()
        val dy = item.direction.y.toDoubleOrNull()
        val dz = item.direction.z.toDoubleOrNull()

        val angleData = item.angle.toDoubleOrNull()

        // The order is point 1, then point 2, then direction X/Y/Z, then the angle; the warning
        // names the first unparsable value.
        if(x1 == null) {
            popupView.warningMessage(template.get("MSG_WORKCELL_VAL_037", "Point 1 X"))
            return false
        } else if(y1 == null) {
            popupView.warningMessage(template.get("MSG_WORKCELL_VAL_037", "Point 1 Y"))
            return false
        } else if(z1 == null) {
            popupView.warningMessage(template.get("MSG_WORKCELL_VAL_037", "Point 1 Z"))
            return false
        } else if(x2 == null) {
            popupView.warningMessage(template.get("MSG_WORKCELL_VAL_037", "Point 2 X"))
            return false
        } else if(y2 == null) {
            popupView.warningMessage(template.get("MSG_WORKCELL_VAL_037", "Point 2 Y"))
            return false
        } else if(z2 == null) {
            popupView.warningMessage(template.get("MSG_WORKCELL_VAL_037", "Point 2 Z"))
            return false
        } else if(dx == null) {
            popupView.warningMessage(template.get("MSG_WORKCELL_VAL_037", "Direction X"))
            return false
        } else if(dy == null) {
            popupView.warningMessage(template.get("MSG_WORKCELL_VAL_037", "Direction Y"))
            return false
        } else if(dz == null) {
            popupView.warningMessage(template.get("MSG_WORKCELL_VAL_037", "Direction Z"))
            return false
        } else if(angleData == null) {
            // The angle label comes from the message bundle, while the other labels are fixed
            // English text.
            popupView.warningMessage(template.get("MSG_WORKCELL_VAL_037", messages["W_TP_00054_01"]))
            return false
        } else if(angleData <= 0.0 || angleData >= 180.0) {
            popupView.warningMessage(template.get("MSG_WORKCELL_VAL_041"))
            return false
        } else {
            val dir = Point3D(dx, dy, dz)
            // JavaFX Point3D.normalize returns a zero vector for zero length and a unit vector
            // otherwise, so this test fails only for a zero direction. For example, (0, 0, 0)
            // gives magnitude 0 and a warning, while (0, 0, 0.001) normalizes to (0, 0, 1) and
            // passes.
            if(dir.normalize().magnitude() < 0.0001) {
                popupView.warningMessage(template.get("MSG_WORKCELL_VAL_042"))
                return false
            } else {
                val ps = Point3D(x1, y1, z1)
                val pe = Point3D(x2, y2, z2)
                // The two points must be at least 0.0001 apart. Point 1 (100, 0, 50) and point 2
                // (100, 0, 50) give a distance of 0 and are rejected.
                if(ps.distance(pe) < 0.0001) {
                    popupView.warningMessage(template.get("MSG_WORKCELL_VAL_030"))
                    return false
                }
            }

        }

        // Reached only when every parse and range check above has passed.
        return true
    }
}
