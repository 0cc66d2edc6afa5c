package dra.smartcontroller

import dra.drcf.client.packet.ConveyorDigitalOutput
import dra.drcf.client.packet.ConveyorInfoAdd
import dra.drcf.client.packet.ConveyorTrigger
import dra.drcf.client.packet.SPhaseMode
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellMainCategory
import dra.dsl.workcell.static_.peripherals.conveyor.ConveyorTracker
import dra.dsl.workcell.static_.peripherals.other.ExternalEncoder
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController

object InitProcess {

    private lateinit var io: IoController
    private lateinit var robotInfo: RobotInfoController

    private var enableInitializePackets = false

    suspend fun initConveyorTracker() {
        // Items missing from the workcell manager map get a null key and so never count as
        // peripherals.
        val workCellManagerGroup = robotInfo.initWorkcellItems.groupBy {
            io.engine.workCellManager.map[it]?.category?.mainCategory
        }
        val workCellManagerGroupPeripheral: List<WorkcellItem> = workCellManagerGroup.filter {
            // With no peripherals this is empty and nothing below is sent.
            it.key == WorkcellMainCategory.Peripherals
        }.values.firstOrNull() ?: emptyList()
        val peripheralList = workCellManagerGroupPeripheral.filter { it.name.isNotEmpty() }
        if (peripheralList.isNotEmpty()) {
            for (item in peripheralList) {
                // `and` evaluates both sides, so `enable` is read even for items that are not
                // encoders.
                if ((item is ExternalEncoder) and item.enable) {
                    item as ExternalEncoder
                    // When false, encoders are still iterated but nothing is sent. The conveyor
                    // loop below checks the same flag.
                    if (enableInitializePackets) {
                        // A null S-phase mode is sent as ENCODER_COUNT_CLEAR.
                        val sPhase = item.sPhaseMode ?: SPhaseMode.ENCODER_COUNT_CLEAR
                        val ret = io.engine.client.sendExternalEncoderSetting(
                            channel = item.channel,
                            abPhaseMode = item.abPhaseMode,
                            zPhaseMode = item.zPhaseMode,
                            sPhaseMode = sPhase,
                            inverseMode = item.inverseMode,
                            aPulseCount = item.aPulseCnt,
                        )
                        // Polarity is sent only after the setting is accepted. A failed setting
                        // skips polarity for that channel, and the loop moves on to the next
                        // encoder.
                        if (ret) {
                            io.engine.client.sendExternalEncoderPolarity(
                                channel = item.channel,
                                aPulsePolarity = item.aPulsePolarity,
                                bPulsePolarity = item.bPulsePolarity,
                                zPulsePolarity = item.zPulsePolarity,
                                sPulsePolarity = item.sPulsePolarity
                            )
                        }
                    }
                }
            }
        }

        // This uses the unfiltered peripheral list, so trackers with empty names are still sent.
        // All encoder packets go out before any conveyor packet.
        workCellManagerGroupPeripheral.filter { it is ConveyorTracker }.forEach { item ->
            if (item is ConveyorTracker && enableInitializePackets) {
                if (item.enable) {
                    // The trigger reuses the encoder channel with digital input 0, and both
                    // digital outputs are fixed at (0, 0). Coordinates go out in x, y, z, a, b, c
                    // order as Float.
                    io.engine.client.sendConveyorEnable(
                        name = item.name,
                        envInfo = ConveyorInfoAdd.EnvInfo(
                            type = item.conveyorType.packetCode,
                            encoderChannel = item.encoderChannel.packetCode,
                            trigger = ConveyorTrigger(
                                channel = item.encoderChannel.packetCode,
                                digitalInputChannel = 0,
                                triggeringMuteTime = item.triggeringMuteTime.toFloat(),
                            ),
                            digitalOutputs = listOf(
                                ConveyorDigitalOutput(0, 0),
                                ConveyorDigitalOutput(0, 0),
                            )
                        ),
                        coordinate = ConveyorInfoAdd.Coordinate(
                            count = item.count.toInt(),
                            values = listOf(
                                item.coordinates.x,
                                item.coordinates.y,
                                item.coordinates.z,
                                item.coordinates.a,
                                item.coordinates.b,
                                item.coordinates.c,
                            ).map { it.toFloat() },
                            type = item.coordinatesItem.packetCode,
                        ),
                        distance = ConveyorInfoAdd.Distance(
                            speed = item.speed.toFloat(),
                            filter = item.filter,
                            minDistance = item.minDistance.toFloat(),
                            watchWindow = item.watchWindow.toFloat(),
                            maxDistance = item.maxDistance.toFloat(),
                            outDistance = item.outDistance.toFloat(),
                        )
                    )
                } else item.name.let { name ->
                    io.engine.client.sendConveyorDisable(name)
                }
            }
        }
    }

}
