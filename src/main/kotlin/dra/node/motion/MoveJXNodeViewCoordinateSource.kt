/*
 * Supplies the view with one pair that links the model's pose to its variable-name property.
 */
package dra.node.motion

import dra.node.PoseItemViewModel
import javafx.beans.property.Property

private class MoveJXNodeViewCoordinateSource(private val view: MoveJXNodeView) :
    () -> List<Pair<PoseItemViewModel, Property<String>>> {
    override fun invoke(): List<Pair<PoseItemViewModel, Property<String>>> = listOf(view.model.pose to view.model.variableName)
}
