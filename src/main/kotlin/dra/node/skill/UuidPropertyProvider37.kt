/*
 * On each call, wraps the given nullable UUID field of the model's current item as a JavaFX
 * property; with no item, it returns an unattached property holding null.
 */
package dra.node.skill

import java.util.UUID
import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

class UuidPropertyProvider37(
  private val model: ItemViewModel<MovelSkillNode>,
  private val property: KMutableProperty1<MovelSkillNode, UUID?>
) : () -> Property<UUID?> {
  override fun invoke(): Property<UUID?> = model.item?.observable(property) ?: SimpleObjectProperty()
}
