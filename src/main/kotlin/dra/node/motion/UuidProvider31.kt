/*
 * Builds a fresh JavaFX property on each call for one UUID member of the model's current
 * MoveSpiralNode, read and written through the given reflective reference.
 */
package dra.node.motion

import java.util.UUID
import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

@Suppress("UNCHECKED_CAST")
private class UuidProvider31(private val model: ItemViewModel<MoveSpiralNode>,
                             private val property: KMutableProperty1<MoveSpiralNode, UUID?>) : kotlin.Function0<Property<UUID>> {
  /**
   * With no item in the model, a new unattached property holding null is returned, so writes reach
   * no node; the cast still allows null values.
   */
  override fun invoke(): Property<UUID> = (model.item?.observable(property) ?: SimpleObjectProperty<UUID?>()) as Property<UUID>
}
