/*
 * Builds a side menu from an FXML layout and wires each button to a caller-supplied callback. Each
 * action button runs its callback first, then sends Unit on the shared channel, while the close
 * button and forceClose send Unit alone. The receiver therefore learns only that the menu
 * finished, not which button was chosen.
 */
package dra.common.view

import dra.fx.ForceCloseable
import dra.fx.actionFx
import dra.fx.toggle
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import javafx.scene.Parent
import javafx.scene.control.Button
import kotlinx.coroutines.channels.SendChannel
import tornadofx.hide

class TaskMenuSideView(
    channel: SendChannel<Unit>,
    useSave: Boolean,
    onNew: () -> Unit,
    onOpen: () -> Unit,
    _onSave: () -> Unit,
    onSaveAs: () -> Unit,
    onEditSelectedWorkcellItem: (() -> Unit)?,
    onExport: () -> Unit
) : BaseFragment(), ForceCloseable {
    /**
     * Public, so holders of this view can reach the same channel the buttons send on.
     */
    val channel = channel
    override val root: Parent by fxml2("/fxml/side/TaskMenuSideView.fxml")
    private val new: Button by fxid()
    private val open: Button by fxid()
    private val save: Button by fxid()
    private val saveAs: Button by fxid()
    private val editSelectedWorkcellItem: Button by fxid()
    private val export: Button by fxid()
    private val close: Button by fxid()

    override suspend fun forceClose() {
        channel.send(Unit)
    }

    init {
        new.touchArm()
        new.actionFx {
            onNew()
            channel.send(Unit)
        }
        open.touchArm()
        open.actionFx {
            onOpen()
            channel.send(Unit)
        }
        save.touchArm()
        save.actionFx {
            _onSave()
            channel.send(Unit)
        }
        saveAs.touchArm()
        saveAs.actionFx {
            onSaveAs()
            channel.send(Unit)
        }
        editSelectedWorkcellItem.touchArm()
        // A null callback gets toggle(false) and no action handler, so that button never sends on
        // the channel.
        when (onEditSelectedWorkcellItem) {
            null -> editSelectedWorkcellItem.toggle(false)
            else -> editSelectedWorkcellItem.actionFx {
                onEditSelectedWorkcellItem()
                channel.send(Unit)
            }
        }
        export.touchArm()
        export.actionFx {
            onExport()
            channel.send(Unit)
        }
        close.touchArm()
        close.actionFx {
            channel.send(Unit)
        }

        // Save and saveAs keep their handlers here; they are only hidden.
        if (!useSave) {
            save.hide()
            saveAs.hide()
        }
    }
}
