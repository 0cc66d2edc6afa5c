/*
 * Opens the second base plane pane and clears its pose by calling reset.
 */
package dra.smartcontroller.view.workcellmanager.items

internal class ResetPlane0Pose2Handler(private val view: CollisionDetectionMuteZonePolygonPrismEditView) {
    fun handle() {
        with(view) {
            viewAccordion.expandedPane = plane0pose2pane
            plane0pose2.reset()
        }
    }
}
