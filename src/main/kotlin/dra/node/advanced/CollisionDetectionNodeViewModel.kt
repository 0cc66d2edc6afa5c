/*
 * Wraps a CollisionDetectionNode for tornadofx editing: bound properties buffer sensitivity and
 * mode changes until the view model commits them to the item.
 */
package dra.node.advanced

import dra.node.ControlMode
import javafx.beans.property.Property
import javafx.beans.property.SimpleIntegerProperty
import tornadofx.ItemViewModel

class CollisionDetectionNodeViewModel : ItemViewModel<CollisionDetectionNode>() {
  val sensitivity: Property<Int> = bind(CollisionDetectionNode::sensitivity)
  val mode: Property<ControlMode> = bind(CollisionDetectionNode::mode)
  /**
   * These bounds are plain properties rather than bound ones, so they never write back to the node
   * on commit.
   */
  val sensitivityMin = SimpleIntegerProperty()
  val sensitivityMax = SimpleIntegerProperty()
}
