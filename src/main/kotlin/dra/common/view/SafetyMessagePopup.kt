/*
 * Shows a safety-mode confirmation popup loaded from FXML and answers on the given channel with
 * true from the mode-on button or false from cancel. When the injected popup view flags remote
 * control or a process button, the popup also sends false by itself, so the receiver must handle a
 * reply that comes with no touch at all.
 */
package dra.common.view

import dra.fx.actionFx
import dra.fx.fx
import dra.fx.touchArm
import java.time.Duration
import javafx.scene.Parent
import javafx.scene.control.Button
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.time.delay
import tornadofx.Fragment

class SafetyMessagePopup(channel: SendChannel<Boolean>) : Fragment() {

    override val root: Parent by fxml("/fxml/popup/SafetyMSGPopupView.fxml")

    private val popupView: PopupView by inject()

    private val btnCancel: Button by fxid()
    private val btnModeOn: Button by fxid()

    init {
        //region ===== 버튼 설정 =====
        with(btnCancel) {
            touchArm()
            actionFx {
                channel.send(false)
            }
        }

        with(btnModeOn) {
            touchArm()
            actionFx {
                channel.send(true)
            }
        }
        //endregion

        //region ===== 로직 =====
        if (popupView.isRemoteControl.value) {
            // Waits 1.5 seconds before the automatic false reply, which leaves the user that long
            // to press a button first.
            fx {
                delay(Duration.ofMillis(1500))
                channel.send(false)
            }
        }

        if(popupView.isProcessButton.value){
            fx {
                delay(Duration.ofMillis(1500))
                channel.send(false)
            }
        }
        //endregion
    }

}
