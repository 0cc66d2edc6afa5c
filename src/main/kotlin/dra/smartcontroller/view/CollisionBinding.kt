/*
 * Formats the float property's value with twoDecimalPlace and appends a space and a percent sign.
 */
package dra.smartcontroller.view

import dra.common.twoDecimalPlace

import javafx.beans.property.SimpleFloatProperty

private object CollisionBinding : Function1<SimpleFloatProperty, String> {
  override fun invoke(collision: SimpleFloatProperty): String = "${collision.value.twoDecimalPlace()} %"
}
