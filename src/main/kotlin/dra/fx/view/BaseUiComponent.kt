/*
 * Shared contract for views and fragments: loggers, an attachment id and a suspending undock hook.
 * Default show and hide act on the root node only when the implementor is a TornadoFX UIComponent;
 * otherwise they log an error. isDocked builds its check from the attachment id.
 */
package dra.fx.view

import dra.logger.Tag
import dra.logger.TPLogger
import org.slf4j.Logger
import tornadofx.UIComponent
import tornadofx.hide
import tornadofx.show

interface BaseUiComponent {
    val loggerBase: Logger
    val logger: TPLogger
    val attachmentId: Int

    /**
     * Because this suspends, an implementation can wait before it answers. BaseView and
     * BaseFragment answer true.
     */
    suspend fun willUndock(nextUiComponent: BaseUiComponent? = null): Boolean

    fun show() {
        if (this !is UIComponent) {
            logger.error(Tag.UI.ScreenUpdate, "Cannot show. $this is not a UIComponent.")
            return
        }
        root.show()
    }

    fun hide() {
        if (this !is UIComponent) {
            logger.error(Tag.UI.ScreenUpdate, "Cannot hide. $this is not a UIComponent.")
            return
        }
        root.hide()
    }

    // returns a check that stays true until the component is docked or undocked again
    fun isDocked(): () -> Boolean {
        // For example, id 1 is captured while docked. The undock raises the live id to 2, so the
        // returned lambda then answers false.
        val id = this.attachmentId
        return { id == this.attachmentId }
    }
}
