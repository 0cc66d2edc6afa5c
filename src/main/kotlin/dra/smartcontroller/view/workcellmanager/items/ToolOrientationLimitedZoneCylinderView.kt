/*
 * A JavaFX form for editing a cylinder-shaped tool orientation limited zone and previewing it in
 * the work cell simulator. The FXML controls are bound once, in init, to string properties held in
 * DirectionModel, PoseModel and the angle property. After that, onDock only has to write into
 * those properties to fill the form. The docking sequence runs inside the loading view: it syncs
 * the shared workspace task coordinate, copies the item's values into the models, and then
 * refreshes the simulator. Enabling or disabling the zone is passed to
 * ClientManager.buildSingleSetTolZone.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.engine.communicator.ClientManager
import dra.common.view.LoadingView
import dra.common.view.fxml2
import dra.dsl.workcell.static_.robot.toolOrientationLimitedZone.ToolOrientationLimitedZoneCylinder
import dra.engine.IoController
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.fxidUnitTextField
import dra.fx.fx
import dra.keyboard.KeyboardInstance
import dra.node.common.taskCoordinateConverter
import dra.smartcontroller.simulator.WorkCellSimulator
import dra.smartcontroller.view.workcellmanager.WorkCellSimulatorView
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemWithSimulatorView
import dra.smartcontroller.view.workcellmanager.components.workcellToTaskCoordinate
import dra.smartcontroller.view.workcellmanager.extension.buildSingleSetTolZone
import dra.smartcontroller.view.workcellmanager.items.model.DirectionModel
import dra.smartcontroller.view.workcellmanager.items.model.PoseModel
import javafx.beans.property.SimpleStringProperty
import javafx.scene.Parent
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.text.Text

/**
 * The form shows only part of the cylinder's geometry: the direction's x, y and z, the angle, the
 * z of pose1 and pose2, and the x and y of pose3 and pose4. The item is read through
 * parameter.item.
 */
class ToolOrientationLimitedZoneCylinderView : BaseWorkcellItemWithSimulatorView<ToolOrientationLimitedZoneCylinder>() {
    override val root: Parent by fxml2("/fxml/workcellmanager/item/toolOrientationLimitedCylinderView.fxml")
    private val io: IoController by inject()
    internal val loading: LoadingView by inject()
    override val simulatorPane: Parent by fxid()
    internal val coordinate: Label by fxid()
    private val directionXField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val directionXSymbol: Text by fxid()
    private val directionYField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val directionYSymbol: Text by fxid()
    private val directionZField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val directionZSymbol: Text by fxid()
    private val angleField: Label by fxid()
    private val pose1ZField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose1ZSymbol: Text by fxid()
    private val pose2ZField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose2ZSymbol: Text by fxid()
    private val pose3XField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose3XSymbol: Text by fxid()
    private val pose3YField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose3YSymbol: Text by fxid()
    private val pose4XField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose4XSymbol: Text by fxid()
    private val pose4YField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose4YSymbol: Text by fxid()

    /**
     * The direction components start as "0.00" so the bound fields show a number before docking;
     * onDock overwrites them with the item's values.
     */
    internal val direction = DirectionModel(
        SimpleStringProperty("0.00"),
        SimpleStringProperty("0.00"),
        SimpleStringProperty("0.00")
    )

    internal val angle = SimpleStringProperty("0.00")

    /**
     * Each pose model holds six empty string properties, but only some of them are bound to fields
     * and filled in onDock. For pose1 that is z alone, so its other five properties stay empty.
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
    internal val pose3 = PoseModel(
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty("")
    )
    internal val pose4 = PoseModel(
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty("")
)


    /**
     * Each millimetre field is bound to its model property with the flag true, and its symbol text
     * is set to Millimeter.symbol. The bindings are made once, when the view is constructed, so
     * the values onDock writes later appear in the fields.
     */
    init {
        with(directionXField) { bind(direction.x, true) }
        with(directionXSymbol) { text = Millimeter.symbol }
        with(directionYField) { bind(direction.y, true) }
        with(directionYSymbol) { text = Millimeter.symbol }
        with(directionZField) { bind(direction.z, true) }
        with(directionZSymbol) { text = Millimeter.symbol }

        // The angle is a Label, not a UnitField, so it has no unit symbol. It is bound both ways
        // to angle and given the numeric keyboard, so input entered through that keyboard lands in
        // the angle property.
        angleField.textProperty().bindBidirectional(angle)
        KeyboardInstance.numericKeyboard(angleField)

        with(pose1ZField) { bind(pose1.z, true) }
        with(pose1ZSymbol) { text = Millimeter.symbol }

        with(pose2ZField) { bind(pose2.z, true) }
        with(pose2ZSymbol) { text = Millimeter.symbol }

        with(pose3XField) { bind(pose3.x, true) }
        with(pose3XSymbol) { text = Millimeter.symbol }

        with(pose3YField) { bind(pose3.y, true) }
        with(pose3YSymbol) { text = Millimeter.symbol }

        with(pose4XField) { bind(pose4.x, true) }
        with(pose4XSymbol) { text = Millimeter.symbol }

        with(pose4YField) { bind(pose4.y, true) }
        with(pose4YSymbol) { text = Millimeter.symbol }
    }

    /**
     * The order inside loading matters: the coordinate must be set before the label reads it back,
     * and the models must be filled before the simulator is refreshed.
     */
    override fun onDock() {
        super.onDock()
        fx {
            loading {
                // The item's coordinate is converted with workcellToTaskCoordinate and stored in
                // the workspace controller's shared task coordinate. This changes state that other
                // views reading workspaceTaskCoordinate also see.
                workspaceController.workspaceTaskCoordinate.apply {
                    set(workcellToTaskCoordinate(parameter.item.coordinate))
                }

                // The label text is taken from the shared value just set, passed through
                // taskCoordinateConverter, rather than from the item directly, so it matches what
                // the workspace holds.
                coordinate.apply {
                    textProperty().apply {
                        set(taskCoordinateConverter.toString(workspaceController.workspaceTaskCoordinate.value))
                    }
                }

                // The item's values are written into the bound properties, and the bindings carry
                // them into the matching fields.
                direction.x.value=parameter.item.direction.x
                direction.y.value=parameter.item.direction.y
                direction.z.value=parameter.item.direction.z

                angle.value=parameter.item.angle

                pose1.z.value=parameter.item.pose1.z

                pose2.z.value=parameter.item.pose2.z

                pose3.x.value=parameter.item.pose3.x
                pose3.y.value=parameter.item.pose3.y

                pose4.x.value=parameter.item.pose4.x
                pose4.y.value=parameter.item.pose4.y

                // Every zone is hidden and the simulator view redrawn before simulateZone runs, so
                // simulateZone starts from a scene with no zones shown.
                WorkCellSimulator.hideAllZones()
                find<WorkCellSimulatorView>().redrawZone()

                simulateZone()
            }
        }
    }

    /**
     * Passes the item and the enable flag to buildSingleSetTolZone and returns its result
     * unchanged.
     */
    override suspend fun onEnable(item: ToolOrientationLimitedZoneCylinder, enable: Boolean, isPopup:Boolean): Boolean {
        return ClientManager.buildSingleSetTolZone(item, enable)
    }
}
