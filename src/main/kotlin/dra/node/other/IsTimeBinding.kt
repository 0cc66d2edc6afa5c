/*
 * True only when the property holds TIME; null or any other type gives false.
 */
package dra.node.other

import javafx.beans.property.Property

internal object IsTimeBinding: (Property<WaitNode.WaitType>) -> Boolean {
    override fun invoke(property: Property<WaitNode.WaitType>): Boolean {
        return property.value == WaitNode.WaitType.TIME
    }
}
