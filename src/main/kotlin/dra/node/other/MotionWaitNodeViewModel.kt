/*
 * Exposes a MotionWaitNode's type, sec, state and progress as TornadoFX view-model properties that
 * track the current item and buffer edits until commit.
 */
package dra.node.other

import javafx.beans.property.Property
import tornadofx.ItemViewModel

class MotionWaitNodeViewModel : ItemViewModel<MotionWaitNode>() {
    val waitType: Property<MotionWaitNode.MotionWaitType> = bind(MotionWaitNode::type)
    /**
     * forceObjectProperty makes bind return an object property, so the Double value fits
     * Property<Double> instead of a DoubleProperty.
     */
    val sec: Property<Double> = bind(MotionWaitNode::sec, forceObjectProperty = true)
    val state: Property<MotionWaitNode.MotionWaitState> = bind(MotionWaitNode::state)
    val progress: Property<Double> = bind(MotionWaitNode::progress, forceObjectProperty = true)
}
