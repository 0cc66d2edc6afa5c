/*
 * Edits a protected zone shaped as a polygon prism: two z heights for the planes plus a list of
 * polygon points, each shown as its own row view. When the view docks, it loads the item's
 * coordinate, the heights and the points into observable PoseModels, then hides every simulator
 * zone, redraws and simulates this one. When it undocks, the rows and the list are cleared so the
 * next dock rebuilds them. Enabling the zone is passed on to ClientManager.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.engine.communicator.ClientManager
import dra.common.view.LoadingView
import dra.common.view.fxml2
import dra.dsl.workcell.static_.robot.protectedZone.ProtectedZonePolygonPrism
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
import javafx.beans.property.SimpleIntegerProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.Parent
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.layout.VBox
import javafx.scene.text.Text
import tornadofx.add
import tornadofx.asObservable
import tornadofx.clear
import tornadofx.find

class ProtectedZonePolygonPrismView : BaseWorkcellItemWithSimulatorView<ProtectedZonePolygonPrism>() {

    override val root: Parent by fxml2("/fxml/workcellmanager/item/protectedZonePolygonPrismView.fxml")
    private val io: IoController by inject()
    internal val loading: LoadingView by inject()
    override val simulatorPane: Parent by fxid()
    internal val coordinate : Label by fxid()

    private val plane0pose1ZField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val plane0pose1ZSymbol: Text by fxid()

    private val plane0pose2ZField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val plane0pose2ZSymbol: Text by fxid()

    internal val subPlansArea: VBox by fxid()

    /**
     * Only the z property of the two plane poses is bound to a field; the other five properties
     * stay empty strings.
     */
    val plane0pose1 = PoseModel(
        SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""),
        SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty("")
    )
    val plane0pose2 = PoseModel(
        SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""),
        SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty("")
    )

    /**
     * Follows the size of planesPoint: makeModel sets it after each insert, and onUndock resets it
     * to 0.
     */
    private val planesCount = SimpleIntegerProperty(0)
    /**
     * Each entry is keyed by point index, and makeModel inserts it at list position key, so the
     * position of an entry equals its key.
     */
    val planesPoint = ArrayList<Pair<Int, Pair<ProtectedZonePolygonPrismRowView, PoseModel>>>().asObservable()

    /**
     * Binds the two z fields to their models and labels both with the millimetre symbol.
     */
    init {
        plane0pose1ZField.bind(plane0pose1.z,true)
        plane0pose2ZField.bind(plane0pose2.z,true)
        plane0pose1ZSymbol.text = Millimeter.symbol
        plane0pose2ZSymbol.text = Millimeter.symbol
    }

    /**
     * The popup flag is ignored; the result is whatever the projected-zone request returns.
     */
    override suspend fun onEnable(item: ProtectedZonePolygonPrism, enable: Boolean, isPopup: Boolean): Boolean =
        ClientManager.buildSingleSetProjectedZone(item, enable)

    override fun onDock() {
        super.onDock()
        fx {
            loading.invoke {

                // The task coordinate must be set before the label reads it back for formatting.
                workspaceController.workspaceTaskCoordinate
                    .set(workcellToTaskCoordinate(parameter.item.coordinate))
                coordinate.textProperty().set(taskCoordinateConverter.toString(workspaceController.workspaceTaskCoordinate.value))

                plane0pose1.z.setValue(parameter.item.plane0pose1.z)
                plane0pose2.z.setValue(parameter.item.plane0pose2.z)

                // Rows and entries are cleared first so that docking again does not add duplicate
                // rows.
                subPlansArea.clear()
                planesPoint.clear()
                // Three empty rows, keys 0 to 2, always exist as the minimum polygon, even when
                // the item has fewer points.
                for (i in 0..2) makeModel(
                    i, PoseModel(
                        SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""),
                        SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty("")
                    ))

                // A key below 3 fills one of the existing rows; a larger key adds a new row.
                // Because add(key, ...) needs key to be no larger than the list size, keys from 3
                // up must arrive in order, for example 3 then 4.
                for (it in parameter.item.planesPoint) {
                    val key = it.first
                    if (key < 3) {
                        planesPoint[key].second.second.apply {
                            x.set(it.second.x)
                            y.set(it.second.y)
                            z.set(it.second.z)
                        }
                    } else {
                        val poseModel = PoseModel(
                            SimpleStringProperty(it.second.x),
                            SimpleStringProperty(it.second.y),
                            SimpleStringProperty(it.second.z),
                            SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty("")
                        )
                        makeModel(key, poseModel)
                    }
                }

                // Hiding every zone first leaves only this item's zone visible after the redraw.
                WorkCellSimulator.hideAllZones()

                val view =find<WorkCellSimulatorView>()

                view.redrawZone()
                simulateZone()
            }
        }
    }

    override fun onUndock() {
        super.onUndock()
        subPlansArea.clear()
        planesPoint.clear()
        planesCount.set(0)
    }

    /**
     * Looks up a row view in this scope with its index and pose as parameters. The entry goes to
     * list position key, but the row is appended to the VBox, so screen order follows call order.
     */
    internal fun makeModel(key: Int, poseModel: PoseModel) {
        val uiComponent = find<ProtectedZonePolygonPrismRowView>(
            scope,
            ProtectedZonePolygonPrismRowView::index to key,
            ProtectedZonePolygonPrismRowView::pose to poseModel
        )
        planesPoint.add(key, key to (uiComponent to poseModel))
        planesCount.set(planesPoint.count())
        subPlansArea.add(uiComponent)
    }

}
