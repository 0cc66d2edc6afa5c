package dra.dsl.workcell.static_.peripherals.conveyor

import dra.drcf.client.packet.ConveyorType
import dra.drcf.client.packet.CoordinateType
import dra.drcf.client.packet.EncoderCh
import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.WorkcellItem
import java.util.UUID

/**
 * A conveyor followed through an external encoder. The edit view builds a blank tracker and sets
 * its interface (type, encoder, trigger), coordinate (reference poses, pulse count) and speed
 * (filter, nominal speed, tracking window distances in mm) fields one by one.
 */
data class ConveyorTracker(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = "",
    override val enable: Boolean = false,
    var conveyorType: ConveyorType = ConveyorType.LINEAR,
    var encoderItem: UUID? = null,
    var encoderChannel: EncoderCh = EncoderCh.UNKNOWN,
    var triggeringMuteTime: Double = 0.0,
    var coordinatesItem: CoordinateType = CoordinateType.BASE,
    var pointX1E1: String = "",
    var pointX2E2: String = "",
    var planeX3Use: Boolean = true,
    var pointX3E3: String = "",
    var planeX4Use: Boolean = true,
    var pointX4E4: String = "",
    var count: String = "",
    var pointX1: PosePoint = PosePoint(),
    var pointX2: PosePoint = PosePoint(),
    var pointX3: PosePoint = PosePoint(),
    var pointX4: PosePoint = PosePoint(),
    var pointY: PosePoint = PosePoint(),
    var coordinates: PosePoint = PosePoint(),
    var filter: Int = 500,
    var speed: String = "",
    var minDistance: Double = 0.0,
    var maxDistance: Double = 0.0,
    var watchWindow: Double = 0.0,
    var outDistance: Double = 0.0
) : WorkcellItem()
