/*
 * A form for editing a cuboid zone that limits tool orientation in a workcell, with fields for a
 * direction, an angle and two poses. The init block ties each millimeter field to a string
 * property in the direction and pose models, so writing a model value fills its field. On docking,
 * the view copies the item's coordinate, direction, angle and pose positions into those models,
 * then refreshes the simulator's zone display. Enabling or disabling the zone is handed to
 * ClientManager through buildSingleSetTolZone.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.engine.communicator.ClientManager
import dra.common.view.LoadingView
import dra.common.view.fxml2
import dra.dsl.workcell.static_.robot.toolOrientationLimitedZone.ToolOrientationLimitedZoneCuboid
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

class ToolOrientationLimitedZoneCuboidView :
    BaseWorkcellItemWithSimulatorView<ToolOrientationLimitedZoneCuboid>() {
    override val root: Parent by fxml2("/fxml/workcellmanager/item/toolOrientationLimitedCuboidView.fxml")
    private val io: IoController by inject()
    private val loading: LoadingView by inject()

    override val simulatorPane: Parent by fxid("simulatorPane")

    private val coordinate: Label by fxid("coordinate")

    private val directionXField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val directionXSymbol: Text by fxid("directionXSymbol")

    private val directionYField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val directionYSymbol: Text by fxid("directionYSymbol")

    private val directionZField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val directionZSymbol: Text by fxid("directionZSymbol")

    private val angleField: Label by fxid("angleField")

    private val pose1XField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose1XSymbol: Text by fxid("pose1XSymbol")

    private val pose1YField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose1YSymbol: Text by fxid("pose1YSymbol")

    private val pose1ZField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose1ZSymbol: Text by fxid("pose1ZSymbol")

    private val pose2XField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose2XSymbol: Text by fxid("pose2XSymbol")

    private val pose2YField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose2YSymbol: Text by fxid("pose2YSymbol")

    private val pose2ZField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose2ZSymbol: Text by fxid("pose2ZSymbol")

    /**
     * The direction and angle start at "0.00" while the poses start empty; onDock overwrites all
     * of them from the docked item.
     */
    private val direction = DirectionModel(SimpleStringProperty("0.00"), SimpleStringProperty("0.00"), SimpleStringProperty("0.00"))
    private val angle = SimpleStringProperty("0.00")
    /**
     * PoseModel takes six properties, but only x, y and z are bound to fields and written in
     * onDock, so the other three keep their empty starting value.
     */
    private val pose1 = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""))
    private val pose2 = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""))

    init {
        // Each axis field is bound to its model property, and the text beside it shows the
        // millimeter symbol, so all nine text fields share one unit.
        directionXField.bind(direction.x, true)
        directionXSymbol.text = Millimeter.symbol
        directionYField.bind(direction.y, true)
        directionYSymbol.text = Millimeter.symbol
        directionZField.bind(direction.z, true)
        directionZSymbol.text = Millimeter.symbol

        // The angle is a Label rather than a unit field, so it is bound bidirectionally to its
        // property, gets no unit symbol and has a numeric keyboard attached for entry.
        angleField.textProperty().bindBidirectional(angle)
        KeyboardInstance.numericKeyboard(angleField)

        pose1XField.bind(pose1.x, true)
        pose1XSymbol.text = Millimeter.symbol
        pose1YField.bind(pose1.y, true)
        pose1YSymbol.text = Millimeter.symbol
        pose1ZField.bind(pose1.z, true)
        pose1ZSymbol.text = Millimeter.symbol

        pose2XField.bind(pose2.x, true)
        pose2XSymbol.text = Millimeter.symbol
        pose2YField.bind(pose2.y, true)
        pose2YSymbol.text = Millimeter.symbol
        pose2ZField.bind(pose2.z, true)
        pose2ZSymbol.text = Millimeter.symbol
    }

    override fun onDock() {
        super.onDock()
        // The model writes and the simulator refresh below all run together inside one fx and
        // loading.invoke block.
        fx {
            loading.invoke {
                // The workspace task coordinate must be set before the next line, which reads it
                // back to build the label text; swapping the two would show the previous
                // coordinate.
                workspaceController.workspaceTaskCoordinate.set(workcellToTaskCoordinate(parameter.item.coordinate))
                coordinate.textProperty().set(taskCoordinateConverter.toString(workspaceController.workspaceTaskCoordinate.value))
                // Copies the item's direction and the angle into the bound properties; the fields
                // bound in init then show these values.
                direction.x.value = parameter.item.direction.x
                direction.y.value = parameter.item.direction.y
                direction.z.value = parameter.item.direction.z

                angle.value = parameter.item.angle

                // Only the x, y and z parts of each pose are copied from the item.
                pose1.x.value = parameter.item.pose1.x
                pose1.y.value = parameter.item.pose1.y
                pose1.z.value = parameter.item.pose1.z

                pose2.x.value = parameter.item.pose2.x
                pose2.y.value = parameter.item.pose2.y
                pose2.z.value = parameter.item.pose2.z

                // All zones are hidden and the simulator view redraws before simulateZone runs
                // last, after every model value above has been written.
                WorkCellSimulator.hideAllZones()
                val view = find<WorkCellSimulatorView>()
                view.redrawZone()
                simulateZone()
            }
        }
    }

    /**
     * Returns whatever buildSingleSetTolZone returns for this item and the enable flag.
     */
    override suspend fun onEnable(
        item: ToolOrientationLimitedZoneCuboid,
        enable: Boolean,
        isPopup: Boolean
    ) = ClientManager.buildSingleSetTolZone(item, enable)
}
