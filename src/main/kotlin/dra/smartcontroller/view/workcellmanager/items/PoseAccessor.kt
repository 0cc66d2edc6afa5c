/*
 * Returns a row view's pose member through a single get call.
 */
package dra.smartcontroller.view.workcellmanager.items

internal object PoseAccessor {
    fun get(receiver: CollisionDetectionMuteZonePolygonPrismEditRowView) = receiver.pose
}
