/*
 * Edits a MovePeriodicNode through JavaFX properties bound to its fields. Amplitude and period are
 * held in their own nested pose view models, which commit together with this model and add to its
 * dirty state.
 */
package dra.node.motion

import dra.node.PoseItemViewModel
import dra.node.advanced.VisionJobVariable
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.Property
import tornadofx.ItemViewModel
import java.util.UUID

class MovePeriodicNodeViewModel : ItemViewModel<MovePeriodicNode>() {
    val annotation: Property<String> = bind(MovePeriodicNode::annotation)
    /**
     * Not created through bind, so the base commit and dirty tracking do not see this model or
     * period on their own.
     */
    val amplitude = PoseItemViewModel()
    val period = PoseItemViewModel()
    val coordinate: Property<String> = bind(MovePeriodicNode::coordinate)
    /**
     * forceObjectProperty makes bind return an object property rather than a primitive-typed one,
     * matching the declared Property<Int>.
     */
    val repeatCount: Property<Int> = bind(MovePeriodicNode::repeatCount, forceObjectProperty = true)
    val accelerationTime: Property<Double> = bind(MovePeriodicNode::accelerationTime, forceObjectProperty = true)
    val operatingMode: Property<OperatingMode> = bind(MovePeriodicNode::operatingMode)
    val coordinateSelectItem: Property<String> = bind(MovePeriodicNode::coordinateSelectItem)
    val userCoordinateId: Property<UUID> = bind(MovePeriodicNode::userCoordinateId)
    val coordinateJobId: Property<UUID> = bind(MovePeriodicNode::coordinateJobId, forceObjectProperty = true)
    val coordinateJobVariable: Property<VisionJobVariable> = bind(MovePeriodicNode::coordinateJobVariable, forceObjectProperty = true)


    /**
     * Commits both nested pose models before the bound fields, so a single commit writes every
     * edited value.
     */
    override fun onCommit() {
        amplitude.commit()
        period.commit()
        super.onCommit()
    }


    // Also dirty when either nested pose model has uncommitted changes.
    override val dirty: BooleanBinding
        get() = super.dirty.or(amplitude.dirty).or(period.dirty)

}
