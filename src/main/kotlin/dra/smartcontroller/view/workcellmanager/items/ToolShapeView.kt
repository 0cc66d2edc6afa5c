/*
 * Shows and edits one composite tool shape (a ToolShapeComplex) together with a simulator pane.
 * Each time the view is docked, it empties its state and builds one row view for every sub-shape
 * stored in the item. Each sub-shape is a cuboid, a sphere or a capsule. After the rows are built,
 * it clears the simulator's zones and redraws them. makeModel is the only place that adds to
 * toolShapeList, toolShapeCount and subToolShapeArea. onUndock and the start of onDock empty them,
 * so docking again does not duplicate rows. Enabling or disabling the item sends either the whole
 * shape or a delete request, by name, to the engine client.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.engine.communicator.ClientManager
import dra.common.view.LoadingView
import dra.common.view.fxml2
import dra.dsl.workcell.static_.robot.toolShape.ToolShape
import dra.dsl.workcell.static_.robot.toolShape.ToolShapeComplex
import dra.dsl.workcell.static_.robot.toolShape.ToolShapeType
import dra.engine.IoController
import dra.fx.fx
import dra.fx.set
import dra.smartcontroller.simulator.WorkCellSimulator
import dra.smartcontroller.view.workcellmanager.WorkCellSimulatorView
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemWithSimulatorView
import dra.smartcontroller.view.workcellmanager.extension.buildSingleSetToolShapeZone
import dra.smartcontroller.view.workcellmanager.items.model.PoseModel

import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleIntegerProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.Parent
import javafx.scene.layout.VBox

import tornadofx.clear

class ToolShapeView : BaseWorkcellItemWithSimulatorView<ToolShapeComplex>() {
    /**
     * The root is loaded from the FXML resource. The fxid() delegates below resolve nodes in that
     * file by their property names, so those names must match the fx:id values in the FXML.
     */
    override val root: Parent by fxml2("/fxml/workcellmanager/item/toolShapeView.fxml")
    private val io: IoController by inject()
    private val loading: LoadingView by inject()

    override val simulatorPane: Parent by fxid()
    private val subToolShapeArea: VBox by fxid()

    /**
     * Holds the number of rows built so far. makeModel sets it to toolShapeList.size after each
     * add, and onUndock resets it to 0.
     */
    private val toolShapeCount: SimpleIntegerProperty = SimpleIntegerProperty(0)
    /**
     * Each entry is (sub-shape index from the item, (shape type, row view)). The first value is
     * the item's own index, not the entry's position in this list. For example, item entries 0 and
     * 2 give [(0, …), (2, …)].
     */
    private val toolShapeList = mutableListOf<Pair<Int, Pair<ToolShapeType, ToolShapeRowView>>>()

    /**
     * Returns whatever Boolean the chosen call returns. When enable is true, the whole item is
     * pushed as a tool-shape zone. When it is false, only item.name is sent, for deletion.
     */
    override suspend fun onEnable(item: ToolShapeComplex, enable: Boolean, isPopup: Boolean): Boolean {
        return if (enable) {
            ClientManager.buildSingleSetToolShapeZone(item)
        } else {
            io.engine.client.sendDeleteToolShapeInfo(item.name)
        }
    }

    override fun onDock() {
        super.onDock()
        // All rebuilding happens inside the fx and loading blocks. The area and the list are
        // cleared first, so rows from an earlier dock are dropped before new ones are added.
        fx {
            loading {
                subToolShapeArea.clear()
                toolShapeList.clear()
                // Each item entry is destructured into its index and a (type, shape) pair. The
                // when covers exactly Cuboid, Sphere and Capsule. In every branch, pair.second is
                // cast to ToolShape, so any other value there throws ClassCastException.
                parameter.item.toolShapeList.forEach { (index, pair) ->
                    val shapeType = pair.first
                    when (shapeType) {
                        ToolShapeType.Cuboid -> {
                            pair.second.let {
                                val model = it as ToolShape
                                // Only x, y and z come from the stored pose. The last three
                                // PoseModel fields start as empty strings because these shapes
                                // carry positions only.
                                val pose1Model = PoseModel(
                                    SimpleStringProperty(model.pose1.x),
                                    SimpleStringProperty(model.pose1.y),
                                    SimpleStringProperty(model.pose1.z),
                                    SimpleStringProperty(""),
                                    SimpleStringProperty(""),
                                    SimpleStringProperty(""),
                                )
                                val pose2Model = PoseModel(
                                    SimpleStringProperty(model.pose2.x),
                                    SimpleStringProperty(model.pose2.y),
                                    SimpleStringProperty(model.pose2.z),
                                    SimpleStringProperty(""),
                                    SimpleStringProperty(""),
                                    SimpleStringProperty(""),
                                )
                                // isNew is false because the row comes from stored data. The true
                                // radiusSelected argument has no effect here, because makeModel's
                                // Cuboid branch never passes radiusSelected to the row.
                                makeModel(
                                    index,
                                    model.enable,
                                    ToolShapeType.Cuboid,
                                    false,
                                    true,
                                    pose1Model,
                                    pose2Model
                                )
                            }
                        }

                        ToolShapeType.Sphere -> {
                            pair.second.let {
                                val model = it as ToolShape
                                val pose1Model = PoseModel(
                                    SimpleStringProperty(model.pose1.x),
                                    SimpleStringProperty(model.pose1.y),
                                    SimpleStringProperty(model.pose1.z),
                                    SimpleStringProperty(""),
                                    SimpleStringProperty(""),
                                    SimpleStringProperty(""),
                                )
                                val pose2Model = PoseModel(
                                    SimpleStringProperty(model.pose2.x),
                                    SimpleStringProperty(model.pose2.y),
                                    SimpleStringProperty(model.pose2.z),
                                    SimpleStringProperty(""),
                                    SimpleStringProperty(""),
                                    SimpleStringProperty(""),
                                )
                                // The sphere is the only shape whose stored radiusSelected flag is
                                // forwarded. Cuboid and capsule pass a fixed true.
                                makeModel(
                                    index,
                                    model.enable,
                                    ToolShapeType.Sphere,
                                    false,
                                    model.radiusSelected,
                                    pose1Model,
                                    pose2Model
                                )
                            }
                        }

                        ToolShapeType.Capsule -> {
                            pair.second.let {
                                val model = it as ToolShape
                                val pose1Model = PoseModel(
                                    SimpleStringProperty(model.pose1.x),
                                    SimpleStringProperty(model.pose1.y),
                                    SimpleStringProperty(model.pose1.z),
                                    SimpleStringProperty(""),
                                    SimpleStringProperty(""),
                                    SimpleStringProperty(""),
                                )
                                val pose2Model = PoseModel(
                                    SimpleStringProperty(model.pose2.x),
                                    SimpleStringProperty(model.pose2.y),
                                    SimpleStringProperty(model.pose2.z),
                                    SimpleStringProperty(""),
                                    SimpleStringProperty(""),
                                    SimpleStringProperty(""),
                                )
                                // The capsule is the only branch that passes a radius. Its value
                                // is wrapped in a new property, and makeModel hands that property
                                // to the capsule row.
                                val radius = SimpleStringProperty(model.radius)
                                makeModel(
                                    index,
                                    model.enable,
                                    ToolShapeType.Capsule,
                                    false,
                                    true,
                                    pose1Model,
                                    pose2Model,
                                    radius
                                )
                            }
                        }
                    }
                }

                // After all rows exist, every zone is hidden and the base world axis is shown.
                // Then the simulator view redraws and simulateZone runs. Hiding comes first so the
                // redraw does not mix in zones from other items.
                WorkCellSimulator.hideAllZones()
                WorkCellSimulator.showBaseWorldAxis()
                find(WorkCellSimulatorView::class).redrawZone()
                simulateZone()
            }
        }
    }

    /**
     * Resets the rows, the list and the count, so that the next onDock starts from an empty state.
     */
    override fun onUndock() {
        super.onUndock()
        subToolShapeArea.clear()
        toolShapeList.clear()
        toolShapeCount.set(0)
    }

    /**
     * Builds one row view and records it. The defaults are blank poses and a blank radius. For
     * example, calling it with just (3, true, Cuboid) gives a cuboid row with index 3, enabled,
     * and empty pose fields.
     */
    private fun makeModel(
        idx: Int,
        enable: Boolean,
        toolShapeType: ToolShapeType,
        isNew: Boolean = true,
        radiusSelected: Boolean = true,
        pose1Model: PoseModel = PoseModel(
            SimpleStringProperty(""),
            SimpleStringProperty(""),
            SimpleStringProperty(""),
            SimpleStringProperty(""),
            SimpleStringProperty(""),
            SimpleStringProperty("")
        ),
        pose2Model: PoseModel = PoseModel(
            SimpleStringProperty(""),
            SimpleStringProperty(""),
            SimpleStringProperty(""),
            SimpleStringProperty(""),
            SimpleStringProperty(""),
            SimpleStringProperty("")
        ),
        radius: SimpleStringProperty = SimpleStringProperty("")
    ) {
        // find receives property-to-value pairs for the row view. Each type receives only the
        // parameters its branch lists: every row gets enabled, index, pose1 and pose2; the sphere
        // also gets radiusSelected, and the capsule also gets radius. The enable value is copied
        // into a new SimpleBooleanProperty rather than shared.
        val toolshapeComponent: ToolShapeRowView = when (toolShapeType) {
            ToolShapeType.Cuboid -> find<ToolShapeCuboidRowView>(
                ToolShapeCuboidRowView::enabled.set(SimpleBooleanProperty(enable)),
                ToolShapeCuboidRowView::index.set(idx),
                ToolShapeCuboidRowView::pose1.set(pose1Model),
                ToolShapeCuboidRowView::pose2.set(pose2Model)
            )

            ToolShapeType.Sphere -> find<ToolShapeSphereRowView>(
                ToolShapeSphereRowView::enabled.set(SimpleBooleanProperty(enable)),
                ToolShapeSphereRowView::index.set(idx),
                ToolShapeSphereRowView::radiusSelected.set(SimpleBooleanProperty(radiusSelected)),
                ToolShapeSphereRowView::pose1.set(pose1Model),
                ToolShapeSphereRowView::pose2.set(pose2Model)
            )

            ToolShapeType.Capsule -> find<ToolShapeCapsuleRowView>(
                ToolShapeCapsuleRowView::enabled.set(SimpleBooleanProperty(enable)),
                ToolShapeCapsuleRowView::index.set(idx),
                ToolShapeCapsuleRowView::pose1.set(pose1Model),
                ToolShapeCapsuleRowView::pose2.set(pose2Model),
                ToolShapeCapsuleRowView::radius.set(radius)
            )
        }

        // The order is: record the entry, update the count, then show the row. For example, an
        // item with a cuboid at index 0 and a capsule at index 2 ends with two rows and
        // toolShapeCount equal to 2.
        toolShapeList.add(Pair(idx, Pair(toolShapeType, toolshapeComponent)))
        toolShapeCount.set(toolShapeList.size)
        subToolShapeArea.add(toolshapeComponent)
    }
}
