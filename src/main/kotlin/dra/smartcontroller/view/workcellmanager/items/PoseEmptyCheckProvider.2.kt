/*
 * Builds, on each call, the empty-input checks for the four poses of a cylinder zone edit view.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.smartcontroller.view.workcellmanager.extension.EmptyCheckType
import dra.smartcontroller.view.workcellmanager.items.model.PoseModel

internal class PoseEmptyCheckProvider(private val view: ToolOrientationLimitedZoneCylinderEditView,
                                      private val thisView: ToolOrientationLimitedZoneCylinderEditView
) : Function0<List<Pair<PoseModel, List<EmptyCheckType>>>> {
    /**
     * Poses 1 and 2 are checked only on Z, and poses 3 and 4 on X and Y. The list is rebuilt per
     * call, so it uses the view's current pose models.
     */
    override fun invoke(): List<Pair<PoseModel, List<EmptyCheckType>>> =
            listOf(
                    Pair(view.pose1, listOf(EmptyCheckType.Z)),
                    Pair(view.pose2, listOf(EmptyCheckType.Z)),
                    Pair(view.pose3, listOf(EmptyCheckType.X, EmptyCheckType.Y)),
                    Pair(view.pose4, listOf(EmptyCheckType.X, EmptyCheckType.Y))
            )
}
