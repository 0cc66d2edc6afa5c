/*
 * Accepts a pose name only if the available map holds it and the pose was taught in the coordinate
 * the model currently has selected.
 */
package dra.node.skill

import dra.extenstion.getCoordinateName
import dra.node.common.PoseWithType

class AvailablePoseFilter(
  private val availablePoses: Map<String, PoseWithType>,
  private val model: MovejxSkillNodeViewModel) : (String) -> Boolean {
  override fun invoke(sourceName: String): Boolean {
    val available = availablePoses.entries.filter {
      // The four known coordinate names all use the same equality test, and any other name rejects
      // every pose.
      when (model.coordinate.value.getCoordinateName()) {
        "BASE" -> it.value.taskCoordinate == model.coordinate.value
        "TOOL" -> it.value.taskCoordinate == model.coordinate.value
        "USER" -> it.value.taskCoordinate == model.coordinate.value
        "WORLD" -> it.value.taskCoordinate == model.coordinate.value
        else -> false
      }
    }.associateBy({ it.key }, { it.value })
    return available.containsKey(sourceName)
  }
}
