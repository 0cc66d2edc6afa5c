/*
 * Builds the property panel for a RunNode from an FXML layout and binds its controls to a
 * RunNodeModel. The thread box lists the ids of the ThreadRoutine children of the node's
 * definition and shows them by thread name, while the repeat box offers true and false. Confirm is
 * enabled only while the model holds unsaved edits and hands the work to RunNodeViewConfirm. The
 * go-to button passes the chosen thread id to the caller's callback.
 */
package dra.node.other

import dra.common.combobox.applySidePopup
import dra.common.view.PopupView
import dra.fx.actionFx
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import dra.node.NodePropertyView
import dra.node.common.applyVariableNameField
import dra.node.system.ThreadRoutine
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.control.ScrollPane
import javafx.scene.control.TextField
import javafx.util.StringConverter
import tornadofx.asObservable
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.enableWhen
import tornadofx.get
import java.util.UUID

class RunNodeView(node: RunNode, onConfirm: () -> Unit, onGoToTargetNode: (UUID) -> Unit) : BaseFragment(), NodePropertyView {

    internal val popupView: PopupView by inject()
    override val root: Parent by fxml("/fxml/common/task/TaskPropertyRunView.fxml")
    private val fxViewScroll: ScrollPane by fxid()
    private val confirm: Button by fxid()
    internal val variable: TextField by fxid()
    private val threadRoutines: ComboBox<UUID> by fxid()
    private val repeat: ComboBox<Boolean> by fxid()
    private val goToTargetNode: Button by fxid()

    override fun confirmButton() = confirm

    override fun onDock() {
        super.onDock()
        // Puts the scroll pane back at the top each time the view is docked.
        fxViewScroll.vvalue = 0.0
    }

    init {
        // The node must belong to a definition, because the !! throws a NullPointerException when
        // definition() returns null.
        val definition = node.definition()!!
        val threads = definition.children().asSequence()
            .filter { it is ThreadRoutine }
            .map { it as ThreadRoutine }
            .toList()
        val model = RunNodeModel(node)
        model.also { m ->

            // A node without a stored repeat setting starts out repeating
            if (node.repeat == null) m.repeat.value = true

            confirm.apply {
                // Confirm can only be clicked while the model is dirty, so it stays disabled until
                // a field differs from the node.
                enableWhen(m.dirty)
                touchArm()
                actionFx {
                    // Checks the thread and the variable name, then commits before the caller is
                    // notified (RunNodeViewConfirm.kt).
                    RunNodeViewConfirm(this@RunNodeView, m, node, onConfirm)(it)
                }
            }

            variable.apply {
                bind(m.variableName)
                applyVariableNameField()
            }

            threadRoutines.apply {
                // Threads with a null id are left out, because the box holds ids and the converter
                // below looks threads up by id.
                items = threads.asSequence()
                    .filter { it.id != null }
                    .map { it.id!! }
                    .toList()
                    .asObservable()
                bind(m.threadId)
                val text = messages["W_TP_00866_01"]
                applySidePopup(text)
                converter = object : StringConverter<UUID>() {
                    // Shows each id as the name of the thread that carries it; no thread (null,
                    // which JavaFX asks for the empty box) or an unnamed one shows an empty name.
                    override fun toString(value: UUID?): String =
                        threads.asSequence()
                            .filter { it.id == value }
                            .map { it.threadName }
                            .firstOrNull() ?: ""
                    // Text is never turned back into an id here, and any call throws
                    // UnsupportedOperationException.
                    override fun fromString(string: String?): UUID {
                        throw UnsupportedOperationException()
                    }
                }
            }

            repeat.apply {
                items = arrayListOf(true, false).asObservable()
                bind(m.repeat)
                val text = messages["W_TP_00656_01"]
                applySidePopup(text)
                converter = object : StringConverter<Boolean>() {
                    // Kotlin's toString on a nullable value shows true or false as those words,
                    // and a null value as the text null.
                    override fun toString(value: Boolean?): String = value.toString()
                    override fun fromString(string: String?): Boolean {
                        throw UnsupportedOperationException()
                    }
                }
            }

            goToTargetNode.apply {
                // Recomputed whenever threadId or dirty changes. For example, with a thread chosen
                // but the variable name edited, dirty is true and the button stays disabled until
                // the edit is confirmed.
                enableWhen(booleanBinding(m.threadId, m.dirty) {
                    value != null && !m.isDirty
                })
                touchArm()
                actionFx {
                    // Only a chosen id is passed on, so with no thread selected the click does
                    // nothing.
                    m.threadId.value?.let { onGoToTargetNode(it) }
                }
            }
        }
    }
}
