/*
 * Edits a tool-orientation-limited zone shaped as a polygon prism. On docking, it copies the
 * item's coordinate, direction, angle, two plane Z heights and planar points into string-property
 * models bound to on-screen fields. It builds one row view per point into a VBox and then
 * refreshes the simulator display. Rows are tracked in planesPoint by key, and planesCount follows
 * its size. Undocking clears the rows, the list and the count so the next dock starts empty.
 * Enabling the zone hands the item to ClientManager.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.engine.communicator.ClientManager
import dra.common.view.LoadingView
import dra.common.view.fxml2
import dra.dsl.workcell.static_.robot.toolOrientationLimitedZone.ToolOrientationLimitedZonePolygonPrism
import dra.engine.IoController
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.fxidUnitTextField
import dra.fx.fx
import dra.fx.set
import dra.keyboard.KeyboardInstance
import dra.node.common.taskCoordinateConverter
import dra.smartcontroller.simulator.WorkCellSimulator
import dra.smartcontroller.view.workcellmanager.WorkCellSimulatorView
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemWithSimulatorView
import dra.smartcontroller.view.workcellmanager.components.workcellToTaskCoordinate
import dra.smartcontroller.view.workcellmanager.extension.buildSingleSetTolZone
import dra.smartcontroller.view.workcellmanager.items.model.DirectionModel
import dra.smartcontroller.view.workcellmanager.items.model.PoseModel
import javafx.beans.property.SimpleIntegerProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.Parent
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.layout.VBox
import javafx.scene.text.Text
import tornadofx.asObservable
import tornadofx.clear

class ToolOrientationLimitedZonePolygonPrismView :
    BaseWorkcellItemWithSimulatorView<ToolOrientationLimitedZonePolygonPrism>() {
    override val root: Parent by fxml2("/fxml/workcellmanager/item/toolOrientationLimitedPolygonPrismView.fxml")

    private val io: IoController by inject()
    val loading: LoadingView by inject()
    override val simulatorPane: Parent by fxid()
    val coordinate: Label by fxid()

    /**
     * The direction fields edit and display their values in millimetres, and each field's Text
     * beside it shows the unit symbol set in init.
     */
    private val directionXField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val directionXSymbol: Text by fxid()
    private val directionYField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val directionYSymbol: Text by fxid()
    private val directionZField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val directionZSymbol: Text by fxid()

    private val angleField: Label by fxid()

    private val plane0pose1ZField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val plane0pose1ZSymbol: Text by fxid()

    private val plane0pose2ZField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val plane0pose2ZSymbol: Text by fxid()

    val subPlansArea: VBox by fxid()

    /**
     * Direction components are kept as strings and start at "0.00". Both onDock and the bound unit
     * fields write into them.
     */
    val direction = DirectionModel(SimpleStringProperty("0.00"), SimpleStringProperty("0.00"), SimpleStringProperty("0.00"))
    val angle = SimpleStringProperty("0.00")
    /**
     * Only the z component of each plane pose is bound and filled from the item. The other five
     * properties stay empty strings.
     */
    val plane0pose1 = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""))
    val plane0pose2 = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""))

    private val planesCount = SimpleIntegerProperty(0)
    /**
     * Each entry holds a point key, the row view for it, and the PoseModel that row edits. Because
     * makeModel inserts at index key, the list position matches the key.
     */
    val planesPoint = ArrayList<Pair<Int, Pair<ToolOrientationLimitedZonePolygonPrismRowView, PoseModel>>>().asObservable()
    init {
        directionXField.bind(direction.x, true)
        directionXSymbol.text = Millimeter.symbol
        directionYField.bind(direction.y, true)
        directionYSymbol.text = Millimeter.symbol
        directionZField.bind(direction.z, true)
        directionZSymbol.text = Millimeter.symbol

        // The angle is a Label rather than a text field, so it is bound both ways to the angle
        // string and given a numeric keyboard for input.
        angleField.textProperty().bindBidirectional(angle)
        KeyboardInstance.numericKeyboard(angleField)

        plane0pose1ZField.bind(plane0pose1.z, true)
        plane0pose1ZSymbol.text = Millimeter.symbol

        plane0pose2ZField.bind(plane0pose2.z, true)
        plane0pose2ZSymbol.text = Millimeter.symbol

    }

    override fun onDock() {
        super.onDock()
        fx{
            loading{
                // The coordinate label is filled from workspaceTaskCoordinate after it is set, so
                // this line has to come first.
                workspaceController.workspaceTaskCoordinate.value = workcellToTaskCoordinate(parameter.item.coordinate)
                coordinate.textProperty().value = taskCoordinateConverter.toString(workspaceController.workspaceTaskCoordinate.value)

                direction.x.value = parameter.item.direction.x
                direction.y.value = parameter.item.direction.y
                direction.z.value = parameter.item.direction.z

                angle.value = parameter.item.angle

                plane0pose1.z.value = parameter.item.plane0pose1.z
                plane0pose2.z.value = parameter.item.plane0pose2.z

                // Both are cleared before the rows are rebuilt, so docking again does not stack
                // duplicate rows on top of the old ones.
                subPlansArea.clear()
                planesPoint.clear()

                // Keys 0 to 2 always get an empty row, even when the item has fewer points.
                for(index in 0..2){//initial 3 Unit item
                    makeModel(index, PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""),
                        SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty("")))
                }

                // fill data
                for(point in parameter.item.planesPoint){
                    val key = point.first
                    // A key below 3 fills x, y and z of a row that already exists, so key 1 writes
                    // into planesPoint[1]. A key of 3 or more adds a new row. These keys must come
                    // in ascending order with no gaps: with three rows, key 3 inserts at index 3,
                    // but key 5 would be past the list's end and throw.
                    if(key < 3){//data = {0:{}, 1:{}, 2:{}}
                        planesPoint[key].second.second.x.value = point.second.x
                        planesPoint[key].second.second.y.value  = point.second.y
                        planesPoint[key].second.second.z.value = point.second.z
                    }else{//data = {3:{}, 4:{}, ....n}
                        val poseModel = PoseModel(
                            SimpleStringProperty(point.second.x),
                            SimpleStringProperty(point.second.y),
                            SimpleStringProperty(point.second.z),
                            SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty("")
                        )
                        makeModel(key, poseModel)
                    }
                }

                // All zones are hidden and redrawn first, so simulateZone then shows only this
                // item's zone.
                WorkCellSimulator.hideAllZones()
                find(WorkCellSimulatorView::class).redrawZone()
                simulateZone()
            }
        }
    }

    override fun onUndock() {
        super.onUndock()
        subPlansArea.clear()
        planesPoint.clear()
        // The count is reset along with the list, so it stays equal to the size of the emptied
        // planesPoint.
        planesCount.value = 0
    }

    /*Auto switch from data to layout*/
    fun makeModel(key: Int, poseModel: PoseModel){
        // The row view receives its key and the shared PoseModel, so anything typed in the row
        // lands in the same model that planesPoint holds.
        val uiComponent = find<ToolOrientationLimitedZonePolygonPrismRowView>(
            (ToolOrientationLimitedZonePolygonPrismRowView::index).set(key),
            (ToolOrientationLimitedZonePolygonPrismRowView::pose).set(poseModel))

        // List.add(index, element) needs key to be no more than the current size. The list, the
        // count and the VBox are then updated in that order.
        planesPoint.add(key, Pair(key, Pair(uiComponent, poseModel)))
        planesCount.value = planesPoint.size
        subPlansArea.add(uiComponent)
    }

    /**
     * Returns the boolean produced by buildSingleSetTolZone for this item and enable flag. isPopup
     * is not used here.
     */
    override suspend fun onEnable(
        item: ToolOrientationLimitedZonePolygonPrism,
        enable: Boolean,
        isPopup: Boolean
    ): Boolean = ClientManager.buildSingleSetTolZone(item, enable)
}
