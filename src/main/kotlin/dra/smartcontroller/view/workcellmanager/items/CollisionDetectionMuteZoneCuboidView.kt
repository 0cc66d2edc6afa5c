/*
 * Edits one cuboid collision-detection mute zone in the workcell manager, showing its coordinate,
 * sensitivity, two corner poses and safety I/O beside a shared simulator view. Construction binds
 * the FXML controls to observable properties once. Each dock copies the item's values into those
 * properties inside a loading wrapper, then clears the simulator and draws this zone. Enabling or
 * disabling the zone is handed to a ClientManager request built from the item.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.engine.communicator.ClientManager
import dra.common.view.LoadingView
import dra.common.view.fxml2
import dra.dsl.workcell.static_.robot.collisionDetectionMuteZone.CollisionDetectionMuteZoneCuboid
import dra.engine.IoController
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.fxidUnitTextField
import dra.fx.fx
import dra.node.common.taskCoordinateConverter
import dra.smartcontroller.simulator.WorkCellSimulator
import dra.smartcontroller.view.workcellmanager.WorkCellSimulatorView
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemWithSimulatorView
import dra.smartcontroller.view.workcellmanager.components.workcellToTaskCoordinate
import dra.smartcontroller.view.workcellmanager.extension.buildSingleSetCollisionDetectionMuteZone
import dra.smartcontroller.view.workcellmanager.items.model.PoseModel
import dra.smartcontroller.view.workcellmanager.items.model.SafetyIoItem
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleIntegerProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.Parent
import javafx.scene.control.Label
import javafx.scene.text.Text
import tornadofx.find
import tornadofx.replaceChildren

class CollisionDetectionMuteZoneCuboidView : BaseWorkcellItemWithSimulatorView<CollisionDetectionMuteZoneCuboid>() {
    override val root: Parent by fxml2("/fxml/workcellmanager/item/collisionDetectionCuboidView.fxml")
    private val io by inject<IoController>()
    internal val loading: LoadingView by inject()
    override val simulatorPane: Parent by fxid()
    val coordinate: Label by fxid()
    private val sensitivityLb: Label by fxid()
    /**
     * All six corner fields use the Millimeter unit, and init sets each matching symbol text to
     * Millimeter.symbol so the labels agree with the field unit.
     */
    private val pose1XField by fxidUnitTextField(Millimeter)
    private val pose1XSymbol: Text by fxid()
    private val pose1YField by fxidUnitTextField(Millimeter)
    private val pose1YSymbol: Text by fxid()
    private val pose1ZField by fxidUnitTextField(Millimeter)
    private val pose1ZSymbol: Text by fxid()
    private val pose2XField by fxidUnitTextField(Millimeter)
    private val pose2XSymbol: Text by fxid()
    private val pose2YField by fxidUnitTextField(Millimeter)
    private val pose2YSymbol: Text by fxid()
    private val pose2ZField by fxidUnitTextField(Millimeter)
    private val pose2ZSymbol: Text by fxid()
    private val safetyIoLb: Label by fxid()
    /**
     * No control here is bound to sensitivityUse; onDock sets it from the item, and it decides
     * whether sensitivityValue keeps the stored value or is forced to "0".
     */
    val sensitivityUse	= SimpleBooleanProperty(false)
    val sensitivityValue	= SimpleStringProperty("0.0")
    /**
     * Each PoseModel takes six string properties, but this view binds and restores only x, y and z
     * of each corner.
     */
    val pose1 = PoseModel(
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty("")
    )
    val pose2 = PoseModel(
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty("")
    )
    /**
     * Holds the raw packet value of the safety I/O, while safetyIoSelectedItem holds the text of
     * the matching SafetyIoInputItemType shown in safetyIoLb.
     */
    val safetyIoProperty = SimpleIntegerProperty(0)
    val safetyIoSelectedItem = SimpleStringProperty("")

    init {
        // Bidirectional binding keeps the label and sensitivityValue in step, so writing the
        // property in onDock updates the label.
        sensitivityLb.textProperty().bindBidirectional(sensitivityValue)
        // Each pose field is bound to its PoseModel property, so the values assigned in onDock
        // appear in the fields without further code.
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
        safetyIoLb.textProperty().bindBidirectional(safetyIoSelectedItem)
    }

    override fun onDock() {
        super.onDock()
        // A JavaFX node can have only one parent, so placing the shared simulator root here
        // detaches it from whichever pane held it before.
        simulatorPane.replaceChildren(find<WorkCellSimulatorView>().root)

        fx {
            // restore

            loading {
                // The workspace coordinate is set first because the label text on the next line is
                // derived from it.
                workspaceController.workspaceTaskCoordinate.value = workcellToTaskCoordinate(parameter.item.coordinate)
                coordinate.textProperty().set(taskCoordinateConverter.toString(workspaceController.workspaceTaskCoordinate.value))
                sensitivityUse.value = parameter.item.sensitivityUse
                sensitivityValue.value = parameter.item.sensitivityValue
                // When sensitivity is off, the stored value is not shown: for example, a stored
                // "1.5" with sensitivityUse false displays "0".
                if (!sensitivityUse.value) {
                    sensitivityValue.value = "0"
                }
                pose1.x.value = parameter.item.pose1.x
                pose1.y.value = parameter.item.pose1.y
                pose1.z.value = parameter.item.pose1.z
                pose2.x.value = parameter.item.pose2.x
                pose2.y.value = parameter.item.pose2.y
                pose2.z.value = parameter.item.pose2.z
                safetyIoProperty.value = parameter.item.safetyIo
                // first throws NoSuchElementException when no input type has a packetValue equal
                // to the item's safetyIo, which stops the rest of this block.
                val type =
                    SafetyIoItem.SafetyIoInputItemType.values().first { it.packetValue == parameter.item.safetyIo }
                safetyIoSelectedItem.value = type.toString()
                // simulation
                WorkCellSimulator.hideAllZones()
                find<WorkCellSimulatorView>().redrawZone()
                simulateZone()
            }
        }
    }

    /**
     * Passes the item and the enable flag straight to the ClientManager builder and returns its
     * result.
     */
    override suspend fun onEnable(item: CollisionDetectionMuteZoneCuboid, enable: Boolean, isPopup: Boolean) =
        ClientManager.buildSingleSetCollisionDetectionMuteZone(item, enable)

}
