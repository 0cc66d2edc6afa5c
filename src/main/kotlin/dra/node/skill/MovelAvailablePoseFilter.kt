/*
 * Predicate telling whether a named pose is available for the model's current coordinate system.
 */
package dra.node.skill

import dra.extenstion.getCoordinateName
import dra.node.common.PoseWithType

internal class MovelAvailablePoseFilter(
    private val availablePoses: Map<String, PoseWithType>,
    private val model: MovelSkillNodeViewModel
) : (String) -> Boolean {
    override fun invoke(poseName: String) =
        availablePoses.filter {
            // For BASE, TOOL, USER or WORLD, only poses with that same task coordinate pass; any
            // other coordinate keeps only poses that have none.
            when (model.coordinate.value.getCoordinateName()) {
                "BASE", "TOOL", "USER", "WORLD" -> {
                    it.value.taskCoordinate == model.coordinate.value
                }
                else -> it.value.taskCoordinate == null
            }
        }.containsKey(poseName)
}
