/*
 * Connects the gripper edit view's controls to its data and actions. Each combo box gets its item
 * list, a binding for its selected value and a side popup title. The load buttons go to view
 * handlers, and the grasp and test buttons go to sequence objects. bindControls must finish before
 * the controls respond, because nothing is wired until it runs. The release test button checks the
 * two chosen output ports and then drives them through the IO client.
 */
package controller

import dra.common.combobox.applySidePopup
import dra.common.template
import dra.drcf.client.packet.DigitalOutputDivision
import dra.drcf.client.packet.IoPosition
import dra.drcf.client.packet.IoType
import dra.drcf.client.packet.StateOnOff
import dra.fx.actionFx
import dra.fx.bind

import java.time.Duration

import tornadofx.FX
import tornadofx.bind
import tornadofx.get

/**
 * Holds only the view. Every list, selected item and the IO client are read from it when
 * bindControls runs or a button fires.
 */
class zimmerGEP2000EditViewBinder(val view : zimmerGEP2000EditView)
{
    suspend fun bindControls()
    {
        view.btnLoadController.actionFx { view.onControllerPane(it) }
        view.btnLoadFlange.actionFx { view.onFlangePane(it) }

        // items.bind keeps the combo list in step with flangeTypeList. The bind on the next line
        // ties the combo's selection to flangeTypeItem, which the IoPortSet binding reads.
        view.flangeCb.items.bind(view.flangeTypeList)
        view.flangeCb.bind(view.flangeTypeItem)
        view.flangeCb.applySidePopup(FX.messages.get("W_TP_01858_01"))
        view.outputPortGraspCb.items.bind(view.outputPortGraspList)
        view.outputPortGraspCb.bind(view.outputPortGraspItem)
        view.outputPortGraspCb.applySidePopup("select output Port")
        view.outputPortReleaseCb.items.bind(view.outputPortReleaseList)
        view.outputPortReleaseCb.bind(view.outputPortReleaseItem)
        view.outputPortReleaseCb.applySidePopup("select output Port")
        // The sequence object is built once here, and its run method is reused on every click.
        view.graspButton.actionFx(FlangePulseSequence(view)::run)
        view.releaseButton.actionFx { view.onFlangeSequence(it) }
        view.outputPortGraspBtn.actionFx(GraspReleaseSequence(view)::run)

        view.outputPortReleaseBtn.actionFx {

            if (view.outputPortGraspCb.value == null)
            {
                val errorMessage = "A mandatory field is missing."
                view.popupView.warningMessage(errorMessage!!)
                return@actionFx
            }

            if (view.outputPortReleaseCb.value == null)
            {
                val errorMessage = "A mandatory field is missing."
                view.popupView.warningMessage(errorMessage!!)
                return@actionFx
            }

            // Combo values are port numbers held as strings. Equal strings mean the same port, and
            // that case is rejected before any output is sent.
            if (view.outputPortGraspCb.value as String == view.outputPortReleaseCb.value as String)
            {
                val errorMessage = template.get("MSG_COM_VAL_036")
                view.popupView.warningMessage(errorMessage!!)
                return@actionFx
            }
            // Ports are 1-based in the UI; switch both outputs off, then turn release on
            view.io.engine.client.sendSetOutputWithType(IoPosition.CONTROL_BOX, DigitalOutputDivision.OUTPUT, IoType.DIGITAL, ((view.outputPortReleaseCb.value as String).toInt() - 1).toShort(), StateOnOff.OFF)
            // Waits 15 ms between each pair of the three output commands instead of sending them
            // back to back.
            kotlinx.coroutines.time.delay(Duration.ofMillis(15))
            view.io.engine.client.sendSetOutputWithType(IoPosition.CONTROL_BOX, DigitalOutputDivision.OUTPUT, IoType.DIGITAL, ((view.outputPortGraspCb.value as String).toInt() - 1).toShort(), StateOnOff.OFF)
            kotlinx.coroutines.time.delay(Duration.ofMillis(15))
            view.io.engine.client.sendSetOutputWithType(IoPosition.CONTROL_BOX, DigitalOutputDivision.OUTPUT, IoType.DIGITAL, ((view.outputPortReleaseCb.value as String).toInt() - 1).toShort(), StateOnOff.ON)
        }
    }
}
