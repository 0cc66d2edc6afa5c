/*
 * Displays and edits one collaborative workspace item, with a simulator pane alongside. At
 * construction, FXML labels and millimetre unit fields are bound to string and boolean properties.
 * Each dock copies the item's coordinate, speed reduction ratio, two planes' corner points and
 * three selection points into those properties, and loads the reduced safety limits for the
 * current robot model. It then redraws the zones in the simulator. Enabling the item first sends
 * the safe zone and, only if that succeeds, the slow-down ratio.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.view.LoadingView
import dra.common.view.fxml2
import dra.dsl.workcell.static_.robot.collaborativeWorkspace.CollaborativeWorkspace
import dra.engine.IoController
import dra.engine.communicator.ClientManager
import dra.engine.database.jooq.enums.SafetyGeneralType
import dra.engine.repository.SafetyRepository
import dra.engine.unit.extensions.KilogramMeter
import dra.engine.unit.extensions.KilogramMeterPerSecond
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.MillimeterPerSecond
import dra.engine.unit.extensions.Newton
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.fxidUnitTextField
import dra.fx.fx
import dra.node.common.taskCoordinateConverter
import dra.smartcontroller.simulator.WorkCellSimulator
import dra.smartcontroller.view.workcellmanager.WorkCellSimulatorView
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemWithSimulatorView
import dra.smartcontroller.view.workcellmanager.components.workcellToTaskCoordinate
import dra.smartcontroller.view.workcellmanager.extension.buildSingleSetSafeZone
import dra.smartcontroller.view.workcellmanager.extension.toDoubleString
import dra.smartcontroller.view.workcellmanager.items.model.PoseModel

import javafx.beans.binding.Bindings
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.Parent
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.text.Text

/**
 * The type argument fixes both parameter.item in onDock and the item passed to onEnable to
 * CollaborativeWorkspace, so every value shown here is read from that model.
 */
class CollaborativeWorkspaceView : BaseWorkcellItemWithSimulatorView<CollaborativeWorkspace>() {
    override val root: Parent by fxml2("/fxml/workcellmanager/item/collaborativeWorkspaceView.fxml")

    private val io: IoController by inject()

    val loading: LoadingView by inject()

    /**
     * Overrides the base class's simulator pane with the node of the same id in the loaded FXML.
     */
    override val simulatorPane: Parent by fxid()

    val coordinate: Label by fxid()
    private val forceLb: Label by fxid()
    private val powerLb: Label by fxid()
    private val speedLb: Label by fxid()
    private val momentumLb: Label by fxid()
    private val speedReductionRatio: Label by fxid()
    val plane1UseLb: Label by fxid()
    /**
     * Plane 1 is edited through the X and Y of two points; each field has a Text beside it that
     * init fills with the millimetre symbol.
     */
    private val plane1pose1XField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val plane1pose1XSymbol: Text by fxid()
    private val plane1pose1YField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val plane1pose1YSymbol: Text by fxid()
    private val plane1pose2XField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val plane1pose2XSymbol: Text by fxid()
    private val plane1pose2YField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val plane1pose2YSymbol: Text by fxid()

    val plane2UseLb: Label by fxid()
    private val plane2pose1XField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val plane2pose1XSymbol: Text by fxid()
    private val plane2pose1YField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val plane2pose1YSymbol: Text by fxid()
    private val plane2pose2XField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val plane2pose2XSymbol: Text by fxid()
    private val plane2pose2YField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val plane2pose2YSymbol: Text by fxid()

    val selection1UseLb: Label by fxid()
    private val selectionPoint1XField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val selectionPoint1XSymbol: Text by fxid()
    private val selectionPoint1YField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val selectionPoint1YSymbol: Text by fxid()

    val selection2UseLb: Label by fxid()
    private val selectionPoint2XField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val selectionPoint2XSymbol: Text by fxid()
    private val selectionPoint2YField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val selectionPoint2YSymbol: Text by fxid()

    val selection3UseLb: Label by fxid()
    private val selectionPoint3XField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val selectionPoint3XSymbol: Text by fxid()
    private val selectionPoint3YField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val selectionPoint3YSymbol: Text by fxid()

    /**
     * Force, speed and momentum hold values that the init bindings pass through their unit
     * converter before appending the symbol. Power is bound to its label directly, so onDock
     * appends " W" itself.
     */
    val forceProperty = SimpleStringProperty("0.0 N")
    val powerProperty = SimpleStringProperty("0.0 W")
    val speedProperty = SimpleStringProperty("0.0 ${MillimeterPerSecond.symbol}")
    val momentumProperty = SimpleStringProperty("0.0 ${KilogramMeterPerSecond.symbol}")

