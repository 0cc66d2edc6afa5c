package dra.node.advanced

import dra.node.ControlMode
import kotlin.test.Test
import kotlin.test.assertEquals

/** A copied compliance command keeps what the original holds. */
class ComplianceNodeTest {
    @Test
    fun `a cloned compliance node keeps its time variable`() {
        val node = ComplianceNode().apply { mode = ControlMode.ON; time = 0.5; timeVariable = "true" }
        assertEquals("true", (node.clone() as ComplianceNode).timeVariable)
    }
}
