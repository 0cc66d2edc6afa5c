/*
 * Shows and edits a tilted-cuboid collision-detection mute zone in the work-cell manager and
 * previews it in the simulator pane. The init block binds the FXML text fields and labels to the
 * string and integer properties in the model section, so the widgets show whatever those
 * properties hold. onDock copies the docked item's coordinate, sensitivity, four poses and safety
 * I/O into those properties, then refreshes the simulator. onEnable sends the enable or disable
 * request for the item through ClientManager.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.engine.communicator.ClientManager
import dra.common.view.LoadingView
import dra.common.view.fxml2
import dra.dsl.workcell.static_.robot.collisionDetectionMuteZone.CollisionDetectionMuteZoneTiltedCuboid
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

/**
 * The edited item comes from parameter.item, which onDock reads each time the view is docked.
 */
class CollisionDetectionMuteZoneTiltedCuboidView :
    BaseWorkcellItemWithSimulatorView<CollisionDetectionMuteZoneTiltedCuboid>() {
    override val root: Parent by fxml2("/fxml/workcellmanager/item/collisionDetectionTitledCuboidView.fxml")

    private val io: IoController by inject()
    val loading: LoadingView by inject()

    override val simulatorPane: Parent by fxid()

    val coordinate: Label by fxid()

    //Detection Sensitivity Value
    private val sensitivityLb: Label by fxid()

    //pose1
    private val pose1XField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose1XSymbol: Text by fxid()

    private val pose1YField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose1YSymbol: Text by fxid()

    private val pose1ZField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose1ZSymbol: Text by fxid()

    //pose2
    private val pose2XField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose2XSymbol: Text by fxid()

    private val pose2YField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose2YSymbol: Text by fxid()

    private val pose2ZField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose2ZSymbol: Text by fxid()

    //pose3
    private val pose3XField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose3XSymbol: Text by fxid()

    private val pose3YField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose3YSymbol: Text by fxid()

    private val pose3ZField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose3ZSymbol: Text by fxid()

    //pose4
    private val pose4XField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose4XSymbol: Text by fxid()

    private val pose4YField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose4YSymbol: Text by fxid()

    private val pose4ZField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose4ZSymbol: Text by fxid()

    private val safetyIoLb: Label by fxid()

    //model
    val sensitivityUse: SimpleBooleanProperty = SimpleBooleanProperty(false)
    /**
     * Starts as "0.0" and is bound both ways to sensitivityLb, so any value set here appears in
     * that label.
     */
    val sensitivityValue: SimpleStringProperty = SimpleStringProperty("0.0")

    /**
     * Each PoseModel gets six empty string properties. This view binds and fills only x, y and z
     * of each pose, so the other three stay empty here.
     */
    val pose1: PoseModel = PoseModel(
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty("")
    )

    val pose2: PoseModel = PoseModel(
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty("")
    )

    val pose3: PoseModel = PoseModel(
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty("")
    )

    val pose4: PoseModel = PoseModel(
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty("")
    )

    /**
     * safetyIoProperty keeps the item's raw safetyIo value. safetyIoSelectedItem keeps the display
     * text of the enum entry whose packetValue matches it.
     */
    val safetyIoProperty: SimpleIntegerProperty = SimpleIntegerProperty(0)
    val safetyIoSelectedItem: SimpleStringProperty = SimpleStringProperty("")

    init {
        //Detection Sensitivity Value
        sensitivityLb.textProperty().bindBidirectional(sensitivityValue)

        //pose1
        pose1XField.bind(pose1.x, true)
        // Each coordinate field has a Text beside it, set once here to the millimeter unit symbol.
        pose1XSymbol.text = Millimeter.symbol
        pose1YField.bind(pose1.y, true)
        pose1YSymbol.text = Millimeter.symbol
        pose1ZField.bind(pose1.z, true)
        pose1ZSymbol.text = Millimeter.symbol

        //pose2
        pose2XField.bind(pose2.x, true)
        pose2XSymbol.text = Millimeter.symbol
        pose2YField.bind(pose2.y, true)
        pose2YSymbol.text = Millimeter.symbol
        pose2ZField.bind(pose2.z, true)
        pose2ZSymbol.text = Millimeter.symbol

        //pose3
        pose3XField.bind(pose3.x, true)
        pose3XSymbol.text = Millimeter.symbol
        pose3YField.bind(pose3.y, true)
        pose3YSymbol.text = Millimeter.symbol
        pose3ZField.bind(pose3.z, true)
        pose3ZSymbol.text = Millimeter.symbol

        //pose4
        pose4XField.bind(pose4.x, true)
        pose4XSymbol.text = Millimeter.symbol
        pose4YField.bind(pose4.y, true)
        pose4YSymbol.text = Millimeter.symbol
        pose4ZField.bind(pose4.z, true)
        pose4ZSymbol.text = Millimeter.symbol

        // A two-way binding, so assigning safetyIoSelectedItem in onDock updates safetyIoLb
        // directly.
        safetyIoLb.textProperty().bindBidirectional(safetyIoSelectedItem)
    }

    override fun onDock() {
        super.onDock()

        fx {
            loading.invoke {
                // Stores the item's work-cell coordinate as the workspace task coordinate. The
                // next line reads that stored value back, so the label shows the converted value
                // and not the raw item field.
                workspaceController.workspaceTaskCoordinate.set(workcellToTaskCoordinate(parameter.item.coordinate))
                coordinate.textProperty().set(taskCoordinateConverter.toString(workspaceController.workspaceTaskCoordinate.value))

                sensitivityUse.value = parameter.item.sensitivityUse
                sensitivityValue.value = parameter.item.sensitivityValue
                // When sensitivity is off, the label shows "0" whatever value the item carries.
                // For example, sensitivityUse=false with sensitivityValue="45" displays "0".
                if (sensitivityUse.value == false)
                    sensitivityValue.value = "0"

                // These assignments reach the text fields through the bindings made in init, so
                // the fields show the item's pose values after docking.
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

                safetyIoProperty.value = parameter.item.safetyIo
                // Finds the first SafetyIoInputItemType whose packetValue equals the item's
                // safetyIo and shows its name. If no entry matches, first throws
                // NoSuchElementException and the rest of this block does not run.
                safetyIoSelectedItem.value =
                    SafetyIoItem.SafetyIoInputItemType.values()
                        .first { it.packetValue == parameter.item.safetyIo }
                        .toString()

                // The simulator refresh runs after every property is loaded. All zones are hidden,
                // the simulator view is redrawn, and simulateZone is called last, so it follows
                // the redraw.
                WorkCellSimulator.hideAllZones()

                val view = find<WorkCellSimulatorView>()
                view.redrawZone()

                simulateZone()
            }
        }
    }

    /**
     * Returns the Boolean from buildSingleSetCollisionDetectionMuteZone for this item and enable
     * flag. isPopup is not used here.
     */
    override suspend fun onEnable(item: CollisionDetectionMuteZoneTiltedCuboid, enable: Boolean, isPopup: Boolean): Boolean {
        return ClientManager.buildSingleSetCollisionDetectionMuteZone(item, enable)
    }
}
