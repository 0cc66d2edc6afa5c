/*
 * Predicate that is true only when the property's UUID is non-null and differs from 0.uuid().
 */
package dra.node.welding

import dra.common.uuid
import java.util.UUID
import javafx.beans.property.Property

internal object WeldingConditionSet : (Property<UUID>)->Boolean {
    override fun invoke(booleanBinding: Property<UUID>) = booleanBinding.value != 0.uuid() && booleanBinding.value != null
}
