/*
 * Pose arithmetic for six-value poses [x, y, z, rx, ry, rz] with angles in degrees. eul2rotm turns
 * an orientation into a 3×3 rotation matrix, the matrices are combined by products, and rotm2eul
 * turns the result back into degrees. calculateTcpPositionByReferenceAndAngle spins a whole pose
 * about the base Z axis, while trans offsets a pose by a delta pose in either the base frame or
 * the pose's own frame. Every degree input passes through Float before it is converted to radians,
 * so angles carry single precision.
 */
package dra.extenstion

import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

object AutoCalculation {

    /**
     * Rotates both the position and the orientation of the reference pose by tcpAngle degrees
     * about the base Z axis, giving position Rz·p and orientation Rz·R. For example, a tcpAngle of
     * 90 maps position (100, 0, 50) to about (0, 100, 50). The list needs at least six elements.
     */
    fun calculateTcpPositionByReferenceAndAngle(referenceGripperPosition: List<Double>, tcpAngle: Double): List<Double> {
        val calcTCPPosition = DoubleArray(3)
        val calcTCP = DoubleArray(6)
        val r1 = eul2rotm(
                referenceGripperPosition[3].toFloat(),
                referenceGripperPosition[4].toFloat(),
                referenceGripperPosition[5].toFloat()
        )
        val r2 = Array(3) { DoubleArray(3) }
        val rAngle = rotz(tcpAngle)
        for (i in 0..2) {
            for (j in 0..2) {
                calcTCPPosition[i] += rAngle[i][j] * referenceGripperPosition[j]
            }
        }
        for (i in 0..2) {
            for (j in 0..2) {
                var sum = 0.0
                for (k in 0..2) {
                    sum += rAngle[i][k] * r1[k][j]
                }
                r2[i][j] = sum
            }
        }
        val calcTCPOrientation = rotm2eul(r2, 0.0)

        calcTCP[0] = calcTCPPosition[0]
        calcTCP[1] = calcTCPPosition[1]
        calcTCP[2] = calcTCPPosition[2]
        calcTCP[3] = calcTCPOrientation[0]
        calcTCP[4] = calcTCPOrientation[1]
        calcTCP[5] = calcTCPOrientation[2]

        return calcTCP.toList()
    }

    /**
     * Inverts eul2rotm for the Z-Y-Z convention: rx comes from the third column, ry from the sine
     * and cosine of the middle angle, and rz from the first two columns once rx is undone. When
     * r13 and r23 are both near zero, ry is 0 or 180 and rx cannot be told apart from rz, so rx is
     * fixed at 0 and the whole Z turn goes to rz; the identity matrix gives (0, 0, 0). A nonzero
     * flip picks the other solution, with rx turned by 180 and ry negated.
     */
    private fun rotm2eul(rotm: Array<DoubleArray>, flip: Double): DoubleArray {
        val eulv = DoubleArray(3)
        var rx = 0.0
        var ry = 0.0
        var rz = 0.0
        var sp = 0.0
        var cp = 0.0
        val r11 = rotm[0][0]
        val r12 = rotm[0][1]
        val r13 = rotm[0][2]
        val r21 = rotm[1][0]
        val r22 = rotm[1][1]
        val r23 = rotm[1][2]
        val r31 = rotm[2][0]
        val r32 = rotm[2][1]
        val r33 = rotm[2][2]
        if (abs(r13) < 1e-08 && abs(r23) < 1e-08) {
            rx = 0.0
            sp = 0.0
            cp = 1.0
            ry = atan2(cp * r13 + sp * r23, r33)
            rz = atan2(-sp * r11 + cp * r21, -sp * r12 + cp * r22)
        } else {
            if (flip == 0.0) rx = atan2(r23, r13) else rx = atan2(-r23, -r13)
            sp = sin(rx)
            cp = cos(rx)
            ry = atan2(cp * r13 + sp * r23, r33)
            rz = atan2(-sp * r11 + cp * r21, -sp * r12 + cp * r22)
        }
        eulv[0] = Math.toDegrees(rx)
        eulv[1] = Math.toDegrees(ry)
        eulv[2] = Math.toDegrees(rz)
        return eulv
    }

    /**
     * Rotation matrix about Z by c degrees.
     */
    private fun rotz(c: Double): Array<DoubleArray> {
        val rotmZ = Array(3) { DoubleArray(3) }
        val sinC = sin(d2r(c.toFloat()))
        val cosC = cos(d2r(c.toFloat()))
        rotmZ[0][0] = cosC
        rotmZ[0][1] = -sinC
        rotmZ[0][2] = 0.0
        rotmZ[1][0] = sinC
        rotmZ[1][1] = cosC
        rotmZ[1][2] = 0.0
        rotmZ[2][0] = 0.0
        rotmZ[2][1] = 0.0
        rotmZ[2][2] = 1.0

        return rotmZ
    }

