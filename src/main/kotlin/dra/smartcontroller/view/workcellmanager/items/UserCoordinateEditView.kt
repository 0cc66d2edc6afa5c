/*
 * Keeps the screen's seven editable values in properties owned by the view: referenceProperty and
 * the six pose strings that the combo box and text fields are bound to. onDock fills them from the
 * stored item, picks a coordinate id, and then binds newItem to a copy of the item rebuilt from
 * those seven properties whenever one changes. The two buttons write into the same properties, so
 * their effect reaches newItem too. onBeforeSave checks the six strings before the item is stored.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.combobox.applySidePopup
import dra.common.template
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.WorkcellCoordinate
import dra.dsl.workcell.static_.robot.robot.UserCoordinate
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.engine.unit.extensions.Degree
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.applyThreeDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.fxidUnitTextField
import dra.fx.actionFx
import dra.fx.touchArm
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemWithSimulatorEditView
import dra.smartcontroller.view.workcellmanager.items.model.PoseModel
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.coordinateConverter

import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.control.TextField
import javafx.scene.layout.AnchorPane
import javafx.scene.text.Text

import org.funktionale.either.Disjunction

import tornadofx.asObservable
import tornadofx.bind
import tornadofx.get
import tornadofx.nonNullObjectBinding

/**
 * Edit screen of a user coordinate system: the reference coordinate (base or world) and the
 * pose of the user frame in it, typed in or taken from the robot's current pose. Modelled on
 * UserCoordinateView (the read-only screen) and the zone editors.
 */
class UserCoordinateEditView : BaseWorkcellItemWithSimulatorEditView<UserCoordinate>() {

    override val root: Parent by fxml2("/fxml/workcellmanager/item/userCoordinatesEditView.fxml")
    override val simulatorPane: Parent by fxid()
    private val contentsRoot: AnchorPane by fxid()

    /**
     * robotInfo supplies the pose for the get-pose button, io gives the workcell items searched
     * for a free coordinate id, and popupView shows the save warning.
     */
    internal val robotInfo: RobotInfoController by inject()
    internal val io: IoController by inject()
    internal val popupView: PopupView by inject()

    private val reference: ComboBox<WorkcellCoordinate> by fxid()
    private val btnGetPose: Button by fxid()
    private val btnReset: Button by fxid()

    private val poseX: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val poseY: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val poseZ: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val poseXSymbol: Text by fxid()
    private val poseYSymbol: Text by fxid()
    private val poseZSymbol: Text by fxid()
    private val poseA: UnitField<Degree, TextField> by fxidUnitTextField(Degree)
    private val poseB: UnitField<Degree, TextField> by fxidUnitTextField(Degree)
    private val poseC: UnitField<Degree, TextField> by fxidUnitTextField(Degree)

    /**
     * Starts as BASE with six empty pose strings, so the reset button is disabled at first; onDock
     * overwrites all seven from the item being edited.
     */
    internal val referenceProperty = SimpleObjectProperty(WorkcellCoordinate.BASE)
    internal val pose = PoseModel(
            SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""),
            SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""))

    init {
        // Every WorkcellCoordinate constant is offered, in declaration order. Because
        // coordinateConverter's fromString throws, the combo box must stay non-editable.
        reference.items = WorkcellCoordinate.values().toList().asObservable()
        reference.converter = coordinateConverter
        reference.bind(referenceProperty)
        reference.applySidePopup(messages["W_TP_00158_01"])

        // Positions within ±99999.999 mm, angles within ±360 degrees, three decimal places.
        listOf(poseX to pose.x, poseY to pose.y, poseZ to pose.z).forEach { (field, value) ->
            field.bind(value)
            field.applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        }
        listOf(poseA to pose.a, poseB to pose.b, poseC to pose.c).forEach { (field, value) ->
            field.bind(value)
            field.applyThreeDecimalPlaceField(SimpleObjectProperty(-360.0), SimpleObjectProperty(360.0))
        }
        poseXSymbol.text = Millimeter.symbol
        poseYSymbol.text = Millimeter.symbol
        poseZSymbol.text = Millimeter.symbol

        // The button stays disabled only while all six strings are empty; one filled field is
        // enough to enable it.
        btnReset.disableProperty().bind(pose.x.isEmpty.and(pose.y.isEmpty).and(pose.z.isEmpty)
                .and(pose.a.isEmpty).and(pose.b.isEmpty).and(pose.c.isEmpty))

        // The robot's current task pose, read in the chosen reference coordinate.
        btnGetPose.touchArm()
        // setValues writes into the same six properties the fields are bound to, so the text
        // fields, the reset button and newItem all pick up the robot's pose.
        btnGetPose.actionFx { pose.setValues(robotInfo.getCoordinatePose(referenceProperty.value)) }
        btnReset.touchArm()
        btnReset.actionFx { pose.reset() }
    }

    override fun onDock() {
        super.onDock()
        // The change flag is cleared before the stored values are loaded. From then on, only the
        // newItem binding below sets it, and it does so each time it recomputes.
        workspaceController.isChange.set(false)
        // These values are assigned before newItem is bound, so loading them does not pass through
        // the binding.
        referenceProperty.value = parameter.item.reference
        // the stored text as it is, so that an untouched page's item is the stored one
        pose.setValuesString(parameter.item.userCoordinate.toList())
        // An item without an id (-1) takes the lowest from 101 (DRL's first user coordinate) that no other user coordinate holds.
        val taken = io.engine.workCellManager.all().filterIsInstance<UserCoordinate>().filter { it.id != parameter.item.id }.map { it.coordinateId }
        // The id is computed once per dock and stays fixed while editing. For example, if other
        // user coordinates hold 101, 102 and 104, a new item gets 103. If all of 101 to 200 are
        // taken, first throws NoSuchElementException.
        val coordinateId = parameter.item.coordinateId.takeIf { it >= 0 } ?: (101..200).first { it.toShort() !in taken }.toShort()

        // The binding recomputes only when one of the seven listed observables changes, so any new
        // editable value must be added to this list.
        newItem.bind(nonNullObjectBinding(referenceProperty, pose.x, pose.y, pose.z, pose.a, pose.b, pose.c) {
            workspaceController.isChange.set(true)
            // A Right is always produced here; the checks on the pose numbers happen later, in
            // onBeforeSave. copy keeps every other field of the stored item.
            Disjunction.right<String, UserCoordinate>(parameter.item.copy(
                    reference = referenceProperty.value,
                    coordinateId = coordinateId,
                    userCoordinate = PosePoint(pose.x.value, pose.y.value, pose.z.value, pose.a.value, pose.b.value, pose.c.value)))
        })
    }

    /** Every one of the six values must be a number; the first missing one is named in a warning. */
    override suspend fun onBeforeSave(isNew: Boolean, item: UserCoordinate): Boolean {
        val values = item.userCoordinate.toList()
        // Labels are matched to toList() by position, so an empty third value is reported as Z.
        listOf("X", "Y", "Z", "A", "B", "C").forEachIndexed { index, name ->
            if (values[index].toDoubleOrNull() == null) {
                popupView.warningMessage(template.get("MSG_WORKCELL_VAL_037", name))
                return false
            }
        }
        return true
    }
}
