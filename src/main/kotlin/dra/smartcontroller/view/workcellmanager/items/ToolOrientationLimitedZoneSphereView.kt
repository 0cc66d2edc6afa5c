/*
 * Shows the settings of one ToolOrientationLimitedZoneSphere item in a view loaded from FXML: a
 * direction vector, an angle, a type label and two poses. The init block binds each field and
 * label to a string property held in this class. onDock then only has to write the item's values
 * into those properties to refresh the screen. It also sets the workspace task coordinate from the
 * item, hides the simulator's zones, redraws the simulator view and draws this zone, while
 * onEnable passes enabling or disabling to the engine client through buildSingleSetTolZone.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.engine.communicator.ClientManager
import dra.common.view.LoadingView
import dra.common.view.fxml2
import dra.dsl.workcell.static_.robot.toolOrientationLimitedZone.ToolOrientationLimitedZoneSphere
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
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.Parent
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.text.Text
import tornadofx.FX
import tornadofx.get

//---------------------------------------------------------------------
/**
 * @see ToolOrientationLimitedZoneSphere
 */
//---------------------------------------------------------------------
class ToolOrientationLimitedZoneSphereView :
    BaseWorkcellItemWithSimulatorView<ToolOrientationLimitedZoneSphere>() {
    /**
     * Every fxid and fxidUnitTextField field below is looked up in this FXML tree, so each field
     * needs a node with a matching id in the file.
     */
    override val root: Parent by fxml2("/fxml/workcellmanager/item/toolOrientationLimitedSphereView.fxml")
    private val io: IoController by inject()

    internal val loading: LoadingView by inject()

    /**
     * Overrides the base class's simulator pane with the pane of this FXML, where the base class
     * shows the simulator.
     */
    override val simulatorPane: Parent by fxid()
    internal val coordinate: Label by fxid()
    /**
     * Each coordinate field is a Millimeter UnitField paired with a Text node; init sets that Text
     * to the millimetre symbol.
     */
    private val directionXField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val directionXSymbol: Text by fxid()
    private val directionYField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val directionYSymbol: Text by fxid()
    private val directionZField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val directionZSymbol: Text by fxid()
    /**
     * The angle is shown in a Label, not a TextField; init binds it both ways to angle and
     * attaches a numeric keyboard to it.
     */
    private val angleField: Label by fxid()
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

    /**
     * All three components start at "0.00" and keep that value until onDock copies in the item's
     * direction.
     */
    val direction = DirectionModel(
        SimpleStringProperty("0.00"), SimpleStringProperty("0.00"), SimpleStringProperty("0.00")
    )
    val angle = SimpleStringProperty("0.00")
    val type = SimpleStringProperty("")
    /**
     * Holds item.radiusSelected; it is true until onDock writes the item's value.
     */
    val isRadius = SimpleBooleanProperty(true)

    /**
     * onDock writes only x, y and z of each pose, so the other three properties of each PoseModel
     * keep their starting empty string.
     */
    val pose1 = PoseModel(
        SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""),
        SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty("")
    )
    val pose2 = PoseModel(
        SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""),
        SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty("")
    )

    init {
        // Each field is bound to its model property, then its Text gets the unit symbol; the same
        // pattern repeats for every coordinate below.
        directionXField.bind(direction.x, true)
        directionXSymbol.text = Millimeter.symbol

        directionYField.bind(direction.y, true)
        directionYSymbol.text = Millimeter.symbol

        directionZField.bind(direction.z, true)
        directionZSymbol.text = Millimeter.symbol

        angleField.textProperty().bindBidirectional(angle)
        KeyboardInstance.numericKeyboard(angleField)

        // Bidirectional, so a value written to type in onDock appears in the label at once.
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

    //---------------------------------------------------------------------
    // Overrides
    //---------------------------------------------------------------------
    override fun onDock() {
        // The base class's docking work runs before this view fills its own fields.
        super.onDock()

        // The whole refresh runs inside fx and the injected LoadingView, with simulateZone as the
        // final step.
        fx {
            loading {
                val item = parameter.item
                // The workspace task coordinate is set first because the next statement formats
                // that stored value for the coordinate label.
                workspaceController.workspaceTaskCoordinate.set(workcellToTaskCoordinate(item.coordinate))
                coordinate.textProperty()
                    .set(taskCoordinateConverter.toString(workspaceController.workspaceTaskCoordinate.value))

                direction.x.value = item.direction.x
                direction.y.value = item.direction.y
                direction.z.value = item.direction.z
                angle.value = item.angle
                // The label text is one of two localized messages picked by radiusSelected; for
                // example, radiusSelected = true gives the text for W_TP_00630_01.
                type.value = if (item.radiusSelected) FX.messages["W_TP_00630_01"] else FX.messages["W_TP_00201_01"]
                isRadius.value = item.radiusSelected

                pose1.x.value = item.pose1.x
                pose1.y.value = item.pose1.y
                pose1.z.value = item.pose1.z

                pose2.x.value = item.pose2.x
                pose2.y.value = item.pose2.y
                pose2.z.value = item.pose2.z
                // The simulator's zones are hidden and the simulator view is redrawn before
                // simulateZone, so this item's zone is the last one drawn.
                WorkCellSimulator.hideAllZones()
                val view = find<WorkCellSimulatorView>()
                view.redrawZone()

                simulateZone()
            }
        }

    }

    /**
     * Enabling or disabling uses the engine client; the result of buildSingleSetTolZone is
     * returned unchanged.
     */
    override suspend fun onEnable(item: ToolOrientationLimitedZoneSphere, enable: Boolean, isPopup: Boolean): Boolean =
        ClientManager.buildSingleSetTolZone(item, enable)


}
