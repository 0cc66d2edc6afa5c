/*
 * Hooks up the edit view's four buttons and links the flange combo box to the view's flange list
 * and selected-item property. Grasp, release and shutdown each hand off to a callable object built
 * from the view. Rectify reads the selected flange type and sends a timed series of digital writes
 * through the engine client. Once everything is wired, each change of the selected flange item
 * reaches a logger listener.
 */
package controller

import dra.common.combobox.applySidePopup
import dra.dsl.workcell.WorkcellIoFlangeType
import dra.dsl.workcell.WorkcellPort
import dra.engine.communicator.Digital
import dra.engine.communicator.send
import dra.fx.actionFx
import dra.fx.bind
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.time.delay
import tornadofx.FX
import tornadofx.get
import tornadofx.onChange
import tornadofx.bind as bindValue

suspend fun CoroutineScope.wireButtons(view: schunkCoactEditView) {
    view.graspButton.actionFx(FlangeCycle(schunkCoactEditViewListener(view))::invoke)
    view.releaseButton.actionFx(FlangeCycleOn(view)::invoke)
    view.shutdownButton.actionFx(FlangeCycleOff(view)::invoke)
    view.rectifyButton.actionFx {

        // If no flange type is selected, the handler returns and nothing is sent.
        val flangeValue = view.flangeTypeItem.value ?: return@actionFx
        // Switch the flange's two outputs off and back on, 15 ms apart
        when (flangeValue) {
            // For X1 the sequence drives ports 1 and 2, and both go off before either goes on
            // again; delay suspends the coroutine rather than blocking the thread.
            WorkcellIoFlangeType.X1 -> {
                send(view.io.engine.client, WorkcellPort.Flange(1), Digital.Off)
                delay(Duration.ofMillis(15))
                send(view.io.engine.client, WorkcellPort.Flange(2), Digital.Off)
                delay(Duration.ofMillis(15))
                send(view.io.engine.client, WorkcellPort.Flange(1), Digital.On)
                delay(Duration.ofMillis(15))
                send(view.io.engine.client, WorkcellPort.Flange(2), Digital.On)
            }

            // X2 runs the same sequence on ports 4 and 5; any other type sends nothing.
            WorkcellIoFlangeType.X2 -> {
                send(view.io.engine.client, WorkcellPort.Flange(4), Digital.Off)
                delay(Duration.ofMillis(15))
                send(view.io.engine.client, WorkcellPort.Flange(5), Digital.Off)
                delay(Duration.ofMillis(15))
                send(view.io.engine.client, WorkcellPort.Flange(4), Digital.On)
                delay(Duration.ofMillis(15))
                send(view.io.engine.client, WorkcellPort.Flange(5), Digital.On)
            }

            else -> Unit
        }

    }


    // The combo box lists the view's flange types, and its value is tied to flangeTypeItem, which
    // the rectify handler reads.
    view.flangeCb.items.bind(view.flangeTypeList)
    view.flangeCb.bindValue(view.flangeTypeItem)
    // The popup text comes from the FX message bundle under this key.
    val range = FX.messages["W_TP_01858_01"]
    view.flangeCb.applySidePopup(range)
    // This listener gets its own schunkCoactEditViewListener instance, separate from the one given
    // to the grasp action.
    view.flangeTypeItem.onChange(FlangeTypeLogger(schunkCoactEditViewListener(view)))
}
