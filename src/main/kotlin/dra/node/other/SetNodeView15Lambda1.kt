/*
 * Formats a SimpleDoubleProperty's current value as text by calling twoDecimalPlace on it each
 * time it is invoked.
 */
package dra.node.other

import dra.common.twoDecimalPlace

import javafx.beans.property.SimpleDoubleProperty

internal object SetNodeView15Lambda1 : (SimpleDoubleProperty) -> String {
    override fun invoke(property: SimpleDoubleProperty) = property.value.twoDecimalPlace()
}
