/*
 * Keeps what is known of the connected controller as JavaFX properties for the views, and passes
 * zone, tool, weaving and safety-area packets on to the engine's client. The serial and the model
 * are not set directly. Each follows fwVersionRes through a listener, so setting that property
 * updates both. A null answer gives an empty serial and the DEFAULT model. The send functions
 * reach the client through io, which looks up IoController on each use.
 */
package dra.engine.communicator

import dra.drcf.client.packet.FwVersionRes
import dra.drcf.client.packet.ResSystemVersionInfo
import dra.engine.IoController
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import tornadofx.find

/** What is known of the connected controller: its firmware and package versions and serial. */
object ClientManager {
    /** A controller package's module versions, as the update views list them. */
    data class VersionInfo(val integration: String, val inverter: String, val safety: String, val main: String, val svm: String)

    /**
     * Its serial and model listeners are change listeners. A value equal to the current one
     * reaches neither, so both keep their values.
     */
    val fwVersionRes = SimpleObjectProperty<FwVersionRes>()
    val fwExVersionRes = SimpleObjectProperty<ResSystemVersionInfo>()
    /**
     * Until the first firmware answer the serial stays empty. Clearing the answer (null) empties
     * it again.
     */
    val robotSerial = SimpleStringProperty("").also { serial -> fwVersionRes.addListener { _, _, res -> serial.value = res?.robotSerial ?: "" } }
    val integrationVersion = SimpleStringProperty("")
    val integrationVersionBuildNumber = SimpleStringProperty("")
    val integrationBuildNumber = SimpleStringProperty("")
    val integrationDate = SimpleStringProperty("")
    val safetyResetProperty = SimpleBooleanProperty(false)

    /** Set by the test views to try the safety packets. */
    var safetyTest = false

    /** The CRC of the safety data the controller holds, recorded with each confirmed safety item. */
    var safetyDataCRC: Long = 0

    /**
     * A plain getSafetyDataCRC() would have the same JVM name as the getter of safetyDataCRC. The
     * JVM name is therefore changed, and Kotlin callers still write getSafetyDataCRC().
     */
    @JvmName("safetyDataCRCNow")
    fun getSafetyDataCRC(): Long = safetyDataCRC

    /**
     * The controllers are looked up through find on every access, not kept in a field.
     */
    val io: IoController get() = find()
    val robotInfo: RobotInfoController get() = find()

    /** One Modbus signal as the controller registers it: over TCP ([ModbusTcpPacketModel]) or a serial line ([ModbusRtuPacketModel]). */
    sealed class ModbusPacketModel {
        // These are the fields both transports share, so code can read a signal's name, slave,
        // type and address without checking which transport it uses.
        abstract val modbusName: String
        abstract val slaveId: Long
        abstract val modbusType: dra.drcf.client.packet.ModbusIoNoType
        abstract val address: Int
        abstract val output: Int
    }

    /**
     * Besides the shared fields, a TCP signal names the IP address and port it is sent to.
     */
    data class ModbusTcpPacketModel(
        override val modbusName: String, val sendIp: String, val sendPort: Int, override val slaveId: Long,
        override val modbusType: dra.drcf.client.packet.ModbusIoNoType, override val address: Int, override val output: Int,
    ) : ModbusPacketModel()

    /**
     * Besides the shared fields, a serial signal carries its line settings: port, baud rate,
     * parity, data bits and stop bits.
     */
    data class ModbusRtuPacketModel(
        override val modbusName: String, val serialPort: String, override val slaveId: Long, val baudRate: Long,
        val parityBit: dra.drcf.client.packet.ParityBit, val dataBit: Long, val stopBit: Long,
        override val modbusType: dra.drcf.client.packet.ModbusIoNoType, override val address: Int, override val output: Int,
    ) : ModbusPacketModel()

    /** The connected robot's model, from the firmware answer's model name; DEFAULT while none is known. */
    val robotModel = SimpleObjectProperty(dra.engine.database.jooq.enums.RobotModel.DEFAULT).also { model ->
        fwVersionRes.addListener { _, _, res ->
            model.value = dra.engine.database.jooq.enums.RobotModel.values().firstOrNull { it.literal == res?.robotModel?.trim() }
                ?: dra.engine.database.jooq.enums.RobotModel.DEFAULT
        }
    }

    // Zone and tool packets the workcell items send (the packet builders are ClientManager extensions in the workcell manager).
    suspend fun sendSetTcpCoordinate(name: String, tcpCoordinate: List<Float>) = io.engine.client.sendSetTcpCoordinate(name, tcpCoordinate)
    /**
     * Like every send function here, this only passes its arguments unchanged to io.engine.client
     * and returns that call's result.
     */
    suspend fun sendSetVirtualWall(coordinate: Short, figureType: Short, zones: List<dra.drcf.client.packet.SetVirtualWall.Zone>) =
        io.engine.client.sendSetVirtualWall(coordinate, figureType, zones)
    suspend fun sendCollisionDetectionMuteZone(availables: List<Short>, zones: List<dra.drcf.client.packet.SetCollisionDetectionMuteZone.Zone>) =
        io.engine.client.sendCollisionDetectionMuteZone(availables, zones)
    suspend fun sendSetSafeZone(coordinate: Short, zones: List<dra.drcf.client.packet.SetSafeZone.Zone>) = io.engine.client.sendSetSafeZone(coordinate, zones)
    suspend fun sendSetTolZone(availables: List<Short>, zones: List<dra.drcf.client.packet.SetTolZone.Zone>, limits: List<dra.drcf.client.packet.SetTolZone.Limit>) =
        io.engine.client.sendSetTolZone(availables, zones, limits)
    suspend fun sendSetToolShapeInfo(name: String, availables: List<Short>, zones: List<dra.drcf.client.packet.SetToolShape.Zone>) =
        io.engine.client.sendSetToolShapeInfo(name, availables, zones)
    suspend fun sendSetProtectedZone(availables: List<Short>, zones: List<dra.drcf.client.packet.SetProtectedZone.Zone>) =
        io.engine.client.sendSetProtectedZone(availables, zones)
    suspend fun sendSetWeavingCondition(type: dra.drcf.client.packet.WeavingType, offset: List<Float>, degree: Float,
                                        condition: dra.drcf.client.packet.SetWeavingCondition.DetailCondition) =
        io.engine.client.sendSetWeavingCondition(type, offset, degree, condition)
    /**
     * The property and shape arrive already as byte lists, and the margin as a float, so the
     * caller builds the area's encoding.
     */
    suspend fun sendSetSafetyAreaIntegration(
        zoneId: String, zoneName: String, safetyAreaType: Short, safetyAreaProperty: List<Byte>, coordinate: Short,
        shapeType: Short, safetyAreaShape: List<Byte>, zoneMargin: Float, validSpace: Short, reserveSpace: List<Short>,
    ) = io.engine.client.sendSetSafetyAreaIntegration(zoneId, zoneName, safetyAreaType, safetyAreaProperty, coordinate, shapeType,
        safetyAreaShape, zoneMargin, validSpace, reserveSpace)
    /**
     * The area is named only by the zoneId it was set with in sendSetSafetyAreaIntegration.
     */
    suspend fun sendDeleteSafetyAreaIntegration(zoneId: String) = io.engine.client.sendDeleteSafetyAreaIntegration(zoneId)
}
