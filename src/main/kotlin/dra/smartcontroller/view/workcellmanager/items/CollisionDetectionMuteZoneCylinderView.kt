/*
 * Shows and edits one cylinder-shaped collision detection mute zone of a work cell, next to a
 * simulator pane. The init block wires millimeter text fields and labels to JavaFX properties
 * once. Then onDock copies the docked item's coordinate, sensitivity, pose values and safety IO
 * into those properties inside the fx and loading blocks, and refreshes the simulator zones.
 * onEnable sends the enable state through ClientManager and returns its result. Each pose model
 * uses only some components: z for pose1 and pose2, x and y for pose3 and pose4.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.engine.communicator.ClientManager
import dra.common.view.LoadingView
import dra.common.view.fxml2
import dra.dsl.workcell.static_.robot.collisionDetectionMuteZone.CollisionDetectionMuteZoneCylinder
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
import dra.smartcontroller.view.workcellmanager.extension.buildSingleSetCollisionDetectionMuteZone
import dra.smartcontroller.view.workcellmanager.items.model.PoseModel
import dra.smartcontroller.view.workcellmanager.items.model.SafetyIoItem
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleIntegerProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.Parent
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.text.Text

class CollisionDetectionMuteZoneCylinderView: BaseWorkcellItemWithSimulatorView<CollisionDetectionMuteZoneCylinder>() {
    override val root: Parent by fxml2("/fxml/workcellmanager/item/collisionDetectionCylinderView.fxml")
    private val io: IoController by inject()
    internal val loading: LoadingView by inject()
    override val simulatorPane: Parent by fxid()
    internal val coordinate : Label by fxid()
    private  val sensitivityLb: Label by fxid()
    /**
     * Six unit fields exist, all in millimeters, and each one edits a single component of one pose
     * model.
     */
    private val pose1ZField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose1ZSymbol : Text by fxid()
    private val pose2ZField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose2ZSymbol : Text by fxid()
    private val pose3XField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose3XSymbol : Text by fxid()
    private val pose3YField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose3YSymbol : Text by fxid()
    private val pose4XField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose4XSymbol : Text by fxid()
    private val pose4YField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose4YSymbol : Text by fxid()
    private val safetyIoLb: Label by fxid()

    /**
     * sensitivityUse has no control bound to it here. onDock only reads it to decide whether the
     * stored sensitivity value or "0" is shown.
     */
    internal val sensitivityUse = SimpleBooleanProperty(false)
    internal val sensitivityValue = SimpleStringProperty("0.0")
    /**
     * All six string properties start empty. Components not bound in init and not set in onDock
     * stay empty.
     */
    internal val pose1 = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""),
        SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""))
    internal val pose2 = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""),
        SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""))
    internal val pose3 = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""),
        SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""))
    internal val pose4 = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""),
        SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""))
    /**
     * safetyIoProperty keeps the raw packet value of the item's safety IO. safetyIoSelectedItem
     * keeps the display text of the matching enum entry.
     */
    internal val safetyIoProperty = SimpleIntegerProperty(0)
    internal val safetyIoSelectedItem = SimpleStringProperty("")

    init {
        // Because the binding is bidirectional, writing sensitivityValue in onDock updates the
        // label at once.
        sensitivityLb.textProperty().bindBidirectional(sensitivityValue)

        // Each field is paired with its property, and the Text node beside it shows the millimeter
        // symbol.
        pose1ZField.bind(pose1.z, true)
        pose1ZSymbol.text = Millimeter.symbol
        pose2ZField.bind(pose2.z, true)
        pose2ZSymbol.text = Millimeter.symbol


        pose3XField.bind(pose3.x, true)
        pose3XSymbol.text = Millimeter.symbol
        pose3YField.bind(pose3.y, true)
        pose3YSymbol.text = Millimeter.symbol
        pose4XField.bind(pose4.x, true)
        pose4XSymbol.text = Millimeter.symbol
        pose4YField.bind(pose4.y, true)
        pose4YSymbol.text = Millimeter.symbol

        safetyIoLb.textProperty().bindBidirectional(safetyIoSelectedItem)
    }

    override suspend fun onEnable(
        item: CollisionDetectionMuteZoneCylinder,
        enable: Boolean,
        isPopup: Boolean
    ): Boolean {
        // The isPopup flag does not take part in this call. The Boolean from the builder is
        // returned unchanged.
        return ClientManager.buildSingleSetCollisionDetectionMuteZone(item, enable)

    }

    override fun onDock() {
        // The base dock behavior runs before any item values are copied in.
        super.onDock()

        fx {
            loading {
                // The item's work cell coordinate is converted and stored in the shared
                // workspaceController. The label then shows the converter's string form of that
                // stored value.
                workspaceController.workspaceTaskCoordinate.set(workcellToTaskCoordinate(parameter.item.coordinate))
                coordinate.textProperty().set(taskCoordinateConverter.toString(workspaceController.workspaceTaskCoordinate.value))
                sensitivityUse.value = parameter.item.sensitivityUse
                sensitivityValue.value = parameter.item.sensitivityValue
                // For example, an item with sensitivityUse false and sensitivityValue "2.5" shows
                // "0".
                if(sensitivityUse.value != true){
                    sensitivityValue.value = "0"
                }
                pose1.z.value = parameter.item.pose1.z
                pose2.z.value = parameter.item.pose2.z
                pose3.x.value = parameter.item.pose3.x
                pose3.y.value = parameter.item.pose3.y
                pose4.x.value = parameter.item.pose4.x
                pose4.y.value = parameter.item.pose4.y

                safetyIoProperty.value = parameter.item.safetyIo
                // first throws NoSuchElementException when no SafetyIoInputItemType has a
                // packetValue equal to the item's safetyIo.
                val element = SafetyIoItem.SafetyIoInputItemType.values().first { it.packetValue == parameter.item.safetyIo }
                safetyIoSelectedItem.value = element.toString()

                // Order matters here: all zones are hidden, the simulator view redraws its zones,
                // and then this item's zone is simulated last.
                WorkCellSimulator.hideAllZones()
                val view: WorkCellSimulatorView = find()
                view.redrawZone()
                simulateZone()
            }
        }
    }
}
