/*
 * Opens the first base plane pane and clears its pose by calling reset.
 */
package dra.smartcontroller.view.workcellmanager.items

internal class ResetPlane0Pose1Handler(private val view: CollisionDetectionMuteZonePolygonPrismEditView) {
    fun handle() {
        with(view) {
            viewAccordion.expandedPane = plane0pose1pane
            plane0pose1.reset()
        }
    }
}
