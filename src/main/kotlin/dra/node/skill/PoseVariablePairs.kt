/*
 * Supplies a one-element list pairing the model's pose with its variable name property.
 */
package dra.node.skill

import dra.node.PoseItemViewModel
import javafx.beans.property.Property

class PoseVariablePairs(private val model: MovejxSkillNodeViewModel) : () -> List<Pair<PoseItemViewModel, Property<String?>>> {
  override fun invoke() = listOf(model.pose to model.variableName)
}
