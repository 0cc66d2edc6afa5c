/*
 * Returns a row view's changeCheck member through a single get call.
 */
package dra.smartcontroller.view.workcellmanager.items

internal object ChangeCheckAccessor {
    fun get(receiver: CollisionDetectionMuteZonePolygonPrismEditRowView) = receiver.changeCheck
}
