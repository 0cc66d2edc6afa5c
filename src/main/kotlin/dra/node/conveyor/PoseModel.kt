/*
 * Holds one editable six-value pose as observable properties for a form to bind to, next to a
 * cloned snapshot of the pose it started from. isNotDirty compares the live properties with that
 * snapshot, and validEmpty checks that all six are filled. setPose, updatePose and resetPose
 * overwrite all six values but leave the snapshot alone.
 */
package dra.node.conveyor

import dra.node.Pose
import javafx.beans.property.BooleanProperty
import javafx.beans.property.ObjectProperty
import javafx.beans.property.Property
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.beans.property.StringProperty
import java.util.UUID

class PoseModel(name: String = "", pose: Pose, isNew: Boolean = true) {

    /**
     * Baseline for isNotDirty; none of the setters below reassign it, so the dirty check keeps
     * comparing against the construction-time pose.
     */
    var oriPose: Pose = pose.clone()

    val id = UUID.randomUUID()!!
    val name: StringProperty = SimpleStringProperty(name)
    val pose1: ObjectProperty<Double?> = SimpleObjectProperty(pose.pose1)
    val pose2: ObjectProperty<Double?> = SimpleObjectProperty(pose.pose2)
    val pose3: ObjectProperty<Double?> = SimpleObjectProperty(pose.pose3)
    val pose4: ObjectProperty<Double?> = SimpleObjectProperty(pose.pose4)
    val pose5: ObjectProperty<Double?> = SimpleObjectProperty(pose.pose5)
    val pose6: ObjectProperty<Double?> = SimpleObjectProperty(pose.pose6)

    /// 判断是新增点位还是编辑
    val isNew: BooleanProperty = SimpleBooleanProperty(isNew)

    /// 判断本次状态是否是for transition
    val isMoveTo = SimpleBooleanProperty(false)

    fun isNotDirty(): Boolean {
        return oriPose == Pose(pose1.value, pose2.value, pose3.value, pose4.value, pose5.value, pose6.value)
    }

    fun validEmpty(): Boolean {
        // True only when none of the six values is null, so a model built from a complete pose
        // passes until a field is cleared.
        return toList().asSequence().filter { it.value == null }.count() == 0
    }

    fun toPose(): Pose {
        return Pose(pose1.value, pose2.value, pose3.value, pose4.value, pose5.value, pose6.value)
    }

    fun toList(): List<Property<Double?>> {
        return listOf(pose1, pose2, pose3, pose4, pose5, pose6)
    }

    fun toFloatList(): List<Float> {
        // Null entries become 0.0f, so an unfilled field cannot be told apart from a real zero in
        // this list.
        return toList().asSequence().map { (it.value ?: 0.0).toFloat() }.toList()
    }

    /**
     * Needs at least six elements, or indexing throws; any elements past the sixth are ignored.
     */
    fun setPose(poseList: List<Double>) {
        pose1.value = poseList[0]
        pose2.value = poseList[1]
        pose3.value = poseList[2]
        pose4.value = poseList[3]
        pose5.value = poseList[4]
        pose6.value = poseList[5]
    }

    /**
     * Clears all six values, so validEmpty reports false until every one is set again.
     */
    fun resetPose() {
        pose1.value = null
        pose2.value = null
        pose3.value = null
        pose4.value = null
        pose5.value = null
        pose6.value = null
    }

    fun updatePose(pose: Pose) {
        pose1.set(pose.pose1)
        pose2.set(pose.pose2)
        pose3.set(pose.pose3)
        pose4.set(pose.pose4)
        pose5.set(pose.pose5)
        pose6.set(pose.pose6)
    }
}
