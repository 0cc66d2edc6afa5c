/*
 * Defines packet type 1716, a response carrying a list of collision-detection mute zone records
 * that the annotation places between the markers 0x0210 and 0x0310 in base64 form. Each Data
 * record holds ten availability flags, ten zones and a checksum that defaults to 0. A Zone
 * describes its shape in a fixed 100-byte field, and the Region classes model the shape kinds
 * listed for objectType.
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

@Packet(packetType = 1716)
data class SetCollisionDetectionMuteZone(
    @Wrapped(
        start = 0x0210,
        end = 0x0310,
        base64Encoded = true,
    )
    val data: List<Data>,
) : DrcfPacket, Response<SetCollisionDetectionMuteZone>, UseSequence, ListDataPacket {

    data class Data(
        override val orderNo: Int,
        override val packetType: Int,
        @Size(10) val availables: List<Short>,  // 1=有効, 0=無効
        @Size(10) val zones: List<Zone>,  // ゾーン領域
        @Checksum override val checksum: Long = 0,
    ) : SafetyData

    /**
     * name is fixed at 32 characters, and objectData is fixed at 100 bytes holding the shape whose
     * kind objectType names.
     */
    data class Zone(
        @Size(32) val name: String,  // ゾーン名称
        val mode: Short,  // 1=位置急静止 2=位置急停止 3=位置減速
        val safetyIoNo: Short,
        val collisionSensitivity: Float,  // 衝突検出が反応する衝撃量(衝撃力)の閾値
        val coordinate: Short,  // 座標系種別; 0=絶対座標系 2=相対座標系P 3=相対座標系Q 4=キャリブレーション座標系 5=リアルワールド座標系 6=アプリ独自座標系(相対)
        val objectType: Short,  // オブジェクト種別; 1=直方体(AABB） 2=位置姿勢がある直方体 3=球 4=円柱 5=多角形 6=ワールドオブジェクト
        @Size(100) val objectData: List<Byte>,
    )

    /**
     * In Polygon, count tells how many of the ten points are valid.
     */
    sealed class Region {

        /**
         * 直方体（AABB）
         */
        data class Cuboid(
            val lower: Point3d,
            val upper: Point3d,
        ) : Region()

        /**
         * 位置姿勢がある直方体
         */
        data class TiltedCuboid(
            val point1: Point3d,
            val point2: Point3d,
            val point3: Point3d,
            val point4: Point3d,
        ) : Region()

        /**
         * 球体
         */
        data class Sphere(
            val radius: Float,
            val center: Point3d,
        ) : Region()

        /**
         * 円柱
         */
        data class Cylinder(
            val radius: Float,
            val lower: Point3d,
            val upper: Point3d,
        ) : Region()

        /**
         * 多角形
         */
        data class Polygon(
            val count: Short,  // 有効な頂点数
            @Size(10) val points: List<Point2d>,
            val lower: Float,  // 下限
            val upper: Float,  // 上限
        ) : Region()


    }
}
