/*
 * Predicate that is false only for a null text value.
 */
package dra.node.skill

import javafx.beans.property.Property

internal object IsTextPresent : (Property<String?>) -> Boolean {
    override fun invoke(property: Property<String?>): Boolean =
        property.value != null
}
