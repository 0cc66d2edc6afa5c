/*
 * A predicate over a Position property that ignores its argument: true only for an absolute
 * position with no variable name.
 */
package dra.node.skill

import dra.node.motion.Position
import javafx.beans.property.Property

internal class MoveJSkillNodeViewAction6(private val model: MoveJSkillNodeModel) : (Property<Position>) -> Boolean {
    override operator fun invoke(property: Property<Position>): Boolean {
        return model.position.value === Position.ABSOLUTE && model.variableName.value == null
    }
}
