/*
 * Predicate over a data-type property, true when its value is Bit or null.
 */
package dra.node.advanced

import javafx.beans.property.Property

internal object IsBitType : (Property<FocasDataType?>) -> Boolean {
    override fun invoke(property: Property<FocasDataType?>): Boolean {
        return property.value == FocasDataType.Bit || property.value == null
    }
}
