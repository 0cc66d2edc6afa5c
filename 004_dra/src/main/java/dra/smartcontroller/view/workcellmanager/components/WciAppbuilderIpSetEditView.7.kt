package dra.smartcontroller.view.workcellmanager.components

import dra.dsl.workcell.CommunicationData
import dra.dsl.workcell.WorkcellItem
import dra.fx.view.BaseView
import javafx.scene.image.Image
import javafx.stage.StageStyle
import tornadofx.singleAssign

class WciAppbuilderIpSetEditView : BaseView(title = "${AppTexts.APPBUILDER.tx} - ${AppTexts.WORKCELL_IP_CONFIGURATION.tx}", stageStyle = StageStyle.UNDECORATED ) , AppbuilderWciProperty {

    /**
     * singleAssign allows exactly one assignment; reading before it or assigning again throws.
     */
    private var item : WorkcellItemField by singleAssign()

    private val serverAddressField = ServerAddressField().addStyleClass("flat")

    private val port = SimpleIntField(top = true, text = DISPLAY_SOCKET_PORT, ).addStyleClass("flat")

    private val folder = SimpleStringField().addStyleClass("flat")

    // Throws the given exception without the compiler treating it as checked.
    private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException {
        // T is erased at runtime, so this cast is never checked and the original exception
        // propagates as is; the function never returns, so its return type only lets callers write
        // `throw rethrow(e)`.
        @Suppress("UNCHECKED_CAST")
        throw thrown as T
    }

    fun apply() {
    }

    fun doCancel() {
        this.close()
    }

    data class Param(
        val item : WorkcellItem,
        val info : CommunicationData.IpTypeData,
        val image : Image?,
    )
}
