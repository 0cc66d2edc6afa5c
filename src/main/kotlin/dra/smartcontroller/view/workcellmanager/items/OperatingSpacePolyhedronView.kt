/*
 * Edits an operating-space polyhedron workcell item and shows it in the simulator pane. Four pose
 * models hold the fixed planes' coordinates as strings, and init binds their z values (first
 * plane) or x and y values (second plane) to millimeter text fields. onDock copies the item's
 * values into these models and rebuilds one PolyhedronRowView per planesPoint entry through
 * makeModel. It then hides all zones, redraws the zone and calls simulateZone. planesPoint,
 * planesCount and subPlansArea are shared state: onDock and onUndock reset them, and makeModel
 * grows all three together.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.engine.communicator.ClientManager
import dra.common.view.LoadingView
import dra.common.view.fxml2
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.static_.robot.operationSpace.OperatingSpacePolyhedron
import dra.engine.IoController
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.fxidUnitTextField
import dra.fx.fx
import dra.fx.set
import dra.smartcontroller.simulator.WorkCellSimulator
import dra.smartcontroller.view.workcellmanager.WorkCellSimulatorView
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemWithSimulatorView
import dra.smartcontroller.view.workcellmanager.components.workcellToTaskCoordinate
import dra.smartcontroller.view.workcellmanager.extension.buildSingleSetVirtualWall
import dra.smartcontroller.view.workcellmanager.items.model.PoseModel
import javafx.beans.property.SimpleIntegerProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.Parent
import javafx.scene.control.TextField
import javafx.scene.layout.VBox
import javafx.scene.text.Text
import tornadofx.clear
import tornadofx.find

class OperatingSpacePolyhedronView : BaseWorkcellItemWithSimulatorView<OperatingSpacePolyhedron>() {

    // FXML
    override val root: Parent by fxml2("/fxml/workcellmanager/item/operatingSpacePolyhedronView.fxml")
    private val io: IoController by inject()

    internal val loading: LoadingView by inject()


    override val simulatorPane: Parent by fxid()

    /**
     * Each unit field pairs with the Text below it, which init fills with the millimeter symbol.
     */
    private val plane0pose1ZField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val plane0pose1ZSymbol: Text by fxid()

    private val plane0pose2ZField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val plane0pose2ZSymbol: Text by fxid()

    private val plane1pose1XField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val plane1pose1XSymbol: Text by fxid()
    private val plane1pose1YField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val plane1pose1YSymbol: Text by fxid()

    private val plane1pose2XField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val plane1pose2XSymbol: Text by fxid()
    private val plane1pose2YField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val plane1pose2YSymbol: Text by fxid()

    internal val subPlansArea: VBox by fxid()

    // DATA
    internal val plane0pose1 = PoseModel(
        SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""),
        SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty("")
    )
    internal val plane0pose2 = PoseModel(
        SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""),
        SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty("")
    )
    internal val plane1pose1 = PoseModel(
        SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""),
        SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty("")
    )
    internal val plane1pose2 = PoseModel(
        SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""),
        SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty("")
    )


    /**
     * Mirrors planesPoint.size after each makeModel call and returns to 0 on undock.
     */
    private val planesCount = SimpleIntegerProperty(0)


    /**
     * Each entry pairs a row key with its row view and that row's two pose models; a key equals
     * its list position when keys arrive as 0, 1, 2 in order.
     */
    internal val planesPoint: MutableList<Pair<Int, Triple<PolyhedronRowView, PoseModel, PoseModel>>> =
        ArrayList()


    init {
        // Binding happens once at construction, so onDock only writes the models and relies on
        // these bindings to carry values into the fields.
        plane0pose1ZField.bind(plane0pose1.z, true)
        plane0pose1ZSymbol.text = Millimeter.symbol

        plane0pose2ZField.bind(plane0pose2.z, true)
        plane0pose2ZSymbol.text = Millimeter.symbol

        plane1pose1XField.bind(plane1pose1.x, true)
        plane1pose1XSymbol.text = Millimeter.symbol

        plane1pose1YField.bind(plane1pose1.y, true)
        plane1pose1YSymbol.text = Millimeter.symbol

        plane1pose2XField.bind(plane1pose2.x, true)
        plane1pose2XSymbol.text = Millimeter.symbol

        plane1pose2YField.bind(plane1pose2.y, true)
        plane1pose2YSymbol.text = Millimeter.symbol
    }


    override fun onDock() {
        super.onDock()

        fx {
            loading {

                // Sets the workspace task coordinate from the item's coordinate, converted by
                // workcellToTaskCoordinate, before the plane values are loaded.
                workspaceController.workspaceTaskCoordinate.set(workcellToTaskCoordinate(parameter.item.coordinate))

                // update UI
                plane0pose1.z.value = parameter.item.plane0pose1.z
                plane0pose2.z.value = parameter.item.plane0pose2.z

                plane1pose1.x.value = parameter.item.plane1pose1.x
                plane1pose1.y.value = parameter.item.plane1pose1.y

                plane1pose2.x.value = parameter.item.plane1pose2.x
                plane1pose2.y.value = parameter.item.plane1pose2.y

                // Both are cleared before rebuilding so rows from an earlier dock do not pile up,
                // and so makeModel's positional insert starts from an empty list.
                subPlansArea.clear()
                planesPoint.clear()
                // Only x, y and z are copied from each entry's first and second points; the other
                // three pose properties start empty.
                parameter.item.planesPoint.forEach { (key, value) ->
                    makeModel(
                        key,
                        PoseModel(
                            SimpleStringProperty(value.first.x),
                            SimpleStringProperty(value.first.y),
                            SimpleStringProperty(value.first.z),
                            SimpleStringProperty(""),
                            SimpleStringProperty(""),
                            SimpleStringProperty("")
                        ),
                        PoseModel(
                            SimpleStringProperty(value.second.x),
                            SimpleStringProperty(value.second.y),
                            SimpleStringProperty(value.second.z),
                            SimpleStringProperty(""),
                            SimpleStringProperty(""),
                            SimpleStringProperty("")
                        )
                    )
                }

                // All zones are hidden before the simulator view redraws and this item's zone is
                // simulated.
                WorkCellSimulator.hideAllZones()
                val view = find<WorkCellSimulatorView>()
                view.redrawZone()
                simulateZone()
            }
        }
    }

    /**
     * Drops the rows, the list and the count so the next onDock rebuilds from an empty state.
     */
    override fun onUndock() {
        super.onUndock()
        subPlansArea.clear()
        planesPoint.clear()

        planesCount.set(0)
    }

    /**
     * Builds a row view from the key and both pose models, records it in planesPoint, updates
     * planesCount and appends the row to subPlansArea. add(key, ...) inserts at position key, so
     * key must lie between 0 and the current size. For example, keys 0, 1, 2 in that order each
     * append, while a first key of 1 on an empty list throws IndexOutOfBoundsException.
     */
    internal fun makeModel(key: Int, pose1Model: PoseModel, pose2Model: PoseModel) {
        val component =
            find<PolyhedronRowView>(
                PolyhedronRowView::index set key,
                PolyhedronRowView::pose1 set pose1Model,
                PolyhedronRowView::pose2 set pose2Model
            )

        planesPoint.add(key, Pair(key, Triple(component, pose1Model, pose2Model)))

        planesCount.set(planesPoint.size)

        subPlansArea.add(component)
    }

    /**
     * Delegates to ClientManager.buildSingleSetVirtualWall with the item cast to WorkcellItem and
     * the enable flag.
     */
    override suspend fun onEnable(item: OperatingSpacePolyhedron, enable: Boolean, isPopup: Boolean) =
        ClientManager.buildSingleSetVirtualWall(item as WorkcellItem, enable)

}
