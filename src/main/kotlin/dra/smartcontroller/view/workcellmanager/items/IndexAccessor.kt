/*
 * Returns a row view's index member through a single get call.
 */
package dra.smartcontroller.view.workcellmanager.items

internal object IndexAccessor {
    fun get(receiver: CollisionDetectionMuteZonePolygonPrismEditRowView) = receiver.index
}