    /**
     * Holds the full label text including the " %" suffix, because the label is bound to it with
     * no converter.
     */
    val speedReductionRatioProperty = SimpleStringProperty("0 %")

    /**
     * Each PoseModel carries six string properties, but this view binds and loads only x and y;
     * the other four keep their empty initial strings.
     */
    val plane1UseProperty = SimpleBooleanProperty(false)
    val plane1pose1 = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""),
            SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""))
    val plane1pose2 = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""),
            SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""))

    val plane2UseProperty = SimpleBooleanProperty(false)
    val plane2pose1 = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""),
            SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""))
    val plane2pose2 = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""),
            SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""))

    /**
     * Flags and points for the three selection points, filled from selection1Usable to
     * selection3Usable and selectionPoint1 to selectionPoint3.
     */
    val selectionPoint1Property = SimpleBooleanProperty(false)
    val selectionPoint1Data = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""),
            SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""))

    val selectionPoint2Property = SimpleBooleanProperty(false)
    val selectionPoint2Data = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""),
            SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""))

    val selectionPoint3Property = SimpleBooleanProperty(false)
    val selectionPoint3Data = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""),
            SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""))

    /**
     * The bindings are made once, at construction, before any dock. Later writes to the properties
     * in onDock therefore show up in the labels and fields without any further wiring.
     */
    init {
        forceLb.textProperty().bind(Bindings.createStringBinding({
            "${Newton.converter.toString(forceProperty.value)} ${Newton.symbol}"
        }, forceProperty))
        // A bidirectional binding keeps the label text and powerProperty equal in both directions,
        // so whatever string onDock writes is shown verbatim.
        powerLb.textProperty().bindBidirectional(powerProperty)
        speedLb.textProperty().bind(Bindings.createStringBinding({
            "${MillimeterPerSecond.converter.toString(speedProperty.value)} ${MillimeterPerSecond.symbol}"
        }, speedProperty))
        momentumLb.textProperty().bind(Bindings.createStringBinding({
            "${KilogramMeterPerSecond.converter.toString(momentumProperty.value)} ${KilogramMeterPerSecond.symbol}"
        }, momentumProperty))
        speedReductionRatio.textProperty().bindBidirectional(speedReductionRatioProperty)

        // Ties each unit field to the matching pose coordinate; the paired Text shows the
        // Millimeter symbol next to it.
        plane1pose1XField.bind(plane1pose1.x, true)
        plane1pose1XSymbol.text = Millimeter.symbol
        plane1pose1YField.bind(plane1pose1.y, true)
        plane1pose1YSymbol.text = Millimeter.symbol
        plane1pose2XField.bind(plane1pose2.x, true)
        plane1pose2XSymbol.text = Millimeter.symbol
        plane1pose2YField.bind(plane1pose2.y, true)
        plane1pose2YSymbol.text = Millimeter.symbol

        plane2pose1XField.bind(plane2pose1.x, true)
        plane2pose1XSymbol.text = Millimeter.symbol
        plane2pose1YField.bind(plane2pose1.y, true)
        plane2pose1YSymbol.text = Millimeter.symbol
        plane2pose2XField.bind(plane2pose2.x, true)
        plane2pose2XSymbol.text = Millimeter.symbol
        plane2pose2YField.bind(plane2pose2.y, true)
        plane2pose2YSymbol.text = Millimeter.symbol

        selectionPoint1XField.bind(selectionPoint1Data.x, true)
        selectionPoint1XSymbol.text = Millimeter.symbol
        selectionPoint1YField.bind(selectionPoint1Data.y, true)
        selectionPoint1YSymbol.text = Millimeter.symbol

        selectionPoint2XField.bind(selectionPoint2Data.x, true)
        selectionPoint2XSymbol.text = Millimeter.symbol
        selectionPoint2YField.bind(selectionPoint2Data.y, true)
        selectionPoint2YSymbol.text = Millimeter.symbol

        selectionPoint3XField.bind(selectionPoint3Data.x, true)
        selectionPoint3XSymbol.text = Millimeter.symbol
        selectionPoint3YField.bind(selectionPoint3Data.y, true)
        selectionPoint3YSymbol.text = Millimeter.symbol
    }

    /**
     * Texts written into the use labels; they are plain strings, not bindings.
     */
    val enabledText = "Enabled"
    val disabledText = "Disabled"

    /**
     * Every dock reloads all fields from parameter.item, so edits that were never saved are
     * overwritten.
     */
    override fun onDock() {
        // The base class's dock logic runs before this item's values are loaded.
        super.onDock()
        fx {
            loading {
                // The converted coordinate is stored in the shared workspaceController first, then
                // read back from it, so the label shows exactly what the controller holds.
                workspaceController.workspaceTaskCoordinate.set(workcellToTaskCoordinate(parameter.item.coordinate))
                coordinate.textProperty().set(taskCoordinateConverter.toString(workspaceController.workspaceTaskCoordinate.value))
                speedReductionRatioProperty.value = "${parameter.item.speedReductionRatio.toDoubleString()} %"

                plane1UseProperty.value = parameter.item.plane1Use
                // Plane 1 takes the item's point1 and point2, and plane 2 takes point3 and point4.
                // Only the x and y of each point are copied.
                plane1pose1.x.value = parameter.item.point1.x
                plane1pose1.y.value = parameter.item.point1.y
                plane1pose2.x.value = parameter.item.point2.x
                plane1pose2.y.value = parameter.item.point2.y

                plane2UseProperty.value = parameter.item.plane2Use
                plane2pose1.x.value = parameter.item.point3.x
                plane2pose1.y.value = parameter.item.point3.y
                plane2pose2.x.value = parameter.item.point4.x
                plane2pose2.y.value = parameter.item.point4.y

                selectionPoint1Property.value = parameter.item.selection1Usable
                selectionPoint1Data.x.value = parameter.item.selectionPoint1.x
                selectionPoint1Data.y.value = parameter.item.selectionPoint1.y

                selectionPoint2Property.value = parameter.item.selection2Usable
                selectionPoint2Data.x.value = parameter.item.selectionPoint2.x
                selectionPoint2Data.y.value = parameter.item.selectionPoint2.y

                selectionPoint3Property.value = parameter.item.selection3Usable
                selectionPoint3Data.x.value = parameter.item.selectionPoint3.x
                selectionPoint3Data.y.value = parameter.item.selectionPoint3.y

                // These labels are set once per dock from the flags just loaded. Changing a flag
                // property later does not change the label until the next dock.
                plane1UseLb.textProperty().set(if (plane1UseProperty.value) enabledText else disabledText)
                plane2UseLb.textProperty().set(if (plane2UseProperty.value) enabledText else disabledText)

                selection1UseLb.textProperty().set(if (selectionPoint1Property.value) enabledText else disabledText)
                selection2UseLb.textProperty().set(if (selectionPoint2Property.value) enabledText else disabledText)
                selection3UseLb.textProperty().set(if (selectionPoint3Property.value) enabledText else disabledText)

                // If no configs exist for the robot model, the block is skipped and the previous
                // or initial values stay on screen. If the list is not empty but lacks one of the
                // four types, first throws NoSuchElementException.
                val safetyGeneralConfigs = SafetyRepository.safetyGeneralConfigs(ClientManager.robotModel.value)
                if (safetyGeneralConfigs.isNotEmpty()) {
                    val force = safetyGeneralConfigs.first { it.type == SafetyGeneralType.FORCE }
                    val power = safetyGeneralConfigs.first { it.type == SafetyGeneralType.POWER }
                    val speed = safetyGeneralConfigs.first { it.type == SafetyGeneralType.SPEED }
                    val momentum = safetyGeneralConfigs.first { it.type == SafetyGeneralType.MOMENTUM }

                    // The reduced limits are shown. Force, speed and momentum go in as raw strings
                    // for the converter bindings, while power gets its " W" suffix here.
                    forceProperty.value = force.reduced
                    powerProperty.value = "${power.reduced} W"
                    speedProperty.value = speed.reduced
                    momentumProperty.value = momentum.reduced
                }

                // All zones are hidden before the simulator view redraws and this view's
                // simulateZone runs.
                WorkCellSimulator.hideAllZones()
                find<WorkCellSimulatorView>().apply {
                    redrawZone()
                }
                simulateZone()
            }
        }
    }

    // The slow-down ratio is only sent once the safe zone has been set successfully
    override suspend fun onEnable(item: CollaborativeWorkspace, enable: Boolean, isPopup: Boolean): Boolean {
        // Because && short-circuits, the slow-down call is skipped when buildSingleSetSafeZone
        // returns false. The result is true only when both calls return true. The ratio is
        // narrowed to Float for sendCollaborativeZoneSlowDown.
        return ClientManager.buildSingleSetSafeZone(item, enable) && io.engine.client.sendCollaborativeZoneSlowDown(item.speedReductionRatio.toFloat())
    }
}
