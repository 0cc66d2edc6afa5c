/*
 * Shows a world coordinate's world-to-base pose as six millimetre unit text fields beside a
 * simulator pane. At construction, each field is bound to a string property of the worldPose
 * model. The model is internal, so other code in the module can read the edited values from it. On
 * each dock, the item's values are copied into that model, and the simulator is then reset to show
 * the base/world axis and this item's zone.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.view.LoadingView
import dra.common.view.fxml2
import dra.dsl.workcell.static_.robot.robot.WorldCoordinate
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.fxidUnitTextField
import dra.fx.fx
import dra.smartcontroller.simulator.WorkCellSimulator
import dra.smartcontroller.view.workcellmanager.WorkCellSimulatorView
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemWithSimulatorView
import dra.smartcontroller.view.workcellmanager.items.model.PoseModel

import javafx.beans.property.SimpleStringProperty
import javafx.scene.Parent
import javafx.scene.text.Text

/**
 * View of a world coordinate and its world-to-base pose.
 */
class WorldCoordinateView : BaseWorkcellItemWithSimulatorView<WorldCoordinate>() {

    /**
     * The fxid delegates below look up nodes in this FXML by property name, so each property name
     * must match an fx:id in that file.
     */
    override val root: Parent by fxml2("/fxml/workcellmanager/item/worldCoordinateView.fxml")

    internal val loading: LoadingView by inject()

    override val simulatorPane by fxid<Parent>()

    private val worldPoseXField by fxidUnitTextField(Millimeter)
    private val worldPoseYField by fxidUnitTextField(Millimeter)
    private val worldPoseZField by fxidUnitTextField(Millimeter)

    private val worldPoseAField by fxidUnitTextField(Millimeter)
    private val worldPoseBField by fxidUnitTextField(Millimeter)
    private val worldPoseCField by fxidUnitTextField(Millimeter)

    private val worldPoseXSymbol by fxid<Text>()
    private val worldPoseYSymbol by fxid<Text>()
    private val worldPoseZSymbol by fxid<Text>()

    /**
     * Every property starts as an empty string, so the fields stay blank until onDock copies the
     * item's values in. The properties are given in the order x, y, z, a, b, c.
     */
    internal val worldPose = PoseModel(
        SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""),
        SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty("")
    )

    /**
     * Binding happens once, at construction, and every bind passes true. Only X, Y and Z get a
     * symbol label, set from Millimeter.symbol. The A, B and C fields have no symbol node.
     */
    init {
        worldPoseXField.bind(worldPose.x, true)
        worldPoseXSymbol.text = Millimeter.symbol
        worldPoseYField.bind(worldPose.y, true)
        worldPoseYSymbol.text = Millimeter.symbol
        worldPoseZField.bind(worldPose.z, true)
        worldPoseZSymbol.text = Millimeter.symbol
        worldPoseAField.bind(worldPose.a, true)
        worldPoseBField.bind(worldPose.b, true)
        worldPoseCField.bind(worldPose.c, true)
    }

    /**
     * This runs on every dock, so the pose is reloaded from the current parameter.item each time
     * instead of keeping values left from a previously docked item.
     */
    override fun onDock() {
        super.onDock()
        fx {
            // The six properties are filled first, then the zones are hidden, the base/world axis
            // is shown, the view is redrawn and this item's zone is simulated. Hiding comes before
            // simulateZone, so zones from earlier items do not stay visible.
            loading {
                worldPose.x.value = parameter.item.worldToBaseCoordinates.x
                worldPose.y.value = parameter.item.worldToBaseCoordinates.y
                worldPose.z.value = parameter.item.worldToBaseCoordinates.z
                worldPose.a.value = parameter.item.worldToBaseCoordinates.a
                worldPose.b.value = parameter.item.worldToBaseCoordinates.b
                worldPose.c.value = parameter.item.worldToBaseCoordinates.c
                WorkCellSimulator.hideAllZones()
                WorkCellSimulator.showBaseWorldAxis()
                find<WorkCellSimulatorView>().redrawZone()
                simulateZone()
            }
        }
    }

}
