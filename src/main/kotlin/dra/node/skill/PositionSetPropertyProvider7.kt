/*
 * On each call, returns a JavaFX property over the PositionSet field of the model's current item;
 * with no item, it returns an unattached property holding null.
 */
package dra.node.skill

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

class PositionSetPropertyProvider7(
  private val model: ItemViewModel<MovelSkillNode>,
  private val property: KMutableProperty1<MovelSkillNode, PositionSet?>
) : () -> Property<PositionSet?> {
  override fun invoke(): Property<PositionSet?> = model.item?.observable(property) ?: SimpleObjectProperty()
}
