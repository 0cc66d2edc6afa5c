/*
 * On each call, returns a JavaFX property over the operating-mode field of the model's current
 * item; with no item, it returns a fresh, unattached property holding null.
 */
package dra.node.skill

import dra.node.motion.OperatingMode
import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

class OperatingModePropertyProvider29(
  private val model: ItemViewModel<MovelSkillNode>,
  private val property: KMutableProperty1<MovelSkillNode, OperatingMode?>
) : () -> Property<OperatingMode?> {
  override fun invoke(): Property<OperatingMode?> = model.item?.observable(property) ?: SimpleObjectProperty()
}
