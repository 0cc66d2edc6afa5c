/*
 * True only when the property holds TYPE_SINGLE; a null value yields false.
 */
package dra.node.other

import javafx.beans.property.Property

internal object IsSingleBinding: (Property<WaitNode.WaitType>) -> Boolean {
    override fun invoke(property: Property<WaitNode.WaitType>): Boolean {
        return property.value == WaitNode.WaitType.TYPE_SINGLE
    }
}
