/*
 * Edits a spherical protected zone defined by two points and previews it live in the simulator.
 * Two PoseModel objects hold the coordinates as strings: the millimetre fields bind to them, and
 * the get-pose and reset buttons fill or clear them. onDock copies the item's values into these
 * models and then binds newItem to a binding. Each time that binding is recomputed after a change,
 * it builds an updated copy of the item, hides and redraws the zones, and marks the workspace as
 * changed. onBeforeSave blocks saving when a coordinate is not numeric or when the two points
 * coincide.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.combobox.applySidePopup
import dra.common.template
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.static_.robot.protectedZone.ProtectedZoneSphere
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.applyThreeDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.fxidUnitTextField
import dra.fx.actionFx
import dra.fx.disable
import dra.fx.fx
import dra.fx.setValue
import dra.fx.touchArm
import dra.node.common.TaskCoordinate
import dra.node.common.taskCoordinateConverter
import dra.smartcontroller.simulator.WorkCellSimulator
import dra.smartcontroller.view.workcellmanager.WorkCellSimulatorView
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemWithSimulatorEditView
import dra.smartcontroller.view.workcellmanager.components.taskToWorkcellCoordinate
import dra.smartcontroller.view.workcellmanager.components.workcellToTaskCoordinate
import dra.smartcontroller.view.workcellmanager.extension.EmptyCheckType
import dra.smartcontroller.view.workcellmanager.extension.addTransformTaskPoseListener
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
import org.funktionale.either.Disjunction
import tornadofx.asObservable
import tornadofx.bind
import tornadofx.get
import tornadofx.nonNullObjectBinding

@Deprecated(message = "안전영역 통합 / 수정화면은 제공하지 않는다.")
class ProtectedZoneSphereEditView : BaseWorkcellItemWithSimulatorEditView<ProtectedZoneSphere>() {

    override val root by fxml2<Parent>("/fxml/workcellmanager/item/protectedZoneSphereEditView.fxml")

    internal val robotInfo: RobotInfoController by inject()

    private val io: IoController by inject()

    private val popupView: PopupView by inject()

    override val simulatorPane by fxid<Parent>()

    private val coordinate: ComboBox<TaskCoordinate> by fxid()

    private val inProperty: AnchorPane by fxid()

    internal val viewAccordion: Accordion by fxid()

    internal val pose1pane: TitledPane by fxid()

    internal val pose2pane: TitledPane by fxid()

    /**
     * Created in code rather than loaded from FXML; init places both radio buttons in this group
     * and binds the group to isRadius.
     */
    private val group: ToggleGroup = ToggleGroup()

    private val radius: RadioButton by fxid()

    private val diameter: RadioButton by fxid()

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

    /**
     * Starts as true, but onDock overwrites it with the item's radiusSelected before newItem is
     * bound.
     */
    internal val isRadius = SimpleBooleanProperty(true)

    /**
     * Holds six string properties. Only x, y and z are edited here and written to the saved
     * PosePoint. a, b and c still count toward the reset button's enabled state and are set by
     * setValues.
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

    init {
        // The box lists every TaskCoordinate. It is bound to workspaceTaskCoordinate, so the
        // selection and that shared property follow each other, and onDock's assignment shows up
        // in the box.
        coordinate.items = TaskCoordinate.values().toList().asObservable()
        coordinate.converter = taskCoordinateConverter
        coordinate.bind(workspaceController.workspaceTaskCoordinate)
        val s = messages["W_TP_00158_01"]
        coordinate.applySidePopup(s)

        // The lambda gives the listener both pose models, each paired with the X, Y and Z axes. It
        // builds a fresh list each time it is called.
        coordinate.addTransformTaskPoseListener({
            listOf(
                pose1 to listOf(EmptyCheckType.X, EmptyCheckType.Y, EmptyCheckType.Z),
                pose2 to listOf(EmptyCheckType.X, EmptyCheckType.Y, EmptyCheckType.Z))
        }, this)

        // Radius gets true and diameter false, so with group bound to isRadius, each button
        // matches one state of that flag.
        radius.setValue(true)
        radius.toggleGroup = group
        diameter.setValue(false)
        diameter.toggleGroup = group

        group.bind(isRadius)

        // The button is disabled only while all six strings are empty. Filling any one of them,
        // even a, b or c from a fetched pose, enables it.
        btnPose1Reset.disableProperty().bind(
            pose1.x.isEmpty
                .and(pose1.y.isEmpty)
                .and(pose1.z.isEmpty)
                .and(pose1.a.isEmpty)
                .and(pose1.b.isEmpty)
                .and(pose1.c.isEmpty)
        )

        // Each field is bound to its string property and limited to the range -99999.999 to
        // 99999.999. The same setup is repeated for every axis of both points.
        pose1XField.bind(pose1.x)
        pose1XField.applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        pose1XSymbol.text = Millimeter.symbol
        pose1YField.bind(pose1.y)
        pose1YField.applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        pose1YSymbol.text = Millimeter.symbol
        pose1ZField.bind(pose1.z)
        pose1ZField.applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        pose1ZSymbol.text = Millimeter.symbol

        btnPose2Reset.disableProperty().bind(
            pose2.x.isEmpty
                .and(pose2.y.isEmpty)
                .and(pose2.z.isEmpty)
                .and(pose2.a.isEmpty)
                .and(pose2.b.isEmpty)
                .and(pose2.c.isEmpty)
        )

        pose2XField.bind(pose2.x)
        pose2XField.applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        pose2XSymbol.text = Millimeter.symbol
        pose2YField.bind(pose2.y)
        pose2YField.applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        pose2YSymbol.text = Millimeter.symbol
        pose2ZField.bind(pose2.z)
        pose2ZField.applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        pose2ZSymbol.text = Millimeter.symbol

        // Disabling this pane makes every control inside it inactive.
        inProperty.disable(true)

        btnPose1GetPose.touchArm()
        // The button expands pose 1's pane before copying the robot's current task pose into it,
        // so the filled fields are visible. The new values then feed the newItem binding.
        btnPose1GetPose.actionFx {
            viewAccordion.expandedPane = pose1pane
            pose1.setValues(robotInfo.taskPose)
        }

        btnPose1Reset.touchArm()
        // Reset clears pose 1 after bringing its pane into view. Afterwards the reset button
        // disables itself through the binding above.
        btnPose1Reset.actionFx {
            viewAccordion.expandedPane = pose1pane
            pose1.reset()
        }

        btnPose2GetPose.touchArm()
        // Works the same as the pose 1 buttons, but targets pose 2 and its pane.
        btnPose2GetPose.actionFx {
            viewAccordion.expandedPane = pose2pane
            pose2.setValues(robotInfo.taskPose)
        }

        btnPose2Reset.touchArm()
        btnPose2Reset.actionFx {
            viewAccordion.expandedPane = pose2pane
            pose2.reset()
        }
    }

    /**
     * isChange is cleared and every value is loaded before newItem is bound. Because of this
     * order, the loading assignments do not pass through the binding's side effects.
     */
    override fun onDock() {
        super.onDock()
        workspaceController.isChange.set(false)
        // The item stores a workcell coordinate, which is converted to a task coordinate here.
        // Through the bound combo box, this also changes the visible selection.
        workspaceController.workspaceTaskCoordinate.set(workcellToTaskCoordinate(parameter.item.coordinate))
        isRadius.value = parameter.item.radiusSelected
        pose1.x.value = parameter.item.pose1.x
        pose1.y.value = parameter.item.pose1.y
        pose1.z.value = parameter.item.pose1.z
        pose2.x.value = parameter.item.pose2.x
        pose2.y.value = parameter.item.pose2.y
        pose2.z.value = parameter.item.pose2.z

        // Each evaluation of this binding has side effects: it hides all zones, queues a redraw on
        // the FX thread and sets the change flag to true. The isChange false set above therefore
        // lasts only until the first evaluation.
        newItem.bind(
            nonNullObjectBinding(isRadius,
                pose1.x,
                pose1.y,
                pose1.z,
                pose2.x,
                pose2.y,
                pose2.z
            ) {
                // Only the x, y and z strings go into each PosePoint; the strings are passed
                // unparsed, so empty text can reach newItem and is caught only at save.
                val posePoint1 = PosePoint(
                    x = pose1.x.get(),
                    y = pose1.y.get(),
                    z = pose1.z.get()
                )

                val posePoint2 = PosePoint(
                    x = pose2.x.get(),
                    y = pose2.y.get(),
                    z = pose2.z.get()
                )

                // workspaceTaskCoordinate is read here but is not one of the binding's
                // dependencies. A coordinate change therefore reaches newItem only when one of the
                // listed properties also changes.
                val workcellCoordinate = taskToWorkcellCoordinate(workspaceController.workspaceTaskCoordinate.value)
                // Hiding runs immediately, while the redraw is queued with fx. As a result,
                // simulateZone and redrawZone run after this binding has returned.
                WorkCellSimulator.hideAllZones()
                fx {
                    simulateZone()
                    find<WorkCellSimulatorView>().redrawZone()
                }

                workspaceController.isChange.set(true)

                // The binding always yields a right value, never a left one. The copy keeps every
                // field of the docked item except the coordinate, the radius flag and the two
                // points.
                Disjunction.right(
                    parameter.item.copy(
                        coordinate = workcellCoordinate,
                        radiusSelected = isRadius.get(),
                        pose1 = posePoint1,
                        pose2 = posePoint2
                    )
                )
            }
        )
    }

    override suspend fun onBeforeSave(isNew: Boolean, item: ProtectedZoneSphere): Boolean {
        val x1 = item.pose1.x.toDoubleOrNull()
        val y1 = item.pose1.y.toDoubleOrNull()
        val z1 = item.pose1.z.toDoubleOrNull()

        val x2 = item.pose2.x.toDoubleOrNull()
        val y2 = item.pose2.y.toDoubleOrNull()
        val z2 = item.pose2.z.toDoubleOrNull()

        if (x1 == null) {
            popupView.warningMessage(template["MSG_WORKCELL_VAL_037", "Point 1 X"])
            return false
        }

        if (y1 == null) {
            popupView.warningMessage(template["MSG_WORKCELL_VAL_037", "Point 1 Y"])
            return false
        }

        if (z1 == null) {
            popupView.warningMessage(template["MSG_WORKCELL_VAL_037", "Point 1 Z"])
            return false
        }

        if (x2 == null) {
            popupView.warningMessage(template["MSG_WORKCELL_VAL_037", "Point 2 X"])
            return false
        }

        if (y2 == null) {
            popupView.warningMessage(template["MSG_WORKCELL_VAL_037", "Point 2 Y"])
            return false
        }

        if (z2 == null) {
            popupView.warningMessage(template["MSG_WORKCELL_VAL_037", "Point 2 Z"])
            return false
        }

        // The distance is Euclidean. Example: (0, 0, 0) and (0, 0, 0.00005) are 5.0E-5 apart and
        // are rejected, while (0, 0, 0) and (0, 0, 0.001) pass.
        val ps = Point3D(x1, y1, z1)
        val pe = Point3D(x2, y2, z2)

        // Both points (nearly) coincide
        if (ps.distance(pe) < 1.0E-4) {
            popupView.warningMessage(template.get("MSG_WORKCELL_VAL_030"))
            return false
        }
        // Reached only when all six coordinates parse and the two points are at least 1.0E-4
        // apart.
        return true
    }
}
