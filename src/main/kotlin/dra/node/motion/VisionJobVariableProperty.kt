/*
 * Exposes MoveJXNode's visionJobVariable, a VisionJobVariable, on any Node through
 * getObjectProperty.
 */
package dra.node.motion

import javafx.beans.property.ObjectProperty
import dra.node.advanced.VisionJobVariable

val Node<*>.visionJobVariable: ObjectProperty<VisionJobVariable>
    get() = getObjectProperty(MoveJXNode::visionJobVariable)
