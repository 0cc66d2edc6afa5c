/*
 * Edits an operating-space cylinder work cell item in a form loaded from FXML. Millimeter text
 * fields for pose 1 Z, pose 2 Z, pose 4 X and pose 4 Y are bound to string properties of PoseModel
 * objects. Docking the view fills those models, along with pose 3 X and Y, from the item's poses
 * and refreshes the simulator zones. Enabling the item is handed to the client manager, which
 * builds a virtual wall for it.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.engine.communicator.ClientManager
import dra.common.view.LoadingView
import dra.common.view.fxml2
import dra.dsl.workcell.static_.robot.operationSpace.OperatingSpaceCylinder
import dra.engine.IoController
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.fxidUnitTextField
import dra.fx.fx
import dra.smartcontroller.simulator.WorkCellSimulator
import dra.smartcontroller.view.workcellmanager.WorkCellSimulatorView
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemWithSimulatorView
import dra.smartcontroller.view.workcellmanager.components.workcellToTaskCoordinate
import dra.smartcontroller.view.workcellmanager.extension.buildSingleSetVirtualWall
import dra.smartcontroller.view.workcellmanager.items.model.PoseModel
import javafx.beans.property.SimpleStringProperty
import javafx.scene.Parent
import javafx.scene.control.TextField
import javafx.scene.text.Text

/**
 * View for [OperatingSpaceCylinder] item.
 */
class OperatingSpaceCylinderView : BaseWorkcellItemWithSimulatorView<OperatingSpaceCylinder>() {

    /**
     * The fxid and fxidUnitTextField delegates below look up their nodes in this FXML root.
     */
    override val root: Parent by fxml2("/fxml/workcellmanager/item/operatingSpaceCylinderView.fxml")

    private val io: IoController by inject()

    internal val loading: LoadingView by inject()

    protected override val simulatorPane: Parent by fxid("simulatorPane")

    private val pose1ZField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)

    private val pose1ZSymbol: Text by fxid("pose1ZSymbol")

    private val pose2ZField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)

    private val pose2ZSymbol: Text by fxid("pose2ZSymbol")

    private val pose4XField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)

    private val pose4XSymbol: Text by fxid("pose4XSymbol")

    private val pose4YField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)

    private val pose4YSymbol: Text by fxid("pose4YSymbol")

    /**
     * Pose 1, pose 2 and pose 4 start with empty strings in all six properties. The init block
     * binds only some of them to fields, and onDock fills only those same properties.
     */
    internal val pose1 =
        PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""),
            SimpleStringProperty(""), SimpleStringProperty(""))
    internal val pose2 =
        PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""),
            SimpleStringProperty(""), SimpleStringProperty(""))
    /**
     * Pose 3 starts at "0.0" in every property and has no field bound in this class. onDock still
     * copies the item's pose 3 X and Y into it.
     */
    internal val pose3 =
        PoseModel(SimpleStringProperty("0.0"), SimpleStringProperty("0.0"), SimpleStringProperty("0.0"), SimpleStringProperty("0.0"),
            SimpleStringProperty("0.0"), SimpleStringProperty("0.0"))
    internal val pose4 =
        PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""),
            SimpleStringProperty(""), SimpleStringProperty(""))

    /**
     * Each unit field is bound to one pose property. Its matching Text label shows the millimeter
     * symbol.
     */
    init {
        with(pose1ZField) { bind(pose1.z, true) }
        with(pose1ZSymbol) { text = Millimeter.symbol }
        with(pose2ZField) { bind(pose2.z, true) }
        with(pose2ZSymbol) { text = Millimeter.symbol }
        with(pose4XField) { bind(pose4.x, true) }
        with(pose4XSymbol) { text = Millimeter.symbol }
        with(pose4YField) { bind(pose4.y, true) }
        with(pose4YSymbol) { text = Millimeter.symbol }
    }

    override fun onDock() {
        super.onDock()
        fx {
            loading {
                // The task coordinate is set from the item's work cell coordinate before the pose
                // values are copied.
                workspaceController.workspaceTaskCoordinate.set(workcellToTaskCoordinate(parameter.item.coordinate))
                pose1.z.value = parameter.item.pose1.z
                pose2.z.value = parameter.item.pose2.z
                pose3.x.value = parameter.item.pose3.x
                pose3.y.value = parameter.item.pose3.y
                pose4.x.value = parameter.item.pose4.x
                pose4.y.value = parameter.item.pose4.y
                // This runs inside the loading block, after the model values are set. All zones
                // are hidden, the simulator view redraws its zones, and then this item's zone is
                // simulated.
                WorkCellSimulator.hideAllZones()
                val view = find<WorkCellSimulatorView>()
                view.redrawZone()
                simulateZone()
            }
        }
    }

    /**
     * Passes the item and the enable flag to ClientManager's single virtual-wall builder and
     * returns its result.
     */
    override suspend fun onEnable(item: OperatingSpaceCylinder, enable: Boolean, isPopup: Boolean) =
        ClientManager.buildSingleSetVirtualWall(item, enable)
}
