/*
 * Base fragment that counts dock and undock events in an attachment id and logs each change when
 * debug logging is on. The id changes on both docking and undocking, so an isDocked check taken
 * while docked turns false once the fragment leaves. willUndock always allows undocking.
 */
package dra.fx.view

import dra.logger.Tag
import dra.logger.TPLogger
import java.util.concurrent.atomic.AtomicInteger
import javafx.scene.Node
import org.slf4j.LoggerFactory
import tornadofx.Fragment

abstract class BaseFragment(title: String? = null, icon: Node? = null) : Fragment(title, icon), BaseUiComponent {

    override val loggerBase by lazy(LazyThreadSafetyMode.NONE) { LoggerFactory.getLogger(this.javaClass)!! }
    override val logger = TPLogger
    private val className = javaClass.simpleName

    /**
     * Starts at zero. When docks and undocks alternate, the value is odd while docked and even
     * after undocking: the first dock makes it 1 and the next undock makes it 2.
     */
    private val attachmentIdCounter = AtomicInteger(0)

    override val attachmentId: Int get() = attachmentIdCounter.get()

    override fun onDock() {
        attachmentIdCounter.incrementAndGet()
        if (loggerBase.isDebugEnabled) logger.info(Tag.UI.ScreenUpdate, "$className onDock : id = $attachmentId")
        super.onDock()
    }

    override fun onUndock() {
        // The log runs before the increment, so it shows the id of the session that is ending.
        if (loggerBase.isDebugEnabled) logger.info(Tag.UI.ScreenUpdate, "$className onUndock : id = $attachmentId")
        attachmentIdCounter.incrementAndGet()
        super.onUndock()
    }

    override suspend fun willUndock(nextUiComponent: BaseUiComponent?): Boolean {
        if (loggerBase.isDebugEnabled) logger.info(Tag.UI.ScreenUpdate, "$className willUndock")
        return true
    }
}
