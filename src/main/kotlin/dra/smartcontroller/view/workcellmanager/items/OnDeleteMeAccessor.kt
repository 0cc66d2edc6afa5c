/*
 * Returns a row view's onDeleteMe member through a single get call.
 */
package dra.smartcontroller.view.workcellmanager.items

internal object OnDeleteMeAccessor {
    fun get(receiver: CollisionDetectionMuteZonePolygonPrismEditRowView) = receiver.onDeleteMe
}
