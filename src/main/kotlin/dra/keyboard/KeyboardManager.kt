/*
 * Shows and hides soft keyboards as focus moves between nodes of one scene. manage stores the
 * scene and default keyboard, then installs a focus-owner listener, but only if the soft-keyboard
 * setting is on. editBy assigns a keyboard to a specific node and collects nodes whose focus is
 * ignored. On each focus change the keyboard for the previous target is hidden first, and the
 * keyboard for the new node is shown in that hide call's completion callback.
 */
package dra.keyboard

import dra.furcation.Furcation
import dra.furcation.SmartController
import dra.furcation.configuration
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import javafx.scene.Node
import javafx.scene.Parent
import javafx.scene.Scene
import javafx.scene.control.PasswordField
import javafx.scene.control.TextArea
import javafx.scene.control.TextField
import org.fxmisc.richtext.CodeArea

class KeyboardManager {
    private lateinit var scene: Scene
    private lateinit var defaultKeyboard: KeyboardInterface
    private var keyboardContainer: Parent? = null
    /**
     * Weak keys let entries disappear once their nodes are garbage collected, and an entry here
     * overrides the default keyboard in findKeyboard.
     */
    private val keyboardByNodes = WeakHashMap<Node, KeyboardInterface>()
    /**
     * When focus moves onto one of these nodes, the listener returns at once, so the current
     * keyboard stays as it is.
     */
    private val exceptedNodes = mutableSetOf<Node>()

    /**
     * Held weakly so a node removed from the scene can still be collected.
     */
    private var lastTargetNode: WeakReference<Node>? = null

    fun manage(
        scene: Scene,
        defaultKeyboard: KeyboardInterface,
        keyboardContainer: Parent? = null,
    ) {
        // Each call runs bindFocus again and adds another listener.
        this.scene = scene
        this.defaultKeyboard = defaultKeyboard
        this.keyboardContainer = keyboardContainer
        bindFocus()
    }

    private fun bindFocus() {
        // The setting is read once, when manage is called.
        if (!configuration[SmartController.enableSoftKeyboard])
            return
        scene.focusOwnerProperty().addListener { _, _, newValue ->
            if (newValue in exceptedNodes)
                return@addListener
            val toHide: Pair<Node, KeyboardInterface>? = lastTargetNode?.get()?.let { node ->
                findKeyboard(node)?.let { keyboard -> node to keyboard }
            }
            var toShow: Pair<Node, KeyboardInterface>? = newValue?.let { node ->
                findKeyboard(node)?.let { keyboard -> node to keyboard }
            }
            // Without a system soft keyboard only custom-logic keyboards are shown
            if (Furcation.isLinux() && !Furcation.isLinuxSoftKeyboard() &&
                toShow != null && toShow.second !is CustomLogicKeyboard
            ) toShow = null
            // The previous keyboard is still hidden when nothing is shown.
            if (!Furcation.isLinux() && !Furcation.isWindowsSoftKeyboard() &&
                toShow != null && toShow.second !is CustomLogicKeyboard
            ) toShow = null
            if (toHide != null) {
                val (hideNode, hideKeyboard) = toHide
                // Show the next keyboard only after the previous one has been hidden
                hideKeyboard.update(hideNode, false) {
                    toShow?.run {
                        val (showNode, showKeyboard) = this
                        showKeyboard.update(showNode, true)
                        // Recording the shown node makes the next focus change hide this keyboard.
                        lastTargetNode = WeakReference(showNode)
                    }
                }
            } else {
                toShow?.run {
                    val (showNode, showKeyboard) = this
                    showKeyboard.update(showNode, true)
                    lastTargetNode = WeakReference(showNode)
                }
            }
        }
    }

    private fun findKeyboard(node: Node): KeyboardInterface? {
        // Matching uses exact classes, so a TextField subclass that is not listed here gets no
        // default keyboard; PasswordField is listed for this reason.
        val editableNode = arrayOf(TextField::class, TextArea::class, PasswordField::class, CodeArea::class)
        return when {
            // A registered keyboard wins even for a read-only TextArea.
            keyboardByNodes[node] != null -> keyboardByNodes[node]
            // Read-only text areas get no keyboard
            node is TextArea -> if (!node.editableProperty().value) null else defaultKeyboard
            node::class in editableNode -> defaultKeyboard
            else -> null
        }
    }

    fun editBy(node: Node, keyboard: KeyboardInterface) {
        // exceptionalNodes may return null, and nodes added here are never removed.
        keyboard.exceptionalNodes()?.forEach { exceptedNodes.add(it) }
        keyboardByNodes[node] = keyboard
    }
}
