/*
 * Sets up a button that sends a conveyor enable request for "conveyor1" to the engine client,
 * built from fixed values: a linear conveyor on encoder channel 0, one trigger, two digital
 * outputs, a base-type coordinate with six zero components, and a distance setting.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.ConveyorDigitalOutput
import dra.drcf.client.packet.ConveyorInfoAdd
import dra.drcf.client.packet.ConveyorTrigger
import dra.drcf.client.packet.ConveyorType
import dra.drcf.client.packet.CoordinateType
import dra.drcf.client.packet.EncoderCh
import dra.fx.actionFx

import javafx.scene.control.Button

internal class EnableConveyorButton(private val testingView: TestingView) : (Button) -> Unit {
    override fun invoke(button: Button) {
        button.text = "컨베이어 정보 추가 (1155)"
        button.actionFx{
            with(testingView.io.engine.client) {
                val trigger = ConveyorTrigger(0, 0, 2f)
                val digitalOutputs = listOf(ConveyorDigitalOutput(0, 0), ConveyorDigitalOutput(0, 0))
                // Enum choices go into the packet as their packetCode values, not as the enums
                // themselves.
                val envInfo = ConveyorInfoAdd.EnvInfo(ConveyorType.LINEAR.packetCode, EncoderCh.CH0.packetCode, trigger, digitalOutputs)
                // The six zero floats are the coordinate components, tagged with the base
                // coordinate type's code.
                val coordinate = ConveyorInfoAdd.Coordinate(
                    0,
                    listOf(0f, 0f, 0f, 0f, 0f, 0f),
                    CoordinateType.BASE.packetCode
                )
                val distance = ConveyorInfoAdd.Distance(300f, 500L, 30f, 10f, 50f, 10f)

                sendConveyorEnable("conveyor1",  envInfo, coordinate, distance)
            }
        }

        testingView.applyStyle(button)
    }
}
