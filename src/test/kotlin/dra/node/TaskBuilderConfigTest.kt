/*
 * Checks the labels TaskBuilderConfig gives commands in the task tree. MOVE_J and WAIT_MOTION
 * become MoveJ and WaitMotion, while WELDING_START is expected as "Start Welding".
 */
package dra.node

import dra.node.motion.MoveJNode
import dra.node.other.MotionWaitNode
import dra.node.welding.WeldingNode
import java.util.ResourceBundle
import kotlin.test.Test
import kotlin.test.assertEquals
import tornadofx.FX
import tornadofx.FXResourceBundleControl

/** The task builder's command names. */
class TaskBuilderConfigTest {
    /**
     * Loads the message bundle for FX.locale before any label is asked for.
     */
    init {
        FX.messages = ResourceBundle.getBundle("message/message", FX.locale, FXResourceBundleControl)
    }

    @Test
    fun `a command with no fixed tree label is named by its type in camel case`() {
        assertEquals("MoveJ", TaskBuilderConfig.labelForTree(NodeType.MOVE_J, MoveJNode()))
        assertEquals("WaitMotion", TaskBuilderConfig.labelForTree(NodeType.WAIT_MOTION, MotionWaitNode()))
        assertEquals("Start Welding", TaskBuilderConfig.labelForTree(NodeType.WELDING_START, WeldingNode()))
    }

}
