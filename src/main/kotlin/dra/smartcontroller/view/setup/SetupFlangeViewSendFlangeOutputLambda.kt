/*
 * Keeps the arguments for a single output write and sends them to the robot arm through the
 * ioController client when execute runs.
 */
package dra.smartcontroller.view.setup

import dra.drcf.client.packet.DigitalOutputDivision
import dra.drcf.client.packet.IoPosition
import dra.drcf.client.packet.IoType
import kotlin.jvm.internal.Ref

class SetupFlangeViewSendFlangeOutputLambda(private val index: Int, private val view: SetupFlangeView,
                                            private val division: DigitalOutputDivision, private val ioType: Ref.ObjectRef<IoType>, private val output: Int) {

    suspend fun execute() {
        // ioType is read from its shared Ref at call time, so the value it holds then is the one
        // sent; index is narrowed to Short, so values outside that range wrap.
        this.view.ioController.engine.client.sendSetOutput(
                IoPosition.ROBOT_ARM, division, ioType.element, index.toShort(), (output).toFloat()
        )
    }
}
