/*
 * Reacts to a change of the selected coordinate. First it narrows the visible pose keys to poses
 * that fit that coordinate. Then, on the FX thread under the loading view, it walks each pose row
 * from the supplier. Selections that no longer fit are cleared and their six values are reset to
 * the default pose for the current position. For user coordinates, uuid is refreshed from the
 * robot workcell entries, and manually entered poses are converted from the old coordinate to the
 * new one by the engine client.
 */
package dra.node.motion

import dra.common.view.LoadingView
import dra.dsl.workcell.WorkcellMainCategory
import dra.dsl.workcell.static_.robot.robot.UserCoordinate
import dra.engine.IoController
import dra.extenstion.getUserCoordinateId
import dra.extenstion.isConveyorCoordinate
import dra.extenstion.isUerCoordinate
import dra.extenstion.toCoordinateType
import dra.fx.fx
import dra.node.Pose
import dra.node.PoseItemViewModel
import dra.node.common.PoseWithType
import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue
import javafx.collections.ObservableMap
import kotlinx.coroutines.runBlocking
import tornadofx.SortedFilteredList
import tornadofx.find
import java.util.UUID

class CoordinateChangeListener(
    private val position: Property<Position>,
    private val availablePoses: ObservableMap<String, PoseWithType>,
    private val availablePoseKeys: SortedFilteredList<String>,
    private val uuid: Property<UUID?> = SimpleObjectProperty(),
    private val supplier: () -> List<Pair<PoseItemViewModel, Property<String?>>>,
) : ChangeListener<String?> {

    private val loading: LoadingView = find()
    private val io: IoController = find()

    override fun changed(observable: ObservableValue<out String?>?, oldValue: String?, newValue: String?) {
        // The listener assumes the new value is never null; oldValue is asserted the same way
        // further down.
        val newCoordinate = newValue!!
        // Poses in the tool coordinate are listed with the base coordinate poses
        val filteredTaskCoordinate = if (newCoordinate == "BASE") {
            "BASE"
        } else if (newCoordinate == "TOOL") {
            "BASE"
        } else {
            newCoordinate
        }

        // Poses with a task coordinate are kept only when it equals the mapped coordinate, so
        // choosing TOOL shows the BASE poses. Poses without one are listed only when the new
        // coordinate is a conveyor coordinate.
        val filteredAvailablePoses = availablePoses.filter {
            if (it.value.taskCoordinate != null) {
                it.value.taskCoordinate == filteredTaskCoordinate
            } else {
                newCoordinate.isConveyorCoordinate()
            }
        }
        // The predicate captures this snapshot of keys, so poses added to the map later stay
        // hidden until the next change.
        availablePoseKeys.predicate = { it in filteredAvailablePoses.keys }

        fx {
            loading {
                supplier.invoke().forEach { (poseVM, key) ->
                    val poseVariable = key.value
                    // true when the selected pose variable does not fit the new coordinate
                    val isPoseEmpty = if (!poseVariable.isNullOrEmpty()) {
                        val selectedPoseVariable = availablePoses[poseVariable]
                        if (selectedPoseVariable != null) {
                            // Under TOOL any existing selection is kept, even though the list now
                            // shows BASE poses.
                            if (newCoordinate == "TOOL") {
                                false
                            } else {
                                // A pose with no task coordinate counts as not fitting.
                                selectedPoseVariable.taskCoordinate?.let {
                                    it != newCoordinate
                                } ?: true
                            }
                        } else {
                            // A selection naming a key that is missing from the map is cleared.
                            true
                        }
                    } else {
                        false
                    }
                    if (isPoseEmpty) {
                        key.value = null
                        // If there is no default pose, all six fields become null.
                        val defaultPose = Pose.defaultPose(position.value)
                        poseVM.pose1.value = defaultPose?.pose1
                        poseVM.pose2.value = defaultPose?.pose2
                        poseVM.pose3.value = defaultPose?.pose3
                        poseVM.pose4.value = defaultPose?.pose4
                        poseVM.pose5.value = defaultPose?.pose5
                        poseVM.pose6.value = defaultPose?.pose6
                    }

                    // Leaving a user coordinate, or moving to a non-user one, clears uuid. Going
                    // from one user coordinate to another clears it and then looks it up again
                    // below.
                    if (oldValue!!.isUerCoordinate() || !newValue.isUerCoordinate()) {
                        uuid.value = null
                    }
                    if (newValue.isUerCoordinate()) {
                        val workCellManager = io.engine.workCellManager
                        // Groups every workcell entry by main category and takes the Robot group.
                        // It then picks the first enabled UserCoordinate whose id matches the one
                        // in newValue; if none matches, uuid is left as set above.
                        workCellManager.all().asSequence().groupBy {
                            io.engine.workCellManager.map[it]?.category?.mainCategory
                        }.filter {
                            it.key == WorkcellMainCategory.Robot
                        }.map { it.value }.firstOrNull()?.let { staticInfos ->
                            staticInfos.filterIsInstance<UserCoordinate>().filter {
                                it.coordinateId == newValue.getUserCoordinateId().toShort() && it.enable
                            }.firstOrNull()?.also {
                                uuid.value = it.id
                            }
                        }
                    }

                    val poseExpression = key.value
                    // Only rows that were not just cleared, have no pose variable and pass
                    // validEmpty hold manual values worth converting.
                    if (!isPoseEmpty && poseExpression.isNullOrEmpty() && poseVM.validEmpty()) {
                        // Each engine call finishes before the next row is handled.
                        runBlocking {
                            if (newValue.isUerCoordinate()) {
                                val userId = newValue.getUserCoordinateId()
                                io.engine.client.setUserCoordinate(userId.toShort())
                            }
                            val transform = io.engine.client.transformTaskPose(
                                poseVM.toFloatList(),
                                oldValue.toCoordinateType(),
                                newValue.toCoordinateType()
                            )
                            // A null transform leaves the entered values unchanged.
                            transform?.let {
                                poseVM.set(it.fixTaskPose())
                            }
                        }
                    }
                }
            }
        }
    }
}
