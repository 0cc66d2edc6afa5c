/*
 * Builds an updated ConveyorTracker from the conveyor form state each time it is invoked. The form
 * state comes from the conveyor controller's interface, coordinate and speed jobs, reached through
 * the outer chain. Six pose groups are first turned into PosePoint values. The workspace is then
 * flagged as changed, and a copy of the given tracker is returned wrapped as a right-hand
 * Disjunction. All three jobs must be set before invocation, since each is dereferenced with !!.
 */
package dra.smartcontroller.view.workcellmanager.conveyor

import dra.drcf.client.packet.ConveyorType
import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.static_.peripherals.conveyor.ConveyorTracker
import javafx.beans.property.SimpleObjectProperty
import org.funktionale.either.Disjunction

/**
 * outer is followed three levels up to reach conveyorController and workspaceController; item is
 * the tracker being edited and is only copied, not changed.
 */
private class OnDockNonNullBinding(
    val outer: OnDockInner,
    val item: ConveyorTracker
) : (SimpleObjectProperty<ConveyorType?>) -> Disjunction.Right<Nothing, ConveyorTracker> {

    /**
     * interfaceJob is captured through let, but its non-null check is deferred until the copy call
     * below.
     */
    override fun invoke(p1: SimpleObjectProperty<ConveyorType?>): Disjunction.Right<Nothing, ConveyorTracker> =
        outer.outer.outer.conveyorController.interfaceJob.let { interfaceItem ->
            val coordinateItem = outer.outer.outer.conveyorController.coordinateJob
            val speedItem = outer.outer.outer.conveyorController.speedJob

            // coordinateJob is asserted non-null here, so a missing coordinate form throws
            // NullPointerException before any PosePoint is built; the later unasserted uses of
            // coordinateItem rely on this.
            val pX1 = coordinateItem!!.posePointX1
            val pX2 = coordinateItem.posePointX2
            val pX3 = coordinateItem.posePointX3
            val pX4 = coordinateItem.posePointX4
            val pY = coordinateItem.posePointY
            val pC = coordinateItem.poseCoordinates

            // Each PosePoint takes the current x, y, z, a, b and c values from that pose's
            // per-axis properties, in that order.
            val PosePointX1 = PosePoint(
                pX1.x.value, pX1.y.value, pX1.z.value,
                pX1.a.value, pX1.b.value, pX1.c.value
            )

            val PosePointX2 = PosePoint(
                pX2.x.value, pX2.y.value, pX2.z.value,
                pX2.a.value, pX2.b.value, pX2.c.value
            )

            val PosePointX3 = PosePoint(
                pX3.x.value, pX3.y.value, pX3.z.value,
                pX3.a.value, pX3.b.value, pX3.c.value
            )

            val PosePointX4 = PosePoint(
                pX4.x.value, pX4.y.value, pX4.z.value,
                pX4.a.value, pX4.b.value, pX4.c.value
            )

            val PosePointY = PosePoint(
                pY.x.value, pY.y.value, pY.z.value,
                pY.a.value, pY.b.value, pY.c.value
            )

            val PosePointC = PosePoint(
                pC.x.value, pC.y.value, pC.z.value,
                pC.a.value, pC.b.value, pC.c.value
            )

            // The change flag is set before interfaceItem and speedItem are asserted non-null, so
            // it is already true if either assertion throws.
            outer.outer.outer.workspaceController.isChange.set(true)
            // Nullable numeric fields fall back to 0.0: an empty triggeringMuteTime gives 0.0,
            // while 1.5 passes through unchanged, and minDistance, maxDistance, watchWindow and
            // outDistance are handled the same way.
            Disjunction.right(
                item.copy(
                    conveyorType = interfaceItem!!.conveyorType.get(),
                    encoderId = interfaceItem.encoderItem.get(),
                    encoderCh = interfaceItem.encoderChannel.get(),
                    triggeringMuteTime = if (interfaceItem.triggeringMuteTime.get() == null) 0.0 else interfaceItem.triggeringMuteTime.get(),

                    //coordinate fields
                    coordinatesType = coordinateItem.coordinatesItem.get(),
                    pointX1PulseUse = coordinateItem.pointX1E1.get(),
                    posePointX1 = PosePointX1,
                    pointX2PulseUse = coordinateItem.pointX2E2.get(),
                    posePointX2 = PosePointX2,
                    posePlaneX3PointX3Use = coordinateItem.planeX3Use.get(),
                    pointX3PulseUse = coordinateItem.pointX3E3.get(),
                    posePointX3 = PosePointX3,
                    posePlaneX4PointX4Use = coordinateItem.planeX4Use.get(),
                    pointX4PulseUse = coordinateItem.pointX4E4.get(),
                    posePointX4 = PosePointX4,
                    posePointY = PosePointY,
                    pulseCount = coordinateItem.count.get(),
                    poseCoordinatesPoint = PosePointC,
                    //speed fields
                    inPulseFilter = speedItem!!.filter.get(),
                    speed = speedItem.speed.get(),
                    minDistance = if (speedItem.minDistance.get() == null) 0.0 else speedItem.minDistance.get(),
                    maxDistance = if (speedItem.maxDistance.get() == null) 0.0 else speedItem.maxDistance.get(),
                    speedWatchWindow = if (speedItem.watchWindow.get() == null) 0.0 else speedItem.watchWindow.get(),
                    outPulseFilter = if (speedItem.outDistance.get() == null) 0.0 else speedItem.outDistance.get()
                )
            )
        }
}
