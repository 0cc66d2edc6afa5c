/*
 * Shows a mount item's lean and rotation and sends the mount setting to the controller. On dock it
 * fills both labels inside a loading view, then resets and redraws the simulator's zones for this
 * item. Enabling sends lean and rotation through the IO controller's engine client, or zeros when
 * disabled, and returns whether the client reported success.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.view.LoadingView
import dra.common.view.fxml2
import dra.dsl.workcell.static_.robot.robot.Mount
import dra.engine.IoController
import dra.fx.fx
import dra.smartcontroller.simulator.WorkCellSimulator
import dra.smartcontroller.view.workcellmanager.WorkCellSimulatorView
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemWithSimulatorView

import javafx.scene.Parent
import javafx.scene.control.Label

class MountView : BaseWorkcellItemWithSimulatorView<Mount>() {
    override val root: Parent by fxml2("/fxml/workcellmanager/item/mountView.fxml")

    private val io: IoController by inject()
    internal val loading: LoadingView by inject()


    override val simulatorPane: Parent by fxid()

    internal val fxY: Label by fxid()
    internal val fxZ: Label by fxid()

    override fun onDock() {
        super.onDock()

        fx {
            loading {
                fxY.text = parameter.item.lean.toString()
                fxZ.text = parameter.item.rotation.toString()

                // Order matters: all zones are hidden first, the simulator view then redraws, and
                // only after that is this item's zone simulated.
                WorkCellSimulator.hideAllZones()
                val view = find<WorkCellSimulatorView>()
                view.redrawZone()
                simulateZone()
            }
        }
    }

    override suspend fun onEnable(item: Mount, enable: Boolean, isPopup: Boolean): Boolean {
        val enabable: List<Short> = listOf(if (enable) 1 else 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)

        var lean = item.lean.toFloat()
        var rotate = item.rotation.toFloat()

        // a disabled mount is sent as level and unrotated
        if (!enable) {
            lean = 0f;rotate = 0f
        }

        // The client's boolean alone decides the result; for example, enable=false with lean 5
        // still sends 0.0 and 0.0.
        val ret = io.engine.client.sendSetMounting(lean, rotate)

        if (ret) {
            val buffer = StringBuffer()
            buffer.append("Mount").appendln()
            buffer.append("base_tilt="+lean).appendln()
            buffer.append("base_rotate="+rotate).appendln()
            val infoMsg = buffer.toString()

            return true

        }

        return false;

    }

}
