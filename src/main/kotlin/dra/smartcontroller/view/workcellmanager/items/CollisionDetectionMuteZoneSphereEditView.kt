/*
 * Edits a sphere-shaped collision-detection mute zone built from two points, a radius-or-diameter
 * choice, a sensitivity setting and a safety IO input. The init block wires the FXML controls to
 * wrapper properties (pose1, pose2, sensitivity, isRadius, safetyIoProperty). onDock loads the
 * stored item into those wrappers and then binds newItem, so a change in any listed wrapper
 * rebuilds the zone through ZoneBindingLambda. The safety IO combo reaches safetyIoProperty
 * through a listener that onDock adds and onUndock removes, so these two calls must come in pairs.
 * onBeforeSave checks the item about to be saved and stops at the first failed rule, showing one
 * warning and returning false.
 */
package dra.smartcontroller.view.workcellmanager.items

import org.funktionale.either.Disjunction
import dra.common.combobox.applySidePopup
import dra.common.template
import dra.common.textfield.applyPositiveIntegerOnlyField
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.static_.robot.collisionDetectionMuteZone.CollisionDetectionMuteZoneSphere
import dra.engine.communicator.RobotInfoController
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.applyThreeDecimalPlaceField
import dra.engine.unit.extensions.fxidUnitTextField
import dra.engine.unit.extensions.bind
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
import dra.smartcontroller.view.workcellmanager.extension.toDoubleString
import dra.smartcontroller.view.workcellmanager.items.model.PoseModel
import dra.smartcontroller.view.workcellmanager.items.model.SafetyIoItem
import dra.smartcontroller.view.workcellmanager.items.model.SafetyIoItem.SafetyIoInputItemType
import dra.smartcontroller.view.workcellmanager.items.model.SensitivityModel

import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleIntegerProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.beans.value.ChangeListener
import javafx.geometry.Point3D
import javafx.scene.Parent
import javafx.scene.control.Accordion
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.control.RadioButton
import javafx.scene.control.Slider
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
 * 충돌 감지 뮤트존 구형 편집 화면
 *
 * 안전영역 통합 / 수정화면은 제공하지 않는다.
 */
