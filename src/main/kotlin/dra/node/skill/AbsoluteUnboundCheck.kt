/*
 * Reports true only when the model's position is ABSOLUTE and no variable name is bound; the
 * passed binding is never read.
 */
package dra.node.skill

import dra.node.motion.Position
import javafx.beans.property.Property

class AbsoluteUnboundCheck(
  private val model: MovejxSkillNodeViewModel
) : (Property<Position>) -> Boolean {
  override fun invoke(binding: Property<Position>): Boolean {
    return model.position.value == Position.ABSOLUTE && model.variableName.value == null
  }
}
