/*
 * Loads a conveyor tracker into an edit view so it can be changed, and keeps a rebuilt copy of it
 * up to date as the user edits. The tracker comes from the view's parameter. Its fields fill the
 * interface, coordinate and speed models twice: first as snapshot objects, then property by
 * property. The conveyor controller gets the current job models and a live interface job, and the
 * workspace task coordinate follows the tracker's coordinate type. Then `newItem` is bound to a
 * copy of the tracker, rebuilt from every edited property, and the tab content switches to the
 * interface view.
 */
package dra.smartcontroller.view.workcellmanager.conveyor

import dra.drcf.client.packet.CoordinateType
import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.static_.peripherals.conveyor.ConveyorTracker
import dra.node.common.TaskCoordinate
import dra.smartcontroller.view.workcellmanager.conveyor.models.CoordinateModel
import dra.smartcontroller.view.workcellmanager.conveyor.models.InterfaceModel
import dra.smartcontroller.view.workcellmanager.conveyor.models.SpeedModel
import dra.smartcontroller.view.workcellmanager.vision.models.PosePointViewModel

import org.funktionale.either.Disjunction
import tornadofx.find
import tornadofx.nonNullObjectBinding
import tornadofx.toProperty

/**
 * Loads all of the respective values from the edited tracker's object into the interface, coordinate and
 * speed models, binds the new item to those models and shows the interface view.
 */
