/*
 * Tells whether a wait-type property currently holds INPUT, giving false for null.
 */
package dra.node.other

import javafx.beans.property.Property

internal object WaitNodeViewIsInput : (Property<WaitNode.WaitType>) -> Boolean {
  override operator fun invoke(property: Property<WaitNode.WaitType>): Boolean =
      property.value == WaitNode.WaitType.INPUT
}
