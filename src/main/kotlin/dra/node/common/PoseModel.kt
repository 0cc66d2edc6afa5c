/*
 * Holds an editable pose as JavaFX properties: type, six nullable coordinates, solution space and
 * task coordinate, plus new and move-to flags. The constructor keeps a snapshot in oriPose.
 * isNotDirty compares that snapshot with a PoseWithType rebuilt from the current property values.
 * The other methods turn the six coordinates into a Pose, a property list or floats, or overwrite
 * and clear them in place.
 */
package dra.node.common

import dra.node.Pose
import dra.node.PoseType

import java.util.UUID

import javafx.beans.property.BooleanProperty
import javafx.beans.property.ObjectProperty
import javafx.beans.property.Property
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.beans.property.StringProperty

class PoseModel(
    name: String = "",
    pose: PoseWithType,
    isNew: Boolean = true
) {
    /**
     * Baseline for isNotDirty; it stays as given until it is reassigned.
     */
    var oriPose: PoseWithType = pose.clone()
    val id: UUID = UUID.randomUUID()
    val name: StringProperty = SimpleStringProperty(name)
    val type: ObjectProperty<PoseType> = SimpleObjectProperty(pose.type)
    val pose1: ObjectProperty<Double?> = SimpleObjectProperty(pose.pose1)
    val pose2: ObjectProperty<Double?> = SimpleObjectProperty(pose.pose2)
    val pose3: ObjectProperty<Double?> = SimpleObjectProperty(pose.pose3)
    val pose4: ObjectProperty<Double?> = SimpleObjectProperty(pose.pose4)
    val pose5: ObjectProperty<Double?> = SimpleObjectProperty(pose.pose5)
    val pose6: ObjectProperty<Double?> = SimpleObjectProperty(pose.pose6)
    val solutionSpace: ObjectProperty<Int?> = SimpleObjectProperty(pose.solutionSpace)
    val taskCoordinate: ObjectProperty<String?> = SimpleObjectProperty(pose.taskCoordinate)
    val isNew: BooleanProperty = SimpleBooleanProperty(isNew)
    val isMoveTo = SimpleBooleanProperty(pose.validEmpty())

    fun isNotDirty(): Boolean {
        return oriPose == PoseWithType(
            type.value, pose1.value, pose2.value, pose3.value,
            pose4.value, pose5.value, pose6.value, solutionSpace.value, taskCoordinate.value
        )
    }

    /**
     * True when none of the six coordinates is null; solutionSpace and taskCoordinate are not
     * checked.
     */
    fun validEmpty(): Boolean = !toList().asSequence().filter { it.value == null }.any()

    fun toPose(): Pose {
        return Pose(pose1.value, pose2.value, pose3.value, pose4.value, pose5.value, pose6.value)
    }

    fun toList(): List<Property<Double?>> {
        return listOf(pose1, pose2, pose3, pose4, pose5, pose6)
    }

    fun toFloatList(): List<Float> {
        // A null coordinate becomes 0f, so [1.5, null, 2.0, 0.0, 0.0, 0.0] gives [1.5f, 0f, 2.0f,
        // 0f, 0f, 0f].
        return toList().asSequence().map { it.value?.toFloat() ?: 0f }.toList()
    }

    /**
     * Reads indexes 0 to 5, so the list needs at least six entries; with a shorter list the
     * earlier coordinates are set before the index error is thrown.
     */
    fun setPose(poseList: List<Double?>) {
        pose1.value = poseList[0]
        pose2.value = poseList[1]
        pose3.value = poseList[2]
        pose4.value = poseList[3]
        pose5.value = poseList[4]
        pose6.value = poseList[5]
    }

    /**
     * Clears the coordinates and solution space but leaves type and taskCoordinate as they are.
     */
    fun resetPose() {
        pose1.value = null
        pose2.value = null
        pose3.value = null
        pose4.value = null
        pose5.value = null
        pose6.value = null
        solutionSpace.value = null

    }

    /**
     * Does not touch taskCoordinate or oriPose, so isNotDirty still compares against the earlier
     * snapshot.
     */
    fun updatePose(pose: PoseWithType) {
        type.set(pose.type)
        pose1.set(pose.pose1)
        pose2.set(pose.pose2)
        pose3.set(pose.pose3)
        pose4.set(pose.pose4)
        pose5.set(pose.pose5)
        pose6.set(pose.pose6)
        solutionSpace.set(pose.solutionSpace)
    }
}
