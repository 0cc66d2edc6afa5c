package dra.node.motion

import tornadofx.Component
import kotlin.test.Test
import kotlin.test.assertNull

/** The motion views' param delegates (tornadofx params by property name). */
class MotionParamDelegateTest {
    private class Editor : Component() {
        val node: MoveBNode? by MoveBNodeParamDelegate(null)
    }

    @Test
    fun `a nullable node param that was not passed reads null`() {
        assertNull(Editor().node)
    }
}
