/*
 * Returns the tornadofx observable for a nullable UUID field of the model's current MoveSNode.
 * With no item, it returns a fresh empty property, so writes reach no node.
 */
package dra.node.motion

import java.util.UUID
import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

class BindMutableNullableFieldLookup3(
    private val model: ItemViewModel<MoveSNode>,
    private val property: KMutableProperty1<MoveSNode, UUID?>) : () -> Property<UUID?> {
  override fun invoke(): Property<UUID?> {
    return model.item?.observable(property) ?: SimpleObjectProperty()
  }
}
