/*
 * Builds an error popup that lists failed items in a read-only text block and reports the OK press
 * by sending true on the given channel. The title, the intro message and the list are all filled
 * in during init.
 */
package dra.common.view

import dra.common.template
import dra.fx.actionFx
import dra.fx.touchArm
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.TextArea
import javafx.scene.layout.AnchorPane
import kotlinx.coroutines.channels.SendChannel
import tornadofx.Fragment
import tornadofx.get

class InstallFailListPopup(channel: SendChannel<Boolean>, val info:List<Pair<String,String>>) : Fragment()  {
    override val root:Parent by fxml("/fxml/popup/UninstallItemPopupView.fxml")
    private val btnCancel: Button by fxid()
    private val fxItemInfo: TextArea by fxid()
    private val btnOK: Button by fxid()
    private val fxTitle: Label by fxid()
    private val fxTitleStyle: AnchorPane by fxid()
    private val fxContents: Label by fxid()
    var msg:String = ""
    val channel = channel

    init {

        for(it in info){
            // Each pair adds one block. The first value is shown as-is, and the second is trimmed
            // and then looked up through template. Trailing blank lines separate the entries, and
            // an empty info list leaves the text area empty.
            msg = msg + ("""
                |${messages.get("W_TP_00270_01")}: ${it.first}
                |${messages.get("W_TP_01044_01")}: ${template.get(it.second.trim())}
                |
                |
            """ .trimMargin())
        }

        btnOK.touchArm()
        btnOK.actionFx { channel.send(true) }
        // The cancel button is hidden, so the only reply this popup sends is true.
        btnCancel.visibleProperty().set(false)

        fxTitleStyle.styleClass.addAll("popup-default","icon-pop-error")
        fxTitle.text = messages.get("W_TP_02426_01")
        fxContents.text = template.get("MSG_WORKCELL_VAL_214")
        fxItemInfo.text = msg
    }

}
