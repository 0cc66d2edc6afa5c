/*
 * Returns true exactly when the given property's current value is not null.
 */
package dra.node.advanced

import javafx.beans.property.Property

object HasJobId : (Property<Int?>) -> Boolean {

    override fun invoke(property: Property<Int?>): Boolean {
        return property.value != null
    }

}
