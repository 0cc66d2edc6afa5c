/*
 * Defines packet type 1736, which carries a list of zone entries that @Wrapped marks with start
 * value 0x0210, end value 0x0310 and base64 encoding. The class implements DrcfPacket, Response of
 * itself, UseSequence and ListDataPacket. Each Data entry is a fixed-layout record whose text and
 * list lengths come from @Size, with the zone property and shape kept as raw byte blocks. The
 * nested sealed classes give typed layouts for property and shape contents.
 */
package dra.drcf.client.packet

import dra.drcf.client.Checksum
import dra.drcf.client.DrcfPacket
import dra.drcf.client.ListDataPacket
import dra.drcf.client.Packet
import dra.drcf.client.Response
import dra.drcf.client.SafetyData
import dra.drcf.client.Size
import dra.drcf.client.UseSequence
import dra.drcf.client.Wrapped

/** 1736: 존 설정 */
@Packet(packetType = 1736)
data class SetSafetyAreaIntegration(
    @Wrapped(
        start = 0x0210,
        end = 0x0310,
        base64Encoded = true
    ) val data: List<Data>
) : DrcfPacket, Response<SetSafetyAreaIntegration>, UseSequence, ListDataPacket {

    data class Data(
        override val orderNo: Int,
        override val packetType: Int,
        @Size(32) val zoneId: String,
        @Size(32) val zoneName: String,
        val safetyAreaType: Short,
        @Size(200) val safetyAreaProperty: List<Byte>,
        val coordinate: Short,
        val shapeType: Short,
        @Size(120) val safetyAreaShape: List<Byte>,
        val zoneMargin: Float,
        val validSpace: Short,
        @Size(13) val reserveSpace: List<Short>,

        @Checksum override val checksum: Long = 0L,

        ) : SafetyData

    /**
     * Typed forms of zone property settings, where Short fields act as enable flags or port
     * numbers next to their Float override values.
     */
    sealed class SafetyAreaProperty {
        /**
         * Holds a min/max pair of floats; it does not extend SafetyAreaProperty, so a when over
         * the sealed class does not cover it.
         */
        data class Override(
            val min: Float,
            val max: Float
        )

        /**
         * Space-limit settings, with three joint lists of six entries each plus the input and
         * detection port numbers.
         */
        data class SpaceLimitingZone(
            val spaceLimit: Short,
            @Size(6) val jointAngleLimitEnables: List<Short>,
            @Size(6) val jointAngleLimitMinOverrides: List<Float>,
            @Size(6) val jointAngleLimitMaxOverrides: List<Float>,
            val safetyIoInputPort: Short,
            val insideZoneDetectionPort: Short
        ) : SafetyAreaProperty()

        /**
         * Fuller zone settings: six-entry joint angle and speed lists, enable/override pairs for
         * robot limits and stop modes, and a three-float TCP direction with an angle margin.
         */
        data class OtherZone(
            @Size(6) val jointAngleLimitEnables: List<Short>,
            @Size(6) val jointAngleLimitMinOverrides: List<Float>,
            @Size(6) val jointAngleLimitMaxOverrides: List<Float>,
            @Size(6) val jointSpeedLimitEnables: List<Short>,
            @Size(6) val jointSpeedLimitOverrides: List<Float>,

            val robotLimitForceEnable: Short,
            val robotLimitForceOverride: Float,
            val robotLimitPowerEnable: Short,
            val robotLimitPowerOverride: Float,
            val robotLimitSpeedEnable: Short,
            val robotLimitSpeedOverride: Float,
            val robotLimitMomentumEnable: Short,
            val robotLimitMomentumOverride: Float,
            val robotLimitCollisionEnable: Short,
            val robotLimitCollisionOverride: Float,
            val robotLimitSpeedReductionRatioEnable: Short,
            val robotLimitSpeedReductionRationOverride: Float,

            // safety stop modes
            val safetyStopModeCollisionDetectionEnable: Short,
            val safetyStopModesCollisionDetectionOverride: Short,
            val safetyStopModeTCPForceLimitViolationEnable: Short,
            val safetyStopModesTCPForceLimitViolationOverride: Short,

            val tcpDirectionLimitEnable: Short,
            @Size(3) val tcpDirectionLimitDirection: List<Float>,
            val tcpDirectionLimitAngleMargin: Float,

            val safetyIoInputPort: Short,
            val ledAlert: Short,
            val nudgeOption: Short,
            val safetyPriorityFlag: Short,
            val reduceOverride: Short,
            val insideZoneDetectionPort: Short,
            val enableCollaborativeZone: Short
        ) : SafetyAreaProperty()

    }

    /**
     * Typed zone geometries built from Point2d, Point3d and Float values.
     */
    sealed class SafetyAreaShape {
        /**
         * Spherical zone given by a 3D center and a radius.
         */
        data class Sphere(
            val center: Point3d,
            val radius: Float,
        ) : SafetyAreaShape()

        /**
         * Vertical cylinder: a 2D origin and radius, with lower and upper giving the height range.
         */
        data class Cylinder(
            val origin: Point2d,
            val radius: Float,
            val lower: Float,
            val upper: Float
        ) : SafetyAreaShape()

        /**
         * Box given by a lower and an upper 3D corner.
         */
        data class Cuboid(
            val lower: Point3d,
            val upper: Point3d
        ) : SafetyAreaShape()

        /**
         * Box given by four 3D points.
         */
        data class TiltedCuboid(
            val poPoint: Point3d,
            val puPoint: Point3d,
            val pvPoint: Point3d,
            val pwPoint: Point3d
        ) : SafetyAreaShape()

        /**
         * planeValid has six entries, one per start/end pair below, and lower and upper set the
         * height range.
         */
        data class MultiPlane(
            @Size(6) val planeValid: List<Short>,

            //plane1
            val plane1Start: Point2d,
            val plane1End: Point2d,

            //plane2
            val plane2Start: Point2d,
            val plane2End: Point2d,

            //plane3
            val plane3Start: Point2d,
            val plane3End: Point2d,

            //plane4
            val plane4Start: Point2d,
            val plane4End: Point2d,

            //plane5
            val plane5Start: Point2d,
            val plane5End: Point2d,

            //plane6
            val plane6Start: Point2d,
            val plane6End: Point2d,

            val lower: Float,
            val upper: Float,
            val selectPoint: Point2d
        ) : SafetyAreaShape()

        /**
         * Capsule given by two 3D end points and a radius.
         */
        data class Capsule(
            val lower: Point3d,
            val upper: Point3d,
            val radius: Float
        ) : SafetyAreaShape()


    }


}
