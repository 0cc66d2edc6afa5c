/*
 * A test popup loads its layout from an FXML resource and wires five buttons to look up the typed
 * code in the matching HelpRepository query and pass it to helpPopup. The close button sends false
 * through the caller's channel.
 */
package dra.smartcontroller.view.test

import dra.common.view.fxml2
import dra.engine.HelpRepository
import dra.engine.helpPopup
import dra.fx.actionFx
import dra.fx.view.BaseFragment
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.TextField
import javafx.scene.layout.Pane
import kotlinx.coroutines.channels.SendChannel

class HelpDBTestPopup(
    private val channel: SendChannel<Boolean>
): BaseFragment() {
    override val root: Parent by fxml2("/fxml/popup/HelpDBTestPopup.fxml")
    private val fxTxtCode : TextField by fxid()
    private val fxBtnTw : Button by fxid()
    private val fxBtnTb : Button by fxid()
    private val fxBtnWcm : Button by fxid()
    private val fxBtnJog : Button by fxid()
    private val fxBtnSetting : Button by fxid()
    private val fxBtnClose : Button by fxid()
    private val fxPaneContent : Pane by fxid()

    init {
        // Each handler reads fxTxtCode.text when clicked, so the lookup always uses what is
        // currently typed.
        fxBtnTw.actionFx { helpPopup(fxBtnTw,fxPaneContent,fxTxtCode.text,HelpRepository.tw(fxTxtCode.text)) }
        fxBtnTb.actionFx { helpPopup(fxBtnTb,fxPaneContent,fxTxtCode.text,HelpRepository.tb(fxTxtCode.text)) }
        fxBtnWcm.actionFx { helpPopup(fxBtnWcm,fxPaneContent,fxTxtCode.text,HelpRepository.wcm(fxTxtCode.text)) }
        fxBtnJog.actionFx { helpPopup(fxBtnJog,fxPaneContent,fxTxtCode.text,HelpRepository.jog(fxTxtCode.text)) }
        fxBtnSetting.actionFx { helpPopup(fxBtnSetting,fxPaneContent,fxTxtCode.text,HelpRepository.setting(fxTxtCode.text)) }

        // send is a suspending call, so this handler waits until the channel accepts false.
        fxBtnClose.actionFx { channel.send(false) }
    }
}