internal suspend fun WorkcellConveyorTrackerEditView.loadDocked() {
    loading {
        // The workspace change flag is cleared first, before any model is filled from the tracker.
        workspaceController.isChange.set(false)

        // The unchecked cast throws ClassCastException if the parameter does not hold a
        // ConveyorTracker, so this loader is only valid when a conveyor tracker is being edited.
        val item = parameter.item as ConveyorTracker

        // The interface model is seeded from a snapshot of the tracker's interface fields, plus
        // whether the item is new; the same four fields are assigned again one property at a time
        // below.
        interfaceModel.initializeModelDatas(
            InterfaceModel(
                item.conveyorType,
                item.encoderItem,
                item.encoderChannel,
                item.triggeringMuteTime,
                parameter.isNew
            )
        )

        // The argument order must match CoordinateModel's constructor: the eight scalar settings
        // come first, then the four X points, the Y point and the coordinates pose.
        coordinateModel.initializeModelDatas(
            CoordinateModel(
                item.coordinatesItem,
                item.pointX1E1,
                item.pointX2E2,
                item.planeX3Use,
                item.pointX3E3,
                item.planeX4Use,
                item.pointX4E4,
                item.count,

                item.pointX1,
                item.pointX2,
                item.pointX3,
                item.pointX4,
                item.pointY,
                item.coordinates
            )
        )

        // The six speed settings go in filter, speed, min distance, max distance, watch window,
        // out distance order.
        speedModel.initializeModelDatas(
            SpeedModel(
                item.filter,
                item.speed,
                item.minDistance,
                item.maxDistance,
                item.watchWindow,
                item.outDistance
            )
        )

        // The controller receives the models returned after initialization; each set replaces
        // whatever job model a previous load left there.
        conveyorController.interfaceCurrentJobModel.set(interfaceModel.getCurrentInterfaceModel())
        conveyorController.coordinatesCurrentJobModel.set(coordinateModel.getCurrentCoordinateModel())
        conveyorController.speedCurrentJobModel.set(speedModel.getCurrentSpeedModel())
        // The interface job (its encoder and channel, read by the coordinates tab) follows the interface fields.
        conveyorController.interfaceJob.bind(nonNullObjectBinding(interfaceModel.conveyorType, interfaceModel.encoderItem,
            interfaceModel.encoderChannel, interfaceModel.triggeringMuteTime) { interfaceModel.getCurrentInterfaceModel() })

        // These assignments come after the interfaceJob binding, so that binding sees them as
        // changes and recomputes from the loaded interface values.
        interfaceModel.conveyorType.value = item.conveyorType
        interfaceModel.encoderItem.value = item.encoderItem
        interfaceModel.encoderChannel.value = item.encoderChannel
        interfaceModel.triggeringMuteTime.value = item.triggeringMuteTime

        // The eight scalar coordinate settings, copied one to one into their properties.
        coordinateModel.coordinatesItem.value = item.coordinatesItem
        coordinateModel.pointX1E1.value = item.pointX1E1
        coordinateModel.pointX2E2.value = item.pointX2E2
        coordinateModel.planeX3Use.value = item.planeX3Use
        coordinateModel.pointX3E3.value = item.pointX3E3
        coordinateModel.planeX4Use.value = item.planeX4Use
        coordinateModel.pointX4E4.value = item.pointX4E4
        coordinateModel.count.value = item.count

        // Each pose is copied field by field into its view model's six properties, x, y, z and
        // then a, b, c; the builder at the end reads exactly these properties back.
        coordinateModel.posePointX1.x.value = item.pointX1.x
        coordinateModel.posePointX1.y.value = item.pointX1.y
        coordinateModel.posePointX1.z.value = item.pointX1.z
        coordinateModel.posePointX1.a.value = item.pointX1.a
        coordinateModel.posePointX1.b.value = item.pointX1.b
        coordinateModel.posePointX1.c.value = item.pointX1.c

        coordinateModel.posePointX2.x.value = item.pointX2.x
        coordinateModel.posePointX2.y.value = item.pointX2.y
        coordinateModel.posePointX2.z.value = item.pointX2.z
        coordinateModel.posePointX2.a.value = item.pointX2.a
        coordinateModel.posePointX2.b.value = item.pointX2.b
        coordinateModel.posePointX2.c.value = item.pointX2.c

        coordinateModel.posePointX3.x.value = item.pointX3.x
        coordinateModel.posePointX3.y.value = item.pointX3.y
        coordinateModel.posePointX3.z.value = item.pointX3.z
        coordinateModel.posePointX3.a.value = item.pointX3.a
        coordinateModel.posePointX3.b.value = item.pointX3.b
        coordinateModel.posePointX3.c.value = item.pointX3.c

        coordinateModel.posePointX4.x.value = item.pointX4.x
        coordinateModel.posePointX4.y.value = item.pointX4.y
        coordinateModel.posePointX4.z.value = item.pointX4.z
        coordinateModel.posePointX4.a.value = item.pointX4.a
        coordinateModel.posePointX4.b.value = item.pointX4.b
        coordinateModel.posePointX4.c.value = item.pointX4.c

        coordinateModel.posePointY.x.value = item.pointY.x
        coordinateModel.posePointY.y.value = item.pointY.y
        coordinateModel.posePointY.z.value = item.pointY.z
        coordinateModel.posePointY.a.value = item.pointY.a
        coordinateModel.posePointY.b.value = item.pointY.b
        coordinateModel.posePointY.c.value = item.pointY.c

        // The coordinates pose uses the same six-field copy as the five points above.
        coordinateModel.poseCoordinates.x.value = item.coordinates.x
        coordinateModel.poseCoordinates.y.value = item.coordinates.y
        coordinateModel.poseCoordinates.z.value = item.coordinates.z
        coordinateModel.poseCoordinates.a.value = item.coordinates.a
        coordinateModel.poseCoordinates.b.value = item.coordinates.b
        coordinateModel.poseCoordinates.c.value = item.coordinates.c

        // Plain fields, not observed properties: the stored poses as loaded (the builder below reads the
        // edited pose properties instead).
        coordinateModel.poseX1 = item.pointX1
        coordinateModel.poseX2 = item.pointX2
        coordinateModel.poseX3 = item.pointX3
        coordinateModel.poseX4 = item.pointX4
        coordinateModel.poseY = item.pointY
        coordinateModel.poseC = item.coordinates

        // The speed properties are the last model values loaded; after this, every property the
        // newItem binding depends on holds the tracker's value.
        speedModel.filter.value = item.filter
        speedModel.speed.value = item.speed
        speedModel.minDistance.value = item.minDistance
        speedModel.maxDistance.value = item.maxDistance
        speedModel.watchWindow.value = item.watchWindow
        speedModel.outDistance.value = item.outDistance

        // The tracker's coordinate type picks the workspace task coordinate. For example, a
        // tracker saved with WORLD sets the workspace to WORLD.
        val worksCoordinate = when (item.coordinatesItem) {
            CoordinateType.BASE -> TaskCoordinate.BASE
            CoordinateType.WORLD -> TaskCoordinate.WORLD
            else -> {
                // Any coordinate type other than BASE or WORLD falls back to the BASE task
                // coordinate.
                TaskCoordinate.BASE
            }
        }

        // The workspace task coordinate is set only here, once per load; later edits to
        // coordinatesItem do not update it.
        workspaceController.workspaceTaskCoordinate.value = worksCoordinate

        // newItem depends on every editable property, so a change to any one of them rebuilds the
        // whole tracker. A field added to the tracker must be listed both here and in the builder
        // below; otherwise it is either never copied or never triggers a rebuild.
        newItem.bind(nonNullObjectBinding(
            interfaceModel.conveyorType,
            interfaceModel.encoderItem,
            interfaceModel.encoderChannel,
            interfaceModel.triggeringMuteTime,

            coordinateModel.coordinatesItem,
            coordinateModel.pointX1E1,
            coordinateModel.pointX2E2,
            coordinateModel.planeX3Use,
            coordinateModel.pointX3E3,
            coordinateModel.planeX4Use,
            coordinateModel.pointX4E4,
            coordinateModel.count,

            coordinateModel.posePointX1.toProperty(),
            coordinateModel.posePointX1.x,
            coordinateModel.posePointX1.y,
            coordinateModel.posePointX1.z,
            coordinateModel.posePointX1.a,
            coordinateModel.posePointX1.b,
            coordinateModel.posePointX1.c,

            coordinateModel.posePointX2.toProperty(),
            coordinateModel.posePointX2.x,
            coordinateModel.posePointX2.y,
            coordinateModel.posePointX2.z,
            coordinateModel.posePointX2.a,
            coordinateModel.posePointX2.b,
            coordinateModel.posePointX2.c,

            coordinateModel.posePointX3.toProperty(),
            coordinateModel.posePointX3.x,
            coordinateModel.posePointX3.y,
            coordinateModel.posePointX3.z,
            coordinateModel.posePointX3.a,
            coordinateModel.posePointX3.b,
            coordinateModel.posePointX3.c,

            coordinateModel.posePointX4.toProperty(),
            coordinateModel.posePointX4.x,
            coordinateModel.posePointX4.y,
            coordinateModel.posePointX4.z,
            coordinateModel.posePointX4.a,
            coordinateModel.posePointX4.b,
            coordinateModel.posePointX4.c,

            coordinateModel.posePointY.toProperty(),
            coordinateModel.posePointY.x,
            coordinateModel.posePointY.y,
            coordinateModel.posePointY.z,
            coordinateModel.posePointY.a,
            coordinateModel.posePointY.b,
            coordinateModel.posePointY.c,

            coordinateModel.poseCoordinates.toProperty(),
            coordinateModel.poseCoordinates.x,
            coordinateModel.poseCoordinates.y,
            coordinateModel.poseCoordinates.z,
            coordinateModel.poseCoordinates.a,
            coordinateModel.poseCoordinates.b,
            coordinateModel.poseCoordinates.c,

            speedModel.filter,
            speedModel.speed,
            speedModel.minDistance,
            speedModel.maxDistance,
            speedModel.watchWindow,
            speedModel.outDistance
        ) {
            // Every rebuild starts again from the tracker as loaded, not from the previous result.
            // It is always wrapped as the right side of the Disjunction, since this builder has no
            // failure path.
            Disjunction.right(item.copy().also { newCalculatedObj -> // a copy of the edited item: its id, name and enable stay

                newCalculatedObj.conveyorType = interfaceModel.conveyorType.value
                // Interface fields are taken from the edited properties, not from the loaded
                // tracker.
                newCalculatedObj.encoderItem = interfaceModel.encoderItem.value
                newCalculatedObj.encoderChannel = interfaceModel.encoderChannel.value
                newCalculatedObj.triggeringMuteTime = interfaceModel.triggeringMuteTime.value

                newCalculatedObj.coordinatesItem = coordinateModel.coordinatesItem.value
                newCalculatedObj.pointX1E1 = coordinateModel.pointX1E1.value
                newCalculatedObj.pointX2E2 = coordinateModel.pointX2E2.value
                newCalculatedObj.planeX3Use = coordinateModel.planeX3Use.value
                newCalculatedObj.pointX3E3 = coordinateModel.pointX3E3.value
                newCalculatedObj.planeX4Use = coordinateModel.planeX4Use.value
                newCalculatedObj.pointX4E4 = coordinateModel.pointX4E4.value
                newCalculatedObj.count = coordinateModel.count.value

                // Each pose takes the six values being edited, in x, y, z, a, b, c order.
                fun PosePointViewModel.pose() = PosePoint(x.value, y.value, z.value, a.value, b.value, c.value)
                // The points are built from the edited pose properties. The plain poseX1…poseC
                // fields assigned above are not read here, so edits made through them would not
                // reach newItem.
                newCalculatedObj.pointX1 = coordinateModel.posePointX1.pose()
                newCalculatedObj.pointX2 = coordinateModel.posePointX2.pose()
                newCalculatedObj.pointX3 = coordinateModel.posePointX3.pose()
                newCalculatedObj.pointX4 = coordinateModel.posePointX4.pose()
                newCalculatedObj.pointY = coordinateModel.posePointY.pose()
                newCalculatedObj.coordinates = coordinateModel.poseCoordinates.pose()

                // Speed fields are written last; nothing in the builder depends on the order of
                // these assignments.
                newCalculatedObj.filter = speedModel.filter.value
                newCalculatedObj.speed = speedModel.speed.value
                newCalculatedObj.minDistance = speedModel.minDistance.value
                newCalculatedObj.maxDistance = speedModel.maxDistance.value
                newCalculatedObj.watchWindow = speedModel.watchWindow.value
                newCalculatedObj.outDistance = speedModel.outDistance.value
            })
        })

        // onStyleMake is applied to the interface job before the interface view is shown.
        onStyleMake(interfaceJob)
        // The tab content becomes the InterfaceView found in this view's scope, so the interface
        // tab is the first one shown after a load.
        anchorPaneTabContent.replace(find<InterfaceView>(scope))
    }
}
