/*
 * Predicate over a data-source property, true when its value is User or null, else false.
 */
package dra.node.advanced

import javafx.beans.property.Property

internal object IsEnterValueSelected : (Property<DataSourceType?>) -> Boolean {
    override fun invoke(property: Property<DataSourceType?>): Boolean {
        return property.value == DataSourceType.User || property.value == null
    }
}
