/*
 * Keeps pose fields in step with a coordinate-frame combo box: when its selection changes, each
 * supplied pose is converted from the old frame to the new one by the engine client, and the
 * result is written back. A private listener does this work on a shared adapter that exposes six
 * string properties, a float conversion and a setter. The two public entry points wrap their own
 * pose types in that adapter. The supplier is called on every selection change, so the poses are
 * read at that time, not at registration.
 */
package dra.smartcontroller.view.workcellmanager.extension

import dra.common.view.LoadingView
import dra.engine.IoController
import dra.fx.fx
import dra.fx.view.BaseView
import dra.logger.Tag
import dra.logger.getLogger
import dra.node.common.TaskCoordinate
import dra.smartcontroller.view.workcellmanager.items.controller.WorkspaceController
import dra.smartcontroller.view.workcellmanager.items.model.PoseModel
import dra.smartcontroller.view.workcellmanager.vision.models.PosePointViewModel
import javafx.beans.property.Property
import javafx.scene.control.ComboBox
import tornadofx.find
import tornadofx.isDouble

private fun ComboBox<TaskCoordinate>.addTransformTaskPoseListener0(
    supplier: () -> List<Pair<PoseModelAdapter, List<EmptyCheckType>>>,
    thisView: BaseView?,
) {
    // The listener gets both the previous and the new selection, which become the source and
    // target frames of the transform.
    val coordinate = selectionModel.selectedItemProperty()
    val loading = find<LoadingView>()
    val io = find<IoController>()
    val workspaceController = find<WorkspaceController>()

    coordinate.addListener { _, oldValue, newValue -> fx {
        loading.invoke {
            // Nothing happens when thisView is null or is not the workspace controller's current
            // view.
            thisView?.takeIf { workspaceController.currentView == it }?.let {
                getLogger().info(Tag.UI.ScreenUpdate, "Perform transformTaskPose on $it")

                supplier().forEach { (pose, checkTypes) ->
                    // Only transform a pose whose checked components all hold numbers
                    if (checkTypes.filter {
                        // A pose is transformed only if every listed component parses as a double.
                        // For example, with [X, Y] and x "1.5", y "" the filter keeps one of two
                        // entries, so the pose is skipped. An empty check list always passes.
                        when(it) {
                            EmptyCheckType.X -> pose.x.value.isDouble()
                            EmptyCheckType.Y -> pose.y.value.isDouble()
                            EmptyCheckType.Z -> pose.z.value.isDouble()
                            EmptyCheckType.A -> pose.a.value.isDouble()
                            EmptyCheckType.B -> pose.b.value.isDouble()
                            EmptyCheckType.C -> pose.c.value.isDouble()
                        }
                    }.size == checkTypes.size) {
                        // When the client returns null, the pose stays as it was. Otherwise the
                        // returned values go through fixTaskPose before they are stored.
                        io.engine.client
                            .transformTaskPose(pose.toFloatList(), oldValue.toCoordinateType(), newValue.toCoordinateType())
                            ?.let {
                                pose.setValue(it.fixTaskPose())
                            }
                    }
                }
            }
        }
    } }
}

/**
 * Wraps each PoseModel so that its six properties feed the shared listener.
 */
fun ComboBox<TaskCoordinate>.addTransformTaskPoseListener(
    supplier: () -> List<Pair<PoseModel, List<EmptyCheckType>>>,
    thisView: BaseView?,
) {
    addTransformTaskPoseListener0({
        supplier().map { (pose, checkTypes) ->
            object : PoseModelAdapter {
                override val x: Property<String> = pose.x
                override val y: Property<String> = pose.y
                override val z: Property<String> = pose.z
                override val a: Property<String> = pose.a
                override val b: Property<String> = pose.b
                override val c: Property<String> = pose.c

                override fun toFloatList(): List<Float> {
                    // Components that do not parse, including unchecked ones, are sent as 0f.
                    return pose.toList().map { it.value.toFloatOrNull() ?: 0f }
                }

                override fun setValue(taskPose: List<Double>) {
                    pose.setValuesDirect(taskPose)
                }
            } to checkTypes
        }
    }, thisView)
}

/**
 * Same as above for PosePointViewModel, which does its own float conversion and value setting.
 */
fun ComboBox<TaskCoordinate>.addTransformTaskPosePointListener(
    supplier: () -> List<Pair<PosePointViewModel, List<EmptyCheckType>>>,
    thisView: BaseView?,
) {
    addTransformTaskPoseListener0({
        supplier().map { (pose, checkTypes) ->
            object : PoseModelAdapter {
                override val x: Property<String> = pose.x
                override val y: Property<String> = pose.y
                override val z: Property<String> = pose.z
                override val a: Property<String> = pose.a
                override val b: Property<String> = pose.b
                override val c: Property<String> = pose.c

                override fun toFloatList(): List<Float> {
                    return pose.toFloatList()
                }

                override fun setValue(taskPose: List<Double>) {
                    pose.setValue(taskPose)
                }
            } to checkTypes
        }
    }, thisView)
}
