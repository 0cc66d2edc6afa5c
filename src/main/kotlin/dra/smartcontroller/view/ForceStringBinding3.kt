package dra.smartcontroller.view

import dra.common.twoDecimalPlace

import javafx.beans.property.SimpleFloatProperty

internal object ForceStringBinding3 : Function1<SimpleFloatProperty, String> {
  /**
   * Same newton format as the other force bindings, via twoDecimalPlace.
   */
  override fun invoke(p1: SimpleFloatProperty): String = "${p1.value.twoDecimalPlace()} N"
}
