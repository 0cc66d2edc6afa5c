/*
 * On each call, wraps the given nullable String field of the model's current item as a JavaFX
 * property; with no item, it returns an unattached empty property.
 */
package dra.node.skill

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

class StringPropertyProvider5(
  private val model: ItemViewModel<MovelSkillNode>,
  private val property: KMutableProperty1<MovelSkillNode, String?>
) : () -> Property<String?> {
  override fun invoke(): Property<String?> = model.item?.observable(property) ?: SimpleObjectProperty()
}
