/*
 * Defines the data carried by the response packet tagged 0x79: one data class that groups a Modbus
 * slave coil snapshot, a Modbus slave holding-register snapshot and a block of general-purpose
 * registers, in that constructor order. Each list field carries a @Size annotation giving its
 * element count.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

/**
 * The packet type value 0x79 is attached to this class through the Packet annotation, which has no
 * other arguments here.
 */
@Packet(packetType = 0x79)
data class ResIndustrialEtherNetInfo (
    val coil: ModbusSlaveCoil,
    val holdingRegister: ModbusSlaveHoldingRegister,
    val gpr: Gpr,
) : DrcfPacket
{
    // Inputs and outputs mirror each other with the same four counts. Each bit register packs 16
    // bits per Short, so 4 Shorts give 4 × 16 = 64 bits (0 to 63), and 16 Shorts give 16 × 16 =
    // 256 bits (0 to 255).
    data class Gpr (
        @Size(4) val bitInputRegister0_63: List<Short>,
        @Size(24) val intInputRegister: List<Int>,
        @Size(24) val floatInputRegister: List<Float>,
        @Size(16) val bitInputRegister0_255: List<Short>,

        @Size(4) val bitOutputRegister0_63: List<Short>,
        @Size(24) val intOutputRegister: List<Int>,
        @Size(24) val floatOutputRegister: List<Float>,
        @Size(16) val bitOutputRegister0_255: List<Short>,
    )

    // Every analog channel value is followed by its own Type Short. The joint lists hold six
    // entries each, and the task lists hold three. The two control box digital words are Int, and
    // every other scalar is Short.
    data class ModbusSlaveHoldingRegister (
        val controlBoxDigitalInput : Int,
        val controlBoxDigitalOutput : Int,

        val controlBoxAnalogInput1 : Short,
        val controlBoxAnalogInput1Type : Short,
        val controlBoxAnalogInput2 : Short,
        val controlBoxAnalogInput2Type : Short,

        val controlBoxAnalogOutput1 : Short,
        val controlBoxAnalogOutput1Type : Short,
        val controlBoxAnalogOutput2 : Short,
        val controlBoxAnalogOutput2Type : Short,

        val toolDigitalInput : Short,
        val toolDigitalOutput : Short,

        @Size(128) val generalPurpose16BitRegisters : List<Short>,

        val controllerMajorVersion : Short,
        val controllerMinorVersion : Short,
        val controllerPatchVersion : Short,

        val robotState : Short,
        val servoOnRobot : Short,
        val emergencyStopped : Short,
        val safetyStopped : Short,
        val directTeachButtonPressed : Short,
        val powerButtonPressed : Short,

        @Size(6) val jointPosition : List<Short>,
        @Size(6) val jointVelocity : List<Short>,
        @Size(6) val jointMotorCurrent : List<Short>,
        @Size(6) val jointMotorTemperature : List<Short>,
        @Size(6) val jointMotorTorque : List<Short>,

        @Size(3) val taskPosition : List<Short>,
        @Size(3) val taskOrientation : List<Short>,
        @Size(3) val taskVelocity : List<Short>,
        @Size(3) val taskAngularVelocity : List<Short>,
        @Size(3) val taskOffsetLength : List<Short>,
        @Size(3) val taskOffsetDegree : List<Short>,
        @Size(3) val taskExternalForce : List<Short>,
        @Size(3) val taskExternalMoment : List<Short>
    )

    // The same names recur in ModbusSlaveHoldingRegister, but here the tool bits and status flags
    // are single Bytes rather than Shorts.
    data class ModbusSlaveCoil (
        val controlBoxDigitalInput : Int,
        val controlBoxDigitalOutput : Int,
        val toolDigitalInput : Byte,
        val toolDigitalOutput : Byte,
        val servoOnRobot : Byte,
        val emergencyStopped : Byte,
        val safetyStopped : Byte,
        val directTeachButtonPressed : Byte,
        val powerButtonPressed : Byte,
        val safetyStoppedRequiringRecoveryMode : Byte
    )
}
