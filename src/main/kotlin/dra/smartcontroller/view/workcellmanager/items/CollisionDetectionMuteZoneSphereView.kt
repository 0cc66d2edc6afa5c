/*
 * Shows one sphere-shaped collision-detection mute zone in the workcell manager as read-only
 * labels and millimetre fields, next to a simulator pane. The init block binds each control once
 * to an observable property. onDock then fills those properties from the docked item inside a
 * loading block, and refreshes the simulator so the zone is drawn. onEnable passes the enable or
 * disable request for an item to ClientManager and returns its Boolean result.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.engine.communicator.ClientManager
import dra.common.view.LoadingView
import dra.common.view.fxml2
import dra.dsl.workcell.static_.robot.collisionDetectionMuteZone.CollisionDetectionMuteZoneSphere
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
import tornadofx.FX
import tornadofx.get

class CollisionDetectionMuteZoneSphereView : BaseWorkcellItemWithSimulatorView<CollisionDetectionMuteZoneSphere>() {
    override val root: Parent by fxml2("/fxml/workcellmanager/item/collisionDetectionSphereView.fxml")
    private val io: IoController by inject()

    internal val loading: LoadingView by inject()

    override val simulatorPane: Parent by fxid()
    internal val coordinate: Label by fxid()
    private val sensitivityLb: Label by fxid()
    private val typeLb: Label by fxid()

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

    private val safetyIoLb: Label by fxid()

    /**
     * Start-up defaults, kept until onDock copies in the item's values.
     */
    internal val sensitivityUse = SimpleBooleanProperty(false)
    internal val sensitivityValue = SimpleStringProperty("0.0")
    internal val type = SimpleStringProperty("Radius(Center of Sphere)")
    internal val isRadius = SimpleBooleanProperty(true)

    /**
     * Each PoseModel holds six string properties, but this view binds and fills only x, y and z.
     */
    internal val pose1 = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""),
            SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""))
    internal val pose2 = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""),
            SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""))

    internal val safetyIoProperty = SimpleIntegerProperty(0)
    internal val safetyIoSelectedItem = SimpleStringProperty("")


    /**
     * The labels are bound bidirectionally, so later writes to these properties in onDock show up
     * on screen without touching the controls. Every pose field gets the same Millimeter symbol as
     * the unit it was declared with.
     */
    init {
        sensitivityLb.textProperty().bindBidirectional(sensitivityValue)
        typeLb.textProperty().bindBidirectional(type)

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
        fx {
            loading {
                // The item's workcell coordinate is stored in the shared workspace task coordinate
                // first, because the next line reads that stored value back to build the label
                // text.
                workspaceController.workspaceTaskCoordinate.set(workcellToTaskCoordinate(parameter.item.coordinate))
                coordinate.textProperty().set(taskCoordinateConverter.toString(workspaceController.workspaceTaskCoordinate.value))
                sensitivityUse.value = parameter.item.sensitivityUse
                sensitivityValue.value = parameter.item.sensitivityValue
                // When sensitivity is off, the shown value is forced to "0" whatever was stored.
                // For example, a stored "35.0" with sensitivityUse false is displayed as "0".
                if (!sensitivityUse.value){
                    sensitivityValue.value = "0"
                }
                // radiusSelected picks which localized message key fills the type label. It
                // replaces the fixed default text set at construction.
                type.value = if (parameter.item.radiusSelected)
                                    FX.messages["W_TP_00630_01"]
                             else FX.messages["W_TP_00201_01"]
                isRadius.value = parameter.item.radiusSelected

                pose1.x.value = parameter.item.pose1.x
                pose1.y.value = parameter.item.pose1.y
                pose1.z.value = parameter.item.pose1.z

                pose2.x.value = parameter.item.pose2.x
                pose2.y.value = parameter.item.pose2.y
                pose2.z.value = parameter.item.pose2.z

                safetyIoProperty.value = parameter.item.safetyIo
                // The stored packet value is matched against the SafetyIoInputItemType constants.
                // first throws NoSuchElementException if no constant has that packetValue, so
                // safetyIo must be one of the enum's values.
                val inputType = SafetyIoItem.SafetyIoInputItemType.values().first { it.packetValue == parameter.item.safetyIo }
                safetyIoSelectedItem.value = inputType.toString()


                // Every zone is hidden first, then the simulator view redraws, and only after that
                // simulateZone runs for this item.
                WorkCellSimulator.hideAllZones()
                val view = find<WorkCellSimulatorView>()
                view.redrawZone()
                simulateZone()
            }
        }
    }

    /**
     * isPopup does not affect the call; the item and the enable flag go straight to
     * buildSingleSetCollisionDetectionMuteZone, whose Boolean result is returned.
     */
    override suspend fun onEnable(item: CollisionDetectionMuteZoneSphere, enable: Boolean, isPopup: Boolean): Boolean {
        return ClientManager.buildSingleSetCollisionDetectionMuteZone(item, enable)
    }
}
