package dra.smartcontroller.view.setup

import dra.common.view.PopupView
import dra.logger.Tag
import dra.logger.getLogger
import javafx.stage.Window
import tornadofx.FX
import tornadofx.UIComponent
import tornadofx.find

/** The business errors a setup view reports to the user, each with its text. */
enum class BizMessage(val text: String) {
    NO_TASK_FOUND("The task set for this function was not found."),
}

/** A business error [bizMessage] raised by the view [owner]. */
class BizException(val bizMessage: BizMessage, val owner: UIComponent? = null) : Exception(bizMessage.text)

/** Reports business errors. */
object Ex {
    /** Logs [e] with the window [stage] it happened over and shows its text in the error popup of its owner's scope. */
    suspend fun errorGet(stage: Window?, e: BizException) {
        getLogger().error(Tag.UI.Common, "${e.bizMessage} over ${(stage as? javafx.stage.Stage)?.title}: ${e.message}")
        find<PopupView>(e.owner?.scope ?: FX.defaultScope).errorMessage(e.bizMessage.text)
    }
}
