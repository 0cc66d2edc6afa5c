/*
 * Contract for views that display a PosePoint under a given label.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.pose

import dra.dsl.workcell.PosePoint

interface PoseView {
    fun bindData(label: String, item: PosePoint)
}