@Deprecated("안전영역 통합 / 수정화면은 제공하지 않는다.")
internal class CollisionDetectionMuteZoneSphereEditView :
    BaseWorkcellItemWithSimulatorEditView<CollisionDetectionMuteZoneSphere>() {

    /**
     * Every control declared with fxid below is looked up in this layout by its property name, so
     * renaming a field also needs a matching fx:id in the FXML.
     */
    override val root: Parent by fxml2("/fxml/workcellmanager/item/collisionDetectionSphereEditView.fxml")

    /**
     * Supplies taskPose to both Get Pose buttons, which copy its indices 0 to 5 into x, y, z, a, b
     * and c.
     */
    internal val robotInfo: RobotInfoController by inject()
    private val popupView: PopupView by inject()

    override val simulatorPane: Parent by fxid()

    private val coordinate: ComboBox<TaskCoordinate> by fxid()

    private val inProperty: AnchorPane by fxid()
    internal val viewAccordion: Accordion by fxid()
    internal val pose1pane: TitledPane by fxid()
    internal val pose2pane: TitledPane by fxid()
    /**
     * Created in code rather than in the FXML; init puts both radio buttons into it, so only one
     * of them can be selected at a time.
     */
    private val group: ToggleGroup = ToggleGroup()
    private val radius: RadioButton by fxid()
    private val diameter: RadioButton by fxid()
    private val sensitivityUse: CheckBox by fxid()
    private val sensitivitySlider: Slider by fxid()
    private val sensitivityStart: Label by fxid()
    private val sensitivityEnd: Label by fxid()
    private val sensitivityField: TextField by fxid()

    private val btnPose1GetPose: Button by fxid()
    private val btnPose1Reset: Button by fxid()

    // pose1
    private val pose1XField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose1XSymbol: Text by fxid()
    private val pose1YField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose1YSymbol: Text by fxid()
    private val pose1ZField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose1ZSymbol: Text by fxid()

    private val btnPose2GetPose: Button by fxid()
    private val btnPose2Reset: Button by fxid()

    // pose2
    private val pose2XField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose2XSymbol: Text by fxid()
    private val pose2YField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose2YSymbol: Text by fxid()
    private val pose2ZField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose2ZSymbol: Text by fxid()

    private val safetyIoCb: ComboBox<SafetyIoInputItemType> by fxid()

    // wrapper
    internal val oldSensitivity = SimpleStringProperty("1")

    internal val isRadius = SimpleBooleanProperty(true)
    /**
     * Holds, in order: use flag off, start label "1.0", end label "100.0" and a value of "1". The
     * two labels are bound to the text under the slider's ends.
     */
    internal val sensitivity = SensitivityModel(
        SimpleBooleanProperty(false),
        SimpleStringProperty("1.0"),
        SimpleStringProperty("100.0"),
        SimpleStringProperty("1")
    )

    /**
     * Six string axes, where an empty string means unset. onDock loads only x, y and z, and only
     * those three feed newItem. a, b and c are filled only by Get Pose and cleared by Reset, so
     * they matter only for the Reset button, which is disabled while all six are empty.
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
     * Holds the packetValue of the chosen SafetyIoInputItemType and stays 0 until onDock loads the
     * item.
     */
    internal val safetyIoProperty = SimpleIntegerProperty(0)
    internal val safetyIoSelectedItem = SimpleObjectProperty(SafetyIoInputItemType.NOT_USED)

    /**
     * Kept in a field so that onUndock can remove this same instance; a new lambda on each dock
     * could never be removed and would pile up.
     */
    private val safetyIoItemChangeListener =
        ChangeListener<SafetyIoInputItemType> { _, _, newValue -> safetyIoProperty.value = newValue.packetValue }

    init {
        // coordinate combo
        coordinate.apply {
            // Lists every TaskCoordinate. The binding ties the combo to workspaceTaskCoordinate,
            // which onDock sets from the item.
            items = TaskCoordinate.values().toList().asObservable()
            converter = taskCoordinateConverter
            bind(workspaceController.workspaceTaskCoordinate)
            applySidePopup(messages["W_TP_00158_01"])
            // Both poses are passed with only their X, Y and Z axes; a, b and c are not listed.
            addTransformTaskPoseListener(
                {
                    listOf(
                        pose1 to listOf(EmptyCheckType.X, EmptyCheckType.Y, EmptyCheckType.Z),
                        pose2 to listOf(EmptyCheckType.X, EmptyCheckType.Y, EmptyCheckType.Z)
                    )
                },
                this@CollisionDetectionMuteZoneSphereEditView
            )
        }

        // radius & diameter
        group.apply {
            radius.apply {
                // Starts selected to match the true default of isRadius; onDock later overwrites
                // that value from the item.
                setValue(true)
                toggleGroup = group
            }

            diameter.apply {
                setValue(false)
                toggleGroup = group
            }

            bind(isRadius)
        }

        // sensitivity
        sensitivity.apply {
            sensitivityUse.let {
                // Bidirectional, so the value written in onDock shows in the checkbox and a user
                // click writes back into the model.
                it.selectedProperty().bindBidirectional(sensitivity.isUse)
            }
            sensitivityStart.let {
                it.textProperty().bindBidirectional(sensitivity.startValue)
            }
            sensitivityEnd.let {
                it.textProperty().bindBidirectional(sensitivity.endValue)
            }
            sensitivityField.let { textField ->
                textField.textProperty().bindBidirectional(sensitivity.value)
            }

            // sensitivity slider listener
            sensitivitySlider.valueProperty().addListener { _, _, newValue ->
                val validNumber: Int = newValue.toInt().let {
                    // Truncates the slider value and raises anything below 1 to 1: 0.4 gives 0 and
                    // then 1, while 57.9 gives 57.
                    if (it < 1) 1 else it
                }

                // The field listener below then sets the slider to 57.0. That fires this listener
                // once more, but it writes the same "57", so no further change event follows and
                // the loop ends. Empty or non-numeric field text moves the slider to 1.0.
                sensitivityField.text = validNumber.toString()
            }

            // sensitivity field listener
            sensitivityField.textProperty().addListener { _, _, newValue ->
                sensitivitySlider.valueProperty().set(newValue.toDoubleOrNull() ?: 1.0)
            }

            // Accepts only positive whole numbers from 1 to 100 typed into the field.
            sensitivityField.applyPositiveIntegerOnlyField(
                min = SimpleObjectProperty(1.0),
                max = SimpleObjectProperty(100.0)
            )

            // Field and slider are disabled unless the use flag is on, but sensitivity.value still
            // feeds the newItem binding while they are disabled.
            sensitivityField.disableProperty().bind(sensitivity.isUse.not())
            sensitivitySlider.disableProperty().bind(sensitivity.isUse.not())
        }

        // pose1
        btnPose1Reset.disableProperty().bind(
            pose1.x.isEmpty
                .and(pose1.y.isEmpty)
                .and(pose1.z.isEmpty)
                .and(pose1.a.isEmpty)
                .and(pose1.b.isEmpty)
                .and(pose1.c.isEmpty)
        )

        // Binds the text to pose1.x and limits input to three decimal places within plus or minus
        // 99999.999 mm; the other five axis fields repeat this setup.
        pose1XField.apply {
            bind(pose1.x)
            applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), upperLimit = SimpleObjectProperty(99999.999))
        }

        // Set once, because every position field is fixed to Millimeter.
        pose1XSymbol.text = Millimeter.symbol

        pose1YField.apply {
            bind(pose1.y)
            applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), upperLimit = SimpleObjectProperty(99999.999))
        }

        pose1YSymbol.text = Millimeter.symbol

        pose1ZField.apply {
            bind(pose1.z)
            applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), upperLimit = SimpleObjectProperty(99999.999))
        }

        pose1ZSymbol.text = Millimeter.symbol

        // pose2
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
            applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), upperLimit = SimpleObjectProperty(99999.999))
        }

        pose2XSymbol.text = Millimeter.symbol

        pose2YField.apply {
            bind(pose2.y)
            applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), upperLimit = SimpleObjectProperty(99999.999))
        }

        pose2YSymbol.text = Millimeter.symbol

        pose2ZField.apply {
            bind(pose2.z)
            applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), upperLimit = SimpleObjectProperty(99999.999))
        }

        pose2ZSymbol.text = Millimeter.symbol

        inProperty.disable(true)

        btnPose1GetPose.apply {
            touchArm()
            actionFx {
                // Copies all six values as text, so taskPose must hold at least six entries or the
                // indexing throws. Because x, y and z are bound, newItem is rebuilt right after.
                robotInfo.taskPose.let { pose ->
                    pose1.x.value = pose[0].toString()
                    pose1.y.value = pose[1].toString()
                    pose1.z.value = pose[2].toString()
                    pose1.a.value = pose[3].toString()
                    pose1.b.value = pose[4].toString()
                    pose1.c.value = pose[5].toString()
                }
            }
        }
        btnPose1Reset.apply {
            touchArm()
            actionFx {
                // Clears all six axes, which disables this button through its binding.
                // onBeforeSave refuses the cleared X, Y and Z because they are no longer numbers.
                pose1.x.value = ""
                pose1.y.value = ""
                pose1.z.value = ""
                pose1.a.value = ""
                pose1.b.value = ""
                pose1.c.value = ""
            }
        }

        btnPose2GetPose.apply {
            touchArm()
            actionFx {
                robotInfo.taskPose.let { pose ->
                    pose2.x.value = pose[0].toString()
                    pose2.y.value = pose[1].toString()
                    pose2.z.value = pose[2].toString()
                    pose2.a.value = pose[3].toString()
                    pose2.b.value = pose[4].toString()
                    pose2.c.value = pose[5].toString()
                }
            }
        }
        btnPose2Reset.apply {
            touchArm()
            actionFx {
                pose2.x.value = ""
                pose2.y.value = ""
                pose2.z.value = ""
                pose2.a.value = ""
                pose2.b.value = ""
                pose2.c.value = ""
            }
        }
    }

    /**
     * The stored values are loaded before newItem is bound, so these writes do not rebuild the
     * zone one by one.
     */
    override fun onDock() {
        super.onDock()
        workspaceController.isChange.set(false)
        // Converts the item's workcell coordinate into a TaskCoordinate; the combo shows it
        // through its binding.
        workspaceController.workspaceTaskCoordinate.set(workcellToTaskCoordinate(parameter.item.coordinate))

        isRadius.value = parameter.item.radiusSelected
        sensitivity.isUse.value = parameter.item.sensitivityUse
        // This passes through the bound field and its listener to the slider, and the slider
        // listener writes back the whole number, so a stored "37.5" ends up as "37".
        sensitivity.value.value = parameter.item.sensitivityValue
        oldSensitivity.value = parameter.item.sensitivityValue
        sensitivitySlider.value = parameter.item.sensitivityValue.toDouble()

        // Only x, y and z are loaded, so a, b and c stay empty until Get Pose fills them.
        pose1.x.value = parameter.item.pose1.x.toDoubleString()
        pose1.y.value = parameter.item.pose1.y.toDoubleString()
        pose1.z.value = parameter.item.pose1.z.toDoubleString()
        pose2.x.value = parameter.item.pose2.x.toDoubleString()
        pose2.y.value = parameter.item.pose2.y.toDoubleString()
        pose2.z.value = parameter.item.pose2.z.toDoubleString()

        // The combo setup below can overwrite this through its listener once a selection is made.
        safetyIoProperty.value = parameter.item.safetyIo

        // Rebuilds the edited item whenever any listed property changes (ZoneBindingLambda): x, y
        // and z of each pose, the chosen coordinate and the safety values; the zone is redrawn in
        // the 3D view and the page marked changed.
        newItem.bind(
            nonNullObjectBinding(
                isRadius,
                sensitivity.isUse, sensitivity.value,
                pose1.x, pose1.y, pose1.z,
                pose2.x, pose2.y, pose2.z,
                safetyIoProperty
            ) {
                // A new SimpleBooleanProperty is passed on every evaluation. The result is cast to
                // CollisionDetectionMuteZoneSphere, which throws if ZoneBindingLambda yields
                // another type, and is then wrapped as a right Disjunction.
                Disjunction.right(ZoneBindingLambda(this@CollisionDetectionMuteZoneSphereEditView)(SimpleBooleanProperty()).value as CollisionDetectionMuteZoneSphere)
            }
        )

        // safety io combo
        with(safetyIoCb) {
            applySidePopup(messages["W_TP_00694_01"])
            items = SafetyIoItem.comboBoxItems
            bind(safetyIoSelectedItem)
            // Added before the selection below, so that selection reaches safetyIoProperty through
            // the listener.
            safetyIoSelectedItem.addListener(safetyIoItemChangeListener)

            if (parameter.item.safetyIoName.isNotEmpty()) {
                // first throws NoSuchElementException if no entry's packetValue equals the stored
                // safetyIo.
                safetyIoSelectedItem.value =
                    SafetyIoInputItemType.values().first { it.packetValue == parameter.item.safetyIo }
            } else {
                // With no stored name, the combo's first item is selected, and the listener copies
                // its packetValue.
                selectionModel.select(0)
            }
        }
    }

    override fun onUndock() {
        super.onUndock()
        // Removes the same listener instance that onDock added.
        safetyIoSelectedItem.removeListener(safetyIoItemChangeListener)
    }

    /**
     * Checks the item passed in, not the controls, in this order: the three axes of point 1, then
     * the three of point 2, then sensitivity, then the distance between the points.
     */
    override suspend fun onBeforeSave(isNew: Boolean, item: CollisionDetectionMuteZoneSphere): Boolean {
        val x1 = item.pose1.x.toDoubleOrNull()
        val y1 = item.pose1.y.toDoubleOrNull()
        val z1 = item.pose1.z.toDoubleOrNull()
        val x2 = item.pose2.x.toDoubleOrNull()
        val y2 = item.pose2.y.toDoubleOrNull()
        val z2 = item.pose2.z.toDoubleOrNull()

        if (x1 == null) {
            popupView.warningMessage(template.get("MSG_WORKCELL_VAL_037", "Point 1 X"))
            return false
        }
        if (y1 == null) {
            popupView.warningMessage(template.get("MSG_WORKCELL_VAL_037", "Point 1 Y"))
            return false
        }
        if (z1 == null) {
            popupView.warningMessage(template.get("MSG_WORKCELL_VAL_037", "Point 1 Z"))
            return false
        }
        if (x2 == null) {
            popupView.warningMessage(template.get("MSG_WORKCELL_VAL_037", "Point 2 X"))
            return false
        }
        if (y2 == null) {
            popupView.warningMessage(template.get("MSG_WORKCELL_VAL_037", "Point 2 Y"))
            return false
        }
        if (z2 == null) {
            popupView.warningMessage(template.get("MSG_WORKCELL_VAL_037", "Point 2 Z"))
            return false
        }

        // Empty or non-numeric text is refused, like a value outside the inclusive 0..100 range.
        val sensitivityData = item.sensitivityValue.toDoubleOrNull()
        if (sensitivityData == null || sensitivityData < 0.0 || sensitivityData > 100.0) {
            popupView.warningMessage(template.get("MSG_WORKCELL_VAL_029"))
            return false
        }

        // the two points must not coincide
        val ps = Point3D(x1, y1, z1)
        val pe = Point3D(x2, y2, z2)
        // The points must be at least 0.0001 mm apart: (0,0,0) and (0,0,0.00005) are refused,
        // while (0,0,0) and (0,0,0.001) pass.
        if (ps.distance(pe) < 0.0001) {
            popupView.warningMessage(template.get("MSG_WORKCELL_VAL_030"))
            return false
        }

        // Reached only after every rule above has passed; no radius or diameter value is checked
        // here.
        return true
    }
}
