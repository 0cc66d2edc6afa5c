/*
 * Models one packet of type 112 as a tree of immutable data classes. The top-level record holds
 * ten sections in a fixed order, and each section holds scalars and lists whose element counts are
 * given by @Size. None of the classes has logic of its own. As data classes, they get value
 * equality, copy and componentN functions that follow the constructor parameter order.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

/**
 * The type number 112 is tied to this class only through the annotation, and the class takes part
 * as a DrcfPacket.
 */
@Packet(packetType = 112)
data class DeviceOperationEx(
    val op1: Operation1,
    val op2: Operation2,
    val op3: Operation3,
    val op4: Operation4,
    val op5: Operation5,
    val op6: Operation6,
    val op7: Operation7,
    val reserve1: Reserve1,
    val reserve2: Reserve2,
    val op8: Operation8
) : DrcfPacket {

    /**
     * Any Short value is accepted here, because nothing in this class checks a range for either
     * field.
     */
    data class Operation1(
        val controlMode: Short,
        val controlSpace: Short
    )

    /**
     * A List carries no length of its own. Each field is annotated as six elements, but the
     * constructor still accepts lists of any length.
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
     * Six six-element lists, one Short and a nine-element matrix list give 46 values when every
     * list matches its annotation.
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

    data class Operation4(
        @Size(6) val torqueCalPos: List<Float>,
        @Size(6) val torqueMeasurePos: List<Float>,
        @Size(6) val jointOutForcePos: List<Float>,
        @Size(6) val toolOutForcePos: List<Float>
    )

    /**
     * Names like toolPosePos also appear in Operation3 and Operation6, but each is a separate
     * property of its own class.
     */
    data class Operation5(
        @Size(6) val worldBaseOffset: List<Float>,
        @Size(6) val toolPosePos: List<Float>,
        @Size(6) val flangePosePos: List<Float>,
        @Size(6) val toolVelocityPos: List<Float>,
        @Size(6) val toolForcePos: List<Float>,
        @Size(6) val toolTargetPosePos: List<Float>,
        @Size(6) val toolTargetVelocityPos: List<Float>,
        @Size(9) val matrixPos: List<Float>
    )

    data class Operation6(
        val userCoordID: Short,
        val parentCoord: Short,
        @Size(6) val toolPosePos: List<Float>,
        @Size(6) val flangePosePos: List<Float>,
        @Size(6) val toolVelocityPos: List<Float>,
        @Size(6) val toolForcePos: List<Float>,
        @Size(6) val toolTargetPosePos: List<Float>,
        @Size(6) val toolTargetVelocityPos: List<Float>,
        @Size(9) val matrixPos: List<Float>
    )

    /**
     * Element types differ by field: one Double, three six-element Short lists, a five-element
     * Long list and two Float lists.
     */
    data class Operation7(
        val clockCountPos: Double,
        @Size(6) val ioArmFlangeDigitalInput: List<Short>,
        @Size(6) val ioArmFlangeDigitalOutput: List<Short>,
        @Size(6) val breakStatusPos: List<Short>,
        @Size(5) val btnInfoArmPos: List<Long>,
        @Size(6) val motorCurrentPos: List<Float>,
        @Size(6) val temperaturePos: List<Float>
    )

    /**
     * At the annotated counts this holds 68 Shorts (6+6+1+55) and 13 Floats (6+1+6).
     */
    data class Reserve1(
        @Size(6) val btnInfoArmPos: List<Short>,
        @Size(6) val csPosePos: List<Float>,
        val minSingular: Float,
        @Size(6) val toolForcePosOnToolCoords: List<Float>,
        @Size(6) val forceControlMode: List<Short>,
        val referenceCoord: Short,
        @Size(55) val reserved: List<Short>
    )

    /**
     * At the annotated counts this holds 16 Floats in all: 6+6+3+1.
     */
    data class Reserve2(
        @Size(6) val torqueInfoFTS: List<Float>,
        @Size(6) val torqueInfoCS: List<Float>,
        @Size(3) val velocityInfo: List<Float>,
        val singularInfo: Float
    )

    /**
     * Only the first property is a list. The nine Short properties after it are single values,
     * each annotated with a count of one.
     */
    data class Operation8(
        @Size(4) val ioArmFlangeAnalogInputData: List<Float>,
        @Size(1) val ioArmFlangeAnalogInputX1Pin: Short,
        @Size(1) val ioArmFlangeAnalogInputX2Pin: Short,
        @Size(1) val ioArmFlangeDigitalOutputBJTTypeX1: Short,
        @Size(1) val ioArmFlangeDigitalOutputBJTTypeX2: Short,
        @Size(1) val ioArmFlangeAnalogInputX1VoltageType: Short,
        @Size(1) val ioArmFlangeAnalogInputX10AnalogType: Short,
        @Size(1) val ioArmFlangeAnalogInputX11AnalogType: Short,
        @Size(1) val ioArmFlangeAnalogInputX20AnalogType: Short,
        @Size(1) val ioArmFlangeAnalogInputX21AnalogType: Short
    )
}
