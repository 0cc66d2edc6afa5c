/*
 * Predicate that is true only when the model's position is ABSOLUTE and no variable name is set.
 */
package dra.node.skill

import dra.node.motion.Position

import javafx.beans.property.Property

internal class AbsoluteWithoutVariableCheck(
        private val model: MovelSkillNodeViewModel
) : (Property<Position>) -> Boolean {
    /**
     * The passed binding is never read; both conditions come from the model.
     */
    override fun invoke(binding: Property<Position>): Boolean {
        val absoluteSelected = model.position.value == Position.ABSOLUTE
        val withoutVariable = model.variableName.value == null
        return absoluteSelected && withoutVariable
    }

}
