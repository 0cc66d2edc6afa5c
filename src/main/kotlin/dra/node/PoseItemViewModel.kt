/*
 * Exposes a Pose's six Double values as bound TornadoFX properties, with null and sign checks and
 * conversions; toList fixes the pose1-to-pose6 order that set and toFloatList follow.
 */
package dra.node

import javafx.beans.binding.BooleanBinding
import javafx.beans.property.Property
import tornadofx.ItemViewModel
import tornadofx.booleanBinding

class PoseItemViewModel(pose: Pose? = null) : ItemViewModel<Pose>(pose) {
    val pose1: Property<Double> = bind(Pose::pose1)
    val pose2: Property<Double> = bind(Pose::pose2)
    val pose3: Property<Double> = bind(Pose::pose3)
    val pose4: Property<Double> = bind(Pose::pose4)
    val pose5: Property<Double> = bind(Pose::pose5)
    val pose6: Property<Double> = bind(Pose::pose6)

    /**
     * Recomputes whenever any of the six properties changes, and is true only when none of them is
     * null.
     */
    val isNotEmptyPose: BooleanBinding = booleanBinding(pose1, pose2, pose3, pose4, pose5, pose6) { validEmpty() }

    fun validEmpty(): Boolean = !toList().filter { it.value == null }.any()
    /**
     * A null value counts as 0.0, so it passes this check.
     */
    fun validPositive(): Boolean = !toList().any { (it.value?.toDouble() ?: 0.0) < 0 }

    fun toPose(): Pose = Pose(pose1.value, pose2.value, pose3.value, pose4.value, pose5.value, pose6.value)

    fun toList(): List<Property<Double>> = listOf(pose1, pose2, pose3, pose4, pose5, pose6)

    fun toFloatList(): List<Float> = toList().map { (it.value?.toDouble() ?: 0.0).toFloat() }

    /**
     * The list needs at least six entries or get throws; entries past the sixth are ignored.
     */
    fun set(list: List<Double>) {
        toList().forEachIndexed { index, property ->
            property.value = list.get(index)
        }
    }
}
