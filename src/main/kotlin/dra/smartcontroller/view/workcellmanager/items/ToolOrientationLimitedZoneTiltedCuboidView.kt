/*
 * Presents one tilted-cuboid tool-orientation zone item as an editable form next to a simulator
 * pane. The init block binds each on-screen field to a string property once. When the view is
 * docked, onDock copies the item's coordinate, direction, angle and four poses into those
 * properties, so the bindings fill the form. It then refreshes the simulator's zone drawing.
 * Enabling or disabling the item is handed to ClientManager through buildSingleSetTolZone.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.engine.communicator.ClientManager
import dra.common.view.LoadingView
import dra.common.view.fxml2
import dra.dsl.workcell.static_.robot.toolOrientationLimitedZone.ToolOrientationLimitedZoneTiltedCuboid
import dra.engine.IoController
import dra.engine.unit.extensions.Millimeter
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
import javafx.scene.text.Text

class ToolOrientationLimitedZoneTiltedCuboidView : BaseWorkcellItemWithSimulatorView<ToolOrientationLimitedZoneTiltedCuboid>() {
    /**
     * The layout is loaded from this FXML resource, so every fxid-backed field below must match a
     * node id in that file.
     */
    override val root by fxml2<Parent>("/fxml/workcellmanager/item/toolOrientationLimitedTitledCuboidView.fxml")
    private val io: IoController by inject()
    private val loading: LoadingView by inject()
    /**
     * Overrides the base class's simulator host with the node from this layout.
     */
    override val simulatorPane: Parent by fxid()
    private val coordinate by fxid<Label>()
    /**
     * Each coordinate field has a matching Text node that init fills with the millimetre symbol.
     */
    private val directionXField by fxidUnitTextField(Millimeter)
    private val directionXSymbol by fxid<Text>()
    private val directionYField by fxidUnitTextField(Millimeter)
    private val directionYSymbol by fxid<Text>()
    private val directionZField by fxidUnitTextField(Millimeter)
    private val directionZSymbol by fxid<Text>()
    /**
     * A Label is used for the angle rather than a unit text field, so init wires it to the angle
     * property and a numeric keyboard by hand.
     */
    private val angleField by fxid<Label>()
    private val pose1XField by fxidUnitTextField(Millimeter)
    private val pose1XSymbol by fxid<Text>()
    private val pose1YField by fxidUnitTextField(Millimeter)
    private val pose1YSymbol by fxid<Text>()
    private val pose1ZField by fxidUnitTextField(Millimeter)
    private val pose1ZSymbol by fxid<Text>()
    private val pose2XField by fxidUnitTextField(Millimeter)
    private val pose2XSymbol by fxid<Text>()
    private val pose2YField by fxidUnitTextField(Millimeter)
    private val pose2YSymbol by fxid<Text>()
    private val pose2ZField by fxidUnitTextField(Millimeter)
    private val pose2ZSymbol by fxid<Text>()
    private val pose3XField by fxidUnitTextField(Millimeter)
    private val pose3XSymbol by fxid<Text>()
    private val pose3YField by fxidUnitTextField(Millimeter)
    private val pose3YSymbol by fxid<Text>()
    private val pose3ZField by fxidUnitTextField(Millimeter)
    private val pose3ZSymbol by fxid<Text>()
    private val pose4XField by fxidUnitTextField(Millimeter)
    private val pose4XSymbol by fxid<Text>()
    private val pose4YField by fxidUnitTextField(Millimeter)
    private val pose4YSymbol by fxid<Text>()
    private val pose4ZField by fxidUnitTextField(Millimeter)
    private val pose4ZSymbol by fxid<Text>()

    /**
     * The direction starts at "0.00" on each axis, while the pose properties below start empty
     * until onDock copies the item's values in.
     */
    private val direction = DirectionModel(
        SimpleStringProperty("0.00"),
        SimpleStringProperty("0.00"),
        SimpleStringProperty("0.00")
    )
    private val angle = SimpleStringProperty("0.00")
    /**
     * Each pose model holds six properties, but this view binds and fills only x, y and z.
     */
    private val pose1 = PoseModel(
        SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""),
        SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty("")
    )
    private val pose2 = PoseModel(
        SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""),
        SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty("")
    )
    private val pose3 = PoseModel(
        SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""),
        SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty("")
    )
    private val pose4 = PoseModel(
        SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""),
        SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty("")
    )


    /**
     * Runs every time the view is docked, so the form reloads from the current parameter item each
     * time it is shown.
     */
    override fun onDock() {
        super.onDock()

        fx {

            // The whole reload runs inside the injected loading view's block.
            loading {
                // The workspace task coordinate must be set first, because the label on the next
                // statement reads its value back to display it.
                workspaceController.workspaceTaskCoordinate.set(workcellToTaskCoordinate(parameter.item.coordinate))

                coordinate.textProperty().set(taskCoordinateConverter.toString(
                    workspaceController.workspaceTaskCoordinate.value
                ))
                // Writing these properties updates the bound fields, because init bound them at
                // construction, before any dock.
                direction.x.value = parameter.item.direction.x
                direction.y.value = parameter.item.direction.y
                direction.z.value = parameter.item.direction.z
                angle.value = parameter.item.angle
                // Poses are copied field by field into the existing models, so the bindings made
                // in init stay attached.
                pose1.x.value = parameter.item.pose1.x
                pose1.y.value = parameter.item.pose1.y
                pose1.z.value = parameter.item.pose1.z
                pose2.x.value = parameter.item.pose2.x
                pose2.y.value = parameter.item.pose2.y
                pose2.z.value = parameter.item.pose2.z
                pose3.x.value = parameter.item.pose3.x
                pose3.y.value = parameter.item.pose3.y
                pose3.z.value = parameter.item.pose3.z
                pose4.x.value = parameter.item.pose4.x
                pose4.y.value = parameter.item.pose4.y
                pose4.z.value = parameter.item.pose4.z
                // All zones are hidden first, then the simulator view's zones are redrawn, then
                // this item's zone is simulated, so the simulator ends on this item's zone.
                WorkCellSimulator.hideAllZones()
                // find returns the simulator view, whose redrawZone is called next.
                val wc = find<WorkCellSimulatorView>()
                wc.redrawZone()
                simulateZone()
            }
        }

    }
    /**
     * Runs once at construction, before any onDock, so each binding is made a single time and is
     * reused on every later dock.
     */
    init {
        // Every unit field is bound with the same true flag and paired with its millimetre symbol,
        // for the direction and all four poses alike.
        directionXField.bind(direction.x, true)
        directionXSymbol.text = Millimeter.symbol
        directionYField.bind(direction.y, true)
        directionYSymbol.text = Millimeter.symbol
        directionZField.bind(direction.z, true)
        directionZSymbol.text = Millimeter.symbol
        // The bidirectional binding lets edits to the angle label update the angle property, and
        // values loaded in onDock appear in the label.
        angleField.textProperty().bindBidirectional(angle)
        // The numeric keyboard is attached only to the angle label, the one input that is not a
        // unit text field.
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
        pose3XField.bind(pose3.x, true)
        pose3XSymbol.text = Millimeter.symbol
        pose3YField.bind(pose3.y, true)
        pose3YSymbol.text = Millimeter.symbol
        pose3ZField.bind(pose3.z, true)
        pose3ZSymbol.text = Millimeter.symbol
        pose4XField.bind(pose4.x, true)
        pose4XSymbol.text = Millimeter.symbol
        pose4YField.bind(pose4.y, true)
        pose4YSymbol.text = Millimeter.symbol
        pose4ZField.bind(pose4.z, true)
        pose4ZSymbol.text = Millimeter.symbol
    }
    /**
     * isPopup is ignored; the result of buildSingleSetTolZone is returned unchanged.
     */
    override suspend fun onEnable(
        item: ToolOrientationLimitedZoneTiltedCuboid,
        enable: Boolean,
        isPopup: Boolean,
    ): Boolean { return ClientManager.buildSingleSetTolZone(item, enable) }
}
