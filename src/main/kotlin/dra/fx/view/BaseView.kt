/*
 * Base view with the same dock counting as the fragment base. Docking is always logged at info
 * level, and undocking also clears keepInstance. The attachment id rises on every dock and undock,
 * which is what isDocked checks compare against.
 */
package dra.fx.view

import dra.logger.Tag
import dra.logger.TPLogger
import java.util.concurrent.atomic.AtomicInteger
import javafx.scene.Node
import org.slf4j.LoggerFactory
import tornadofx.View

abstract class BaseView(title: String? = null, icon: Node? = null) : View(title, icon), BaseUiComponent {

    override val loggerBase by lazy(LazyThreadSafetyMode.NONE) { LoggerFactory.getLogger(this.javaClass)!! }
    override val logger = TPLogger
    private val className = javaClass.simpleName

    private val attachmentIdCounter = AtomicInteger(0)
    /**
     * JvmName gives the Java getter the name isKeepInstance. A true value lasts only until the
     * next undock.
     */
    @get:JvmName("isKeepInstance")
    var keepInstance: Boolean = false

    override val attachmentId: Int get() = attachmentIdCounter.get()

    override fun onDock() {
        attachmentIdCounter.incrementAndGet()
        // This is logged every time, while the undock and willUndock messages need debug logging
        // to be enabled.
        logger.info(Tag.UI.ScreenUpdate, "Enter $className onDock : id = $attachmentId")
        super.onDock()
    }

    override fun onUndock() {
        if (loggerBase.isDebugEnabled) logger.info(Tag.UI.ScreenUpdate, "$className onUndock : id = $attachmentId")
        attachmentIdCounter.incrementAndGet()
        // Cleared here, so a true value set while docked does not last past this undock.
        keepInstance = false
        super.onUndock()
    }

    override suspend fun willUndock(nextUiComponent: BaseUiComponent?): Boolean {
        if (loggerBase.isDebugEnabled) logger.info(Tag.UI.ScreenUpdate, "$className willUndock")
        return true
    }
}
