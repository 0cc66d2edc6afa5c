/*
 * Returns a row view's subPlansArea member through a single get call.
 */
package dra.smartcontroller.view.workcellmanager.items

internal object SubPlansAreaAccessor {
    fun get(receiver: CollisionDetectionMuteZonePolygonPrismEditRowView) = receiver.subPlansArea
}
