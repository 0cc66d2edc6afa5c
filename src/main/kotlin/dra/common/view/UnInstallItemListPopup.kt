/*
 * Shows a popup listing, for each task, its heading, task files, workcell item, skill and
 * template, and reports the user's choice over a channel. The init block joins all entries into
 * one text block for the text area; OK sends true and Cancel sends false.
 */
package dra.common.view

import dra.common.template
import dra.fx.actionFx
import dra.fx.touchArm
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.TextArea
import kotlinx.coroutines.channels.SendChannel
import tornadofx.get
import tornadofx.Fragment

/**
 * In each taskInfo entry, second holds the workcell item, skill and template names, and third
 * holds the task file names.
 */
class UnInstallItemListPopup(
    val channel: SendChannel<Boolean>,
    val taskInfo: List<Triple<String, Triple<String, String, String>, Set<String>>>
) : Fragment() {

    override val root: Parent by fxml("/fxml/popup/UninstallItemPopupView.fxml")

    private val btnCancel: Button by fxid()
    private val fxItemInfo: TextArea by fxid()
    private val btnOK: Button by fxid()

    private val fxContents: Label by fxid()

    /**
     * Declared before init so it is already empty when init appends; initializers run in
     * declaration order.
     */
    var msg = ""

    init {
        taskInfo.forEach {
            // An empty name is shown as the W_TP_01954_01 message instead.
            var workcellItem = if (it.second.first.isNotEmpty()) it.second.first
            else messages["W_TP_01954_01"]
            var skill =
                if (it.second.second.isNotEmpty()) it.second.second
                else messages["W_TP_01954_01"]

            var template =
                if (it.second.third.isNotEmpty()) it.second.third
                else messages["W_TP_01954_01"]
            // This local shadows the msg field, which is why the field is named with this below.
            var msg = """
                |${it.first}
                |[Task File]
                |${it.third.joinToString("\n")}
                |[Workcell Item]
                |$workcellItem 
                |
                |[Skill]
                |${skill}
                |
                |[Template]
                |${template}
                |
                |
            """.trimMargin()
            this.msg += msg
        }
        // OK answers true on the channel, Cancel answers false
        btnOK.touchArm()
        btnOK.actionFx {
            channel.send(true)
        }

        btnCancel.touchArm()
        btnCancel.actionFx {
            channel.send(false)
        }

        // Here msg is the field again, holding every entry; an empty taskInfo leaves the area
        // blank.
        fxItemInfo.text = msg
        fxContents.apply {
            text = template["MSG_SETUP_VAL_117"]
            prefHeight = 85.0
        }
    }
}
