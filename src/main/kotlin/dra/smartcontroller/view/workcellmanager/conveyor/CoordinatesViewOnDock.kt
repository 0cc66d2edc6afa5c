/*
 * Prepares the conveyor coordinates view when it is docked, all inside a loading wrapper. When the
 * controller has no current coordinates job, it builds a fresh CoordinateModel from the current
 * job model, copies each stored pose into its editable pose-point properties, and records a new
 * CoordinatesAreaJob on the controller. It then publishes the selected coordinate type to
 * coordinatesItemData and taskCoordinate and attaches the change listener. Last, it sets
 * encoderChannelProperty to show whether the interface job's encoder resolves to a known channel.
 */
package dra.smartcontroller.view.workcellmanager.conveyor

import dra.drcf.client.packet.CoordinateType
import dra.drcf.client.packet.EncoderCh
import dra.dsl.workcell.WorkcellMainCategory
import dra.dsl.workcell.static_.peripherals.other.ExternalEncoder
import dra.engine.closeAllInformationPopups
import dra.node.common.taskCoordinateConverter
import dra.smartcontroller.view.workcellmanager.conveyor.models.CoordinateModel
import dra.smartcontroller.view.workcellmanager.conveyor.models.CoordinatesAreaJob

/**
 * Suspends, so it must be called from a coroutine; every step runs inside loading, after
 * prepareOnDock.
 */
internal suspend fun CoordinatesView.loadOnDock() {
    loading {
        prepareOnDock()

        /**
         * Remove everything that opens with 'information popup'
         */
        closeAllInformationPopups()

        // Seeding runs only while no job is set, so a load with a job already present keeps the
        // current model values.
        if (conveyorController.coordinatesCurrentJob.value == null) {
            model.item = CoordinateModel()
            /**
             * Gets the datas from the current job model
             */
            model.initializeModelDatas(conveyorController.coordinatesCurrentJobModel.get())

            // Each of the six blocks copies the six components x, y, z, a, b and c of one stored
            // pose into the matching pose-point property.
            model.posePointX1.x.value = model.poseX1.x
            model.posePointX1.y.value = model.poseX1.y
            model.posePointX1.z.value = model.poseX1.z
            model.posePointX1.a.value = model.poseX1.a
            model.posePointX1.b.value = model.poseX1.b
            model.posePointX1.c.value = model.poseX1.c

            model.posePointX2.x.value = model.poseX2.x
            model.posePointX2.y.value = model.poseX2.y
            model.posePointX2.z.value = model.poseX2.z
            model.posePointX2.a.value = model.poseX2.a
            model.posePointX2.b.value = model.poseX2.b
            model.posePointX2.c.value = model.poseX2.c

            model.posePointX3.x.value = model.poseX3.x
            model.posePointX3.y.value = model.poseX3.y
            model.posePointX3.z.value = model.poseX3.z
            model.posePointX3.a.value = model.poseX3.a
            model.posePointX3.b.value = model.poseX3.b
            model.posePointX3.c.value = model.poseX3.c

            model.posePointX4.x.value = model.poseX4.x
            model.posePointX4.y.value = model.poseX4.y
            model.posePointX4.z.value = model.poseX4.z
            model.posePointX4.a.value = model.poseX4.a
            model.posePointX4.b.value = model.poseX4.b
            model.posePointX4.c.value = model.poseX4.c

            model.posePointY.x.value = model.poseY.x
            model.posePointY.y.value = model.poseY.y
            model.posePointY.z.value = model.poseY.z
            model.posePointY.a.value = model.poseY.a
            model.posePointY.b.value = model.poseY.b
            model.posePointY.c.value = model.poseY.c

            model.poseCoordinates.x.value = model.poseC.x
            model.poseCoordinates.y.value = model.poseC.y
            model.poseCoordinates.z.value = model.poseC.z
            model.poseCoordinates.a.value = model.poseC.a
            model.poseCoordinates.b.value = model.poseC.b
            model.poseCoordinates.c.value = model.poseC.c

            val planeX3Use = model.planeX3Use.get()
            val planeX4Use = model.planeX4Use.get()
            val pointX1E1 = model.pointX1E1.get()
            val pointX2E2 = model.pointX2E2.get()
            val count = model.count.get()
            // Once the job is stored, the null check above is false on later loads until the job
            // is cleared.
            conveyorController.coordinatesCurrentJob.set(
                CoordinatesAreaJob(planeX3Use, planeX4Use, pointX1E1, pointX2E2, count))
        }

        coordinatesItemData.set(model.coordinatesItem.value)

        // The value passes through the enum name, so coordinatesItem must hold a CoordinateType or
        // the cast throws ClassCastException.
        taskCoordinate.set(
            taskCoordinateConverter.fromString((model.coordinatesItem.value as CoordinateType).name))

        // Added after the initial set, so that set does not reach this listener.
        taskCoordinate.addListener(coordinateChangeListener)

        val workCellManager = io.engine.workCellManager

        // Keeps only peripheral workcells that are ExternalEncoder instances; a workcell with no
        // entry in the map has a null category and is dropped.
        val encoderWorkcellList = workCellManager.all()
            .asSequence()
            .filter {
                val type = io.engine.workCellManager.map[it]
                val mainCategory = type?.category?.mainCategory
                mainCategory == WorkcellMainCategory.Peripherals
            }
            .filter { it is ExternalEncoder }
            .map { it as ExternalEncoder }.toList()

        // interfaceJob must be non-null here or the !! throws; if no encoder id matches
        // encoderItem, encoder is null.
        val encoder: ExternalEncoder? = encoderWorkcellList.firstOrNull { it.id == conveyorController.interfaceJob.value!!.encoderItem }
        val encoderItem = encoder?.channel ?: EncoderCh.UNKNOWN
        // True when no encoder matched or its channel is UNKNOWN; for example, an unmatched id
        // gives UNKNOWN and therefore true.
        encoderChannelProperty.value = encoderItem == EncoderCh.UNKNOWN
    }
}
