/*
 * Returns the max of the AnalogType currently held by the property, read afresh on each call.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.status.AnalogType

import javafx.beans.property.SimpleObjectProperty

private object FlangeInputMax2 : Function1<SimpleObjectProperty<AnalogType>, Double> {
  override fun invoke(analogType: SimpleObjectProperty<AnalogType>): Double = analogType.value.max
}
