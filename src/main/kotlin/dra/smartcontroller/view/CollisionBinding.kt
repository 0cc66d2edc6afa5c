package dra.smartcontroller.view

import dra.common.twoDecimalPlace

import javafx.beans.property.SimpleFloatProperty

private object CollisionBinding : Function1<SimpleFloatProperty, String> {
  /**
   * The collision value is shown as a percentage after twoDecimalPlace formatting.
   */
  override fun invoke(p1: SimpleFloatProperty): String = "${p1.value.twoDecimalPlace()} %"
}
