/*
 * Displays a nudge item's input force and delay time with their unit symbols, and passes enable
 * changes to the engine client. Unit labels are filled once at construction, values on each dock,
 * and enabling sends both values with the flag.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.view.fxml2
import dra.dsl.workcell.static_.robot.robot.Nudge
import dra.engine.IoController
import dra.engine.unit.extensions.Newton
import dra.engine.unit.extensions.Second
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemView
import javafx.scene.Parent
import javafx.scene.control.Label

class NudgeView : BaseWorkcellItemView<Nudge>() {
    override val root: Parent by fxml2("/fxml/workcellmanager/item/nudgeView.fxml")

    private val io: IoController by inject()
    private val fxInputForce: Label by fxid()
    private val fxInputForceUnit: Label by fxid()
    private val fxDelayTime: Label by fxid()
    private val fxDelayTimeUnit: Label by fxid()

    override fun onDock() {
        super.onDock()
        // Values are reread from parameter.item on every dock, so the labels follow the item bound
        // at that time.
        fxInputForce.text = Newton.converter.toString(parameter.item.inputForce)
        fxDelayTime.text = Second.converter.toString(parameter.item.delayTime)
    }

    /**
     * Both values are narrowed to Float before sending; the client call's result is returned as
     * is.
     */
    override suspend fun onEnable(item: Nudge, enable: Boolean, isPopup: Boolean): Boolean {
        return io.engine.client.sendNudgeInfo(
            enable,
            item.inputForce.toFloat(),
            item.delayTime.toFloat()
        )
    }

    /**
     * Unit symbols never change, so they are set once here rather than on each dock.
     */
    init {
        fxInputForceUnit.text = Newton.symbol
        fxDelayTimeUnit.text = Second.symbol
    }
}
