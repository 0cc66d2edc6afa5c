/*
 * Formats the force property's value with twoDecimalPlace and appends a space and N.
 */
package dra.smartcontroller.view

import dra.common.twoDecimalPlace

import javafx.beans.property.SimpleFloatProperty

internal object ForceStringBinding3 : Function1<SimpleFloatProperty, String> {
  override fun invoke(force: SimpleFloatProperty): String = "${force.value.twoDecimalPlace()} N"
}
