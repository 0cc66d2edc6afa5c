/*
 * Predicate that holds when the given property currently has a non-null UUID.
 */
package dra.node.welding

import java.util.UUID
import javafx.beans.property.Property

internal object TackWeldingConditionSet : (Property<UUID>)->Boolean {
    override fun invoke(booleanBinding: Property<UUID>) = booleanBinding.value != null
}
