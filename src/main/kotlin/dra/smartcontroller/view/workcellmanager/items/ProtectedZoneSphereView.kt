/*
 * Edits a spherical protected zone in the work cell manager. The layout comes from FXML, and six
 * millimeter unit fields are bound to the x, y and z string properties of two pose models. When
 * the view is docked, the docked item's values are copied into those properties, and the simulator
 * zones are reset and redrawn. The bindings are set up once at construction, so the values written
 * in onDock appear in the fields. Enabling or disabling the zone is passed to the client manager.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.engine.communicator.ClientManager
import dra.common.view.LoadingView
import dra.common.view.fxml2
import dra.dsl.workcell.static_.robot.protectedZone.ProtectedZoneSphere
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
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.Parent
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.text.Text
import tornadofx.FX
import tornadofx.get

/**
 * A view for managing the properties of a ProtectedZoneSphere.
 *
 * @constructor builds the view component
 */
class ProtectedZoneSphereView : BaseWorkcellItemWithSimulatorView<ProtectedZoneSphere>() {
    /**
     * The nodes declared with fxid are looked up in this FXML by their property names, so renaming
     * a property also means changing the matching fx:id.
     */
    override val root: Parent by fxml2("/fxml/workcellmanager/item/protectedZoneSphereView.fxml")
    private val io: IoController by inject(scope)
    /**
     * Injected in the same scope as io; onDock runs all of its loading work inside this view.
     */
    internal val loading: LoadingView by inject(scope)

    override val simulatorPane: Parent by fxid()
    internal val coordinate: Label by fxid()
    private val typeLb: Label by fxid()
    /**
     * Each pose field is paired with a Text node that only shows the millimeter symbol, which is
     * assigned in init.
     */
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
     * Kept in sync with typeLb in both directions; onDock fills it with a localized message chosen
     * by the item's radius flag.
     */
    internal val type = SimpleStringProperty("")
    /**
     * Starts as true and is overwritten with the item's radiusSelected value on every dock.
     */
    internal val isRadius = SimpleBooleanProperty(true)


    /**
     * Only x, y and z are bound to fields; a, b and c stay empty strings.
     */
    internal val pose1 = PoseModel(
        x = SimpleStringProperty(""),
        y = SimpleStringProperty(""),
        z = SimpleStringProperty(""),
        a = SimpleStringProperty(""),
        b = SimpleStringProperty(""),
        c = SimpleStringProperty("")
    )

    /**
     * Like pose1, only x, y and z are bound to fields; a, b and c stay empty strings.
     */
    internal val pose2 = PoseModel(
        x = SimpleStringProperty(""),
        y = SimpleStringProperty(""),
        z = SimpleStringProperty(""),
        a = SimpleStringProperty(""),
        b = SimpleStringProperty(""),
        c = SimpleStringProperty("")
    )

    /**
     * Runs once per instance, so each field stays bound to the same pose property for the life of
     * the view.
     */
    init {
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
    }

    override fun onDock() {
        super.onDock()
        fx {
            loading {
                // The workspace task coordinate must be set before the next line reads it back to
                // fill the coordinate label.
                workspaceController.workspaceTaskCoordinate.set(workcellToTaskCoordinate(parameter.item.coordinate))
                coordinate.textProperty().set(taskCoordinateConverter.toString(workspaceController.workspaceTaskCoordinate.value))
                // When radiusSelected is true, key W_TP_00630_01 is used; otherwise key
                // W_TP_00201_01 is used.
                type.value =
                    if (parameter.item.radiusSelected) FX.messages["W_TP_00630_01"] else FX.messages["W_TP_00201_01"]

                isRadius.value = parameter.item.radiusSelected
                // Only the position is copied, which matches the three bound fields per pose.
                pose1.x.value = parameter.item.pose1.x
                pose1.y.value = parameter.item.pose1.y
                pose1.z.value = parameter.item.pose1.z
                pose2.x.value = parameter.item.pose2.x
                pose2.y.value = parameter.item.pose2.y
                pose2.z.value = parameter.item.pose2.z

                // reset simulator zone
                WorkCellSimulator.hideAllZones()
                // reset simulator panel
                find<WorkCellSimulatorView>().redrawZone()
                // Called last, after all zones are hidden and the panel is redrawn.
                simulateZone()
            }
        }
    }

    /**
     * The result of building the zone on the engine client is returned as is.
     */
    override suspend fun onEnable(item: ProtectedZoneSphere, enable: Boolean, isPopup: Boolean): Boolean =
            ClientManager.buildSingleSetProjectedZone(item, enable)
}
