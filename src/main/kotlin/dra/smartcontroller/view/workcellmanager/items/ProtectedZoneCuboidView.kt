/*
 * Edits a cuboid protected zone that is defined by two corner poses. Each corner's x, y and z is
 * shown in millimetres, and the zone is previewed in the workcell simulator. At construction, the
 * text fields are bound to string properties held in two PoseModel instances. On docking, the
 * item's poses fill those properties. The item's coordinate is also converted, stored in the
 * workspace controller and shown as text, and then the simulator is cleared and redrawn before
 * this zone is simulated. Enabling or disabling the zone is delegated to ClientManager.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.engine.communicator.ClientManager
import dra.common.view.LoadingView
import dra.common.view.fxml2
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.static_.robot.protectedZone.ProtectedZoneCuboid
import dra.engine.IoController
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.fxidUnitTextField
import dra.fx.fx
import dra.node.common.taskCoordinateConverter
import dra.smartcontroller.simulator.WorkCellSimulator
import dra.smartcontroller.view.workcellmanager.WorkCellSimulatorView
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemWithSimulatorView
import dra.smartcontroller.view.workcellmanager.components.workcellToTaskCoordinate
import dra.smartcontroller.view.workcellmanager.extension.buildSingleSetProjectedZone
import dra.smartcontroller.view.workcellmanager.items.model.PoseModel
import javafx.beans.property.SimpleStringProperty
import javafx.scene.Parent
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.text.Text

class ProtectedZoneCuboidView : BaseWorkcellItemWithSimulatorView<ProtectedZoneCuboid>() {

    override val root: Parent by fxml2("/fxml/workcellmanager/item/protectedZoneCuboidView.fxml")
    private val io: IoController by inject()
    private val loading: LoadingView by inject()

    override val simulatorPane: Parent by fxid()
    private val coordinate: Label by fxid()

    private val pose1XField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose1XSymbol: Text by fxid()
    private val pose1YField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose1YSymbol: Text by fxid()
    private val pose1ZField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose1ZSymbol: Text by fxid()

    private val pose2XField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose2XSymbol: Text by fxid()
    private val pose2YField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose2YSymbol: Text by fxid()
    private val pose2ZField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose2ZSymbol: Text by fxid()

    /**
     * PoseModel takes six string properties, but this view reads and writes only x, y and z, which
     * serve as the first corner of the cuboid.
     */
    private val pose1 = PoseModel(SimpleStringProperty(""),SimpleStringProperty(""),SimpleStringProperty(""),
        SimpleStringProperty(""),SimpleStringProperty(""),SimpleStringProperty(""))

    private val pose2 = PoseModel(SimpleStringProperty(""),SimpleStringProperty(""),SimpleStringProperty(""),
        SimpleStringProperty(""),SimpleStringProperty(""),SimpleStringProperty(""))

    /**
     * The bindings are made once at construction, so the setValue calls in onDock reach the fields
     * through these properties. Every symbol label shows the millimetre symbol, matching the unit
     * of the fields.
     */
    init {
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
        fx {
            loading {

                // The task coordinate is set before the next line reads it, so the label shows the
                // converted value of this item's coordinate rather than a stale one.
                workspaceController.workspaceTaskCoordinate.set(workcellToTaskCoordinate(parameter.item.coordinate))
                coordinate.textProperty().set(taskCoordinateConverter.toString(workspaceController.workspaceTaskCoordinate.value))

                pose1.x.setValue(parameter.item.pose1.x)
                pose1.y.setValue(parameter.item.pose1.y)
                pose1.z.setValue(parameter.item.pose1.z)

                pose2.x.setValue(parameter.item.pose2.x)
                pose2.y.setValue(parameter.item.pose2.y)
                pose2.z.setValue(parameter.item.pose2.z)

                // All zones are hidden and the simulator view is redrawn before simulateZone runs.
                // With this order, this item's zone is drawn after the reset rather than being
                // cleared by it.
                WorkCellSimulator.hideAllZones()
                val view = find<WorkCellSimulatorView>()
                view.redrawZone()
                simulateZone()
            }
        }
    }

    /**
     * Returns whatever buildSingleSetProjectedZone reports for this item and the requested state.
     * The isPopup argument is not used here.
     */
    override suspend
    fun onEnable(item: ProtectedZoneCuboid, enable: Boolean, isPopup:Boolean): Boolean {
        return  ClientManager.buildSingleSetProjectedZone(item as WorkcellItem, enable)
    }

}
