/*
 * Builds the list of poses to check for empty values, pairing each pose model with the coordinate
 * fields it must have filled.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.smartcontroller.view.workcellmanager.extension.EmptyCheckType
import dra.smartcontroller.view.workcellmanager.items.model.PoseModel

internal class PlanePoseCheckListProvider(
  private val view: ProtectedZonePolygonPrismEditView,
  private val thisView: ProtectedZonePolygonPrismEditView,
) : () -> List<Pair<PoseModel, List<EmptyCheckType>>> {
  override fun invoke(): List<Pair<PoseModel, List<EmptyCheckType>>> {
    // The two plane0 poses are checked only on Z. Each planesPoint entry adds its pose, taken from
    // the second of its nested pair, checked on X and Y. With no points, the list holds just the
    // two plane poses.
    return listOf(
        view.plane0pose1 to listOf(EmptyCheckType.Z),
        view.plane0pose2 to listOf(EmptyCheckType.Z),
        *view.planesPoint.map {
          it.second.second to
              listOf(
                  EmptyCheckType.X,
                  EmptyCheckType.Y,
              )
        }.toTypedArray()
    )
  }
}
