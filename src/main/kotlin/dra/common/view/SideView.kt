/*
 * Hosts side-panel popups: fragments go into an anchor container, and the panel is visible only
 * while that container has children. show builds each fragment around a new channel, pushes it,
 * suspends until the fragment sends a result, then pops it in a finally block, so the fragment is
 * removed even on cancellation or failure. The combo box and task menu helpers are thin wrappers
 * over show.
 */
package dra.common.view

import dra.fx.ForceCloseable
import dra.fx.afx
import javafx.scene.Parent
import javafx.scene.control.ComboBox
import javafx.scene.layout.AnchorPane
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import tornadofx.Fragment
import tornadofx.View
import tornadofx.addChildIfPossible
import tornadofx.booleanBinding
import tornadofx.getChildList
import tornadofx.visibleWhen

class SideView: View() {
    override val root: Parent by fxml2("/fxml/side/SideView.fxml")
    private val container: AnchorPane by fxid()
    /**
     * Mirrors the fragments currently in the container so closePopups can reach them; push and pop
     * keep both in step.
     */
    private val popups = mutableListOf<Fragment>()

    val containerPusher: ContainerPusher

    init {
        // Recomputed on every change to the container's children, so pushing the first fragment
        // shows the panel and popping the last hides it.
        root.visibleWhen(booleanBinding(container.children) { size > 0 })
        containerPusher = object : ContainerPusher {
            override fun push(fragment: Fragment) {
                container.addChildIfPossible(fragment.root, 0)
                popups.add(fragment)
            }

            override fun pop(fragment: Fragment) {
                container.getChildList()?.remove(fragment.root)
                popups.remove(fragment)
            }
        }
    }

    suspend fun closePopups() {
        // filterIsInstance iterates a new list, so fragments that pop themselves while
        // force-closing do not disturb the loop; fragments that are not ForceCloseable are left
        // open.
        for (it in popups.filterIsInstance<ForceCloseable>()) {
            it.forceClose()
        }
    }

    suspend fun <T> show(pusher: ContainerPusher, builder: (SendChannel<in T>) -> Fragment): T {
        // With no capacity given this is a rendezvous channel, so receive below waits until the
        // fragment sends.
        val channel = Channel<T>()
        val fragment = builder(channel)

        try {
            pusher.push(fragment)
            return channel.receive()
        } finally {
            pusher.pop(fragment)
        }
    }

    suspend fun comboBox(title: String, comboBox: ComboBox<*>, enableReset: Boolean = false,
                         deselectIndexes: List<Int> = listOf()) {
        show<Unit>(containerPusher) {
            ComboBoxSideView(it, title, comboBox, enableReset, deselectIndexes)
        }
    }

    fun bindComboBox(title: String, comboBox: ComboBox<*>, enableReset: Boolean = false,
                     deselectIndexes: List<Int> = listOf(), deselectIndexesAndSpots: List<Pair<Int, String>> = listOf()) {
        // Each time the dropdown opens it is hidden at once and the side panel is shown in its
        // place.
        comboBox.setOnShown {
            comboBox.hide()
            comboBox.afx {
                show<Unit>(containerPusher) {
                    ComboBoxSideView(it, title, comboBox, enableReset, deselectIndexes, deselectIndexesAndSpots)
                }
            }
        }
    }

    fun showComboBox(title: String, comboBox: ComboBox<*>, enableReset: Boolean = false,
                     deselectIndexes: List<Int> = listOf()) {
        comboBox.hide()
        comboBox.afx {
            show<Unit>(containerPusher) {
                ComboBoxSideView(it, title, comboBox, enableReset, deselectIndexes)
            }
        }
    }

    suspend fun taskMenu(useSave: Boolean = false, onNew: () -> Unit, onOpen: () -> Unit,
                         onSave: () -> Unit, onSaveAs: () -> Unit, onEditSelectedWorkcellItem: (() -> Unit)?,
                         onExport: () -> Unit) {
        show<Unit>(containerPusher) {
            TaskMenuSideView(it, useSave, onNew, onOpen, onSave, onSaveAs, onEditSelectedWorkcellItem, onExport)
        }
    }
}
