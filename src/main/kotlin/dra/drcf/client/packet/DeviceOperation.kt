/*
 * Describes a robot arm operating-data packet, tagged as packet type 101 and implementing
 * DrcfPacket, as an immutable data class made of five nested groups of fields. Scalar fields are
 * plain primitives. Each list field carries a @Size annotation that gives its element count.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

/**
 * Robot arm operating data packet
 */
@Packet(packetType = 101)
data class DeviceOperation(
    val op1: Operation1,
    val op2: Operation2,
    val op3: Operation3,
    val op4: Operation4,
    val op5: Operation5
) : DrcfPacket {

    /**
     * Two Short selectors for mode and space, with no list fields.
     */
    data class Operation1(
        val controlMode: Short,
        val controlSpace: Short
    )

    /**
     * Six joint and target lists of six Floats each, 36 Floats in all.
     */
    data class Operation2(
        @Size(6) val jointDegreePosA: List<Float>,
        @Size(6) val jointDegreePosB: List<Float>,
        @Size(6) val jointVelocityPos: List<Float>,
        @Size(6) val jointGapPos: List<Float>,
        @Size(6) val targetPosePos: List<Float>,
        @Size(6) val targetVelocityPos: List<Float>
    )

    /**
     * Six six-Float lists, then a single Short, then one nine-Float list, which makes 45 Floats in
     * all.
     */
    data class Operation3(
        @Size(6) val toolPosePos: List<Float>,
        @Size(6) val flangePosePos: List<Float>,
        @Size(6) val toolVelocityPos: List<Float>,
        @Size(6) val toolGapPos: List<Float>,
        @Size(6) val toolTargetPosePos: List<Float>,
        @Size(6) val toolTargetVelocityPos: List<Float>,
        val robotFigurePos: Short,
        @Size(9) val matrixPos: List<Float>
    )

    /**
     * Four six-Float torque and force lists, 24 Floats.
     */
    data class Operation4(
        @Size(6) val torqueCalPos: List<Float>,
        @Size(6) val torqueMeasurePos: List<Float>,
        @Size(6) val jointOutForcePos: List<Float>,
        @Size(6) val toolOutForcePos: List<Float>
    )

    data class Operation5(
        val clockCountPos: Double,
        @Size(6) val ioArmFlangeDigitalInput: List<Short>,
        @Size(6) val ioArmFlangeDigitalOutput: List<Short>,
        @Size(6) val breakStatusPos: List<Short>,
        @Size(5) val btnInfoArmPos: List<Long>,
        @Size(6) val motorCurrentPos: List<Float>,
        @Size(6) val temperaturePos: List<Float>,
        @Size(6) val ioArmFlangeAnalogInput: List<Short>,
        @Size(6) val ioArmFlangeAnalogInOutputType: List<Short>
    )
}
