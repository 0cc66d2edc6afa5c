package dra.simulator

import javafx.scene.transform.Transform
import kotlin.test.Test
import kotlin.test.assertEquals

/**
 * Forward kinematics of the "0609" arm (link table held in Model.createModelGroup, metres):
 * d1 = 135, d2 = 6.2, a3 = 411, d4 = 368, d6 = 121 mm. Expected poses are worked out by hand:
 * at all zeros the arm stands straight up, so the flange sits at (0, 6.2, 135+411+368+121) with
 * the base's axes. Turning joint 2 (axis: world +Y through (0, 6.2, 135)) by +90 deg swings the
 * 900 mm above the shoulder onto +X, giving (900, 6.2, 135) and the orientation Ry(90).
 */
class FKSolverTest {
    private val solver = FKSolver(
        floatArrayOf(0f, 0f, 0.411f, 0f, 0f, 0f, 0f),
        floatArrayOf(0.135f, 0.0062f, 0f, 0.368f, 0f, 0.121f, 0f)
    )

    private fun assertPose(expected: DoubleArray, t: Transform) {
        val actual = doubleArrayOf(
            t.mxx, t.mxy, t.mxz, t.tx,
            t.myx, t.myy, t.myz, t.ty,
            t.mzx, t.mzy, t.mzz, t.tz
        )
        expected.indices.forEach { assertEquals(expected[it], actual[it], 1e-3, "element $it of $t") }
    }

    @Test
    fun `flange pose at zero joints and with joint 2 at 90 degrees`() {
        solver.UpdateHMat(doubleArrayOf(0.0, 0.0, 0.0, 0.0, 0.0, 0.0), DoubleArray(6))
        assertPose(doubleArrayOf(
            1.0, 0.0, 0.0, 0.0,
            0.0, 1.0, 0.0, 6.2,
            0.0, 0.0, 1.0, 1035.0
        ), solver.m_HMat[6])

        solver.UpdateHMat(doubleArrayOf(0.0, 90.0, 0.0, 0.0, 0.0, 0.0), DoubleArray(6))
        assertPose(doubleArrayOf(
            0.0, 0.0, 1.0, 900.0,
            0.0, 1.0, 0.0, 6.2,
            -1.0, 0.0, 0.0, 135.0
        ), solver.m_HMat[6])
    }
}