    /**
     * Despite the parameter names, this builds Rz(rx)·Ry(ry)·Rz(rz), a Z-Y-Z Euler rotation, so rx
     * and rz both turn about Z.
     */
    private fun eul2rotm(rx: Float, ry: Float, rz: Float): Array<DoubleArray> {
        val rotm = Array(3) { DoubleArray(3) }
        val rxR = d2r(rx)
        val ryR = d2r(ry)
        val rzR = d2r(rz)
        val sinRx = sin(rxR)
        val cosRx = cos(rxR)
        val sinRy = sin(ryR)
        val cosRy = cos(ryR)
        val sinRz = sin(rzR)
        val cosRz = cos(rzR)
        rotm[0][0] = cosRx * cosRy * cosRz - sinRx * sinRz
        rotm[0][1] = -(cosRx * cosRy * sinRz) - sinRx * cosRz
        rotm[0][2] = cosRx * sinRy
        rotm[1][0] = sinRx * cosRy * cosRz + cosRx * sinRz
        rotm[1][1] = -(sinRx * cosRy * sinRz) + cosRx * cosRz
        rotm[1][2] = sinRx * sinRy
        rotm[2][0] = -(sinRy * cosRz)
        rotm[2][1] = sinRy * sinRz
        rotm[2][2] = cosRy

        return rotm
    }

    private fun d2r(x: Float): Double {
        return Math.toRadians(x.toDouble())
    }

    /**
     * Applies delta to pos. With ref 1, the delta translation is added in base coordinates. With
     * ref 2, the translation is first rotated by pos's orientation, so it moves along the pose's
     * own axes. Both cases post-multiply the orientation as R1·ΔR. Any other ref returns all
     * zeros. For example, with ref 2, a pos of rx 90 and ry, rz 0, and a delta x of 10, the
     * position moves by (0, 10, 0).
     */
    fun trans(pos: FloatArray, delta: FloatArray, ref: Int): DoubleArray {
        val transPos = DoubleArray(6)
        var r1 = Array(3) { DoubleArray(3) }
        var r2 = Array(3) { DoubleArray(3) }
        val p1 = DoubleArray(3)
        val p2 = DoubleArray(3)
        var delta_r = Array(3) { DoubleArray(3) }
        val delta_p = DoubleArray(3)
        var r_eul = DoubleArray(3)

        r1 = eul2rotm(pos[3], pos[4], pos[5])

        p1[0] = pos[0].toDouble()
        p1[1] = pos[1].toDouble()
        p1[2] = pos[2].toDouble()

        delta_r = eul2rotm(delta[3], delta[4], delta[5])

        delta_p[0] = delta[0].toDouble()
        delta_p[1] = delta[1].toDouble()
        delta_p[2] = delta[2].toDouble()

        if (ref == 1) {
            p2[0] = p1[0] + delta_p[0]
            p2[1] = p1[1] + delta_p[1]
            p2[2] = p1[2] + delta_p[2]
            r2 = Matrix3dMulti(r1, delta_r)
            r_eul = rotm2eul(r2, 0.0)
        } else if (ref == 2) {
            p2[0] = p1[0] + r1[0][0] * delta_p[0] + r1[0][1] * delta_p[1] + r1[0][2] * delta_p[2]
            p2[1] = p1[1] + r1[1][0] * delta_p[0] + r1[1][1] * delta_p[1] + r1[1][2] * delta_p[2]
            p2[2] = p1[2] + r1[2][0] * delta_p[0] + r1[2][1] * delta_p[1] + r1[2][2] * delta_p[2]
            r2 = Matrix3dMulti(r1, delta_r)
            r_eul = rotm2eul(r2, 0.0)
        }

        transPos[0] = p2[0]
        transPos[1] = p2[1]
        transPos[2] = p2[2]
        transPos[3] = r_eul[0]
        transPos[4] = r_eul[1]
        transPos[5] = r_eul[2]
        return transPos
    }

    /**
     * Plain 3×3 product rotm1·rotm2; the order matters because rotation products do not commute.
     */
    fun Matrix3dMulti(rotm1: Array<DoubleArray>, rotm2: Array<DoubleArray>): Array<DoubleArray> {
        val res_rotm = Array(3) { DoubleArray(3) }
        var i = 0
        while (i < 3) {
            var j = 0
            while (j < 3) {
                res_rotm[i][j] = rotm1[i][0] * rotm2[0][j] + rotm1[i][1] * rotm2[1][j] + rotm1[i][2] * rotm2[2][j]
                j++
            }
            i++
        }
        return res_rotm
    }
}
