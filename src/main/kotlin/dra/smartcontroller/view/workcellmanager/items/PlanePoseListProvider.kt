/*
 * Supplies each pose of the polygon-prism edit view, paired with the empty-value checks that apply
 * to it.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.smartcontroller.view.workcellmanager.extension.EmptyCheckType
import dra.smartcontroller.view.workcellmanager.items.model.PoseModel

internal class PlanePoseListProvider(
    private val view: ToolOrientationLimitedZonePolygonPrismEditView,
    private val thisView: ToolOrientationLimitedZonePolygonPrismEditView
) : Function0<List<Pair<PoseModel, List<EmptyCheckType>>>> {
    /**
     * The order is fixed: both plane poses first, each checked on Z, then one entry per plane
     * point, checked on X and Y. For example, three plane points give five entries.
     */
    override fun invoke() =
        listOf(view.plane0pose1 to listOf(EmptyCheckType.Z)) +
        listOf(view.plane0pose2 to listOf(EmptyCheckType.Z)) +
        view.planesPoint.map { pp -> (pp.second.second to listOf(EmptyCheckType.X, EmptyCheckType.Y)) }
}
