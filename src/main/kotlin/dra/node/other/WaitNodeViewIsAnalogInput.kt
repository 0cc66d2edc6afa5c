/*
 * Tells whether a wait-type property currently holds ANALOG_INPUT; a null value gives false.
 */
package dra.node.other

import javafx.beans.property.Property

internal object WaitNodeViewIsAnalogInput : (Property<WaitNode.WaitType>) -> Boolean {
  override operator fun invoke(property: Property<WaitNode.WaitType>): Boolean =
      property.value == WaitNode.WaitType.ANALOG_INPUT
}
