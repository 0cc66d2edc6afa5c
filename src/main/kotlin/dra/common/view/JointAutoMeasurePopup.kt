/*
 * Popup fragment that shows which joint is selected and lets the user start an auto measurement
 * for it, reporting back over a Boolean send channel. Its nodes come from the FXML view, and each
 * is bound to a string or Boolean property, so changing a property updates the view. The first
 * button press runs the supplied autoMeasure suspend function and then switches the popup into its
 * running state. A later press, or the close button, sends false on the channel.
 */
package dra.common.view

import dra.fx.actionFx
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import dra.logger.Tag
import javafx.beans.property.BooleanProperty
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.image.ImageView
import kotlinx.coroutines.channels.SendChannel
import tornadofx.bind
import tornadofx.get
import tornadofx.hiddenWhen

/**
 * 각축측정 설정 Popup
 */
class JointAutoMeasurePopup(
    val channel: SendChannel<Boolean>,
    jointType: Int,
    autoMeasure: suspend () -> Unit
) : BaseFragment() {

    /**
     * The fxid fields below are looked up in this FXML, so their names must match ids in that
     * view.
     */
    override val root: Parent by fxml("/fxml/popup/JointAutoMeasurePopupView.fxml")

    private val fxJointLabel: Label by fxid()
    private val fxAutoMeasure: Button by fxid()
    private val fxProgressBar: ImageView by fxid()
    private val fxInfoLabel: Label by fxid()
    private val btnClose: Button by fxid()

    /**
     * JointAutoMeasurePopup close
     */
    suspend fun closePopup() {
        channel.send(false)
    }

    suspend fun sendTrue() {
        channel.send(true)
    }

    /**
     * Placeholder only; init replaces it straight away from jointType.
     */
    private val jointString = SimpleStringProperty(messages["W_TP_01823_01"])
    internal val buttonString = SimpleStringProperty(messages["W_TP_00068_01"])
    internal val labelString = SimpleStringProperty(messages["W_TP_01836_01"])
    internal val isRunningAutoMeasure: BooleanProperty = SimpleBooleanProperty(false)

    init {
        // jointType 0 to 5 each pick their own message; any other value, such as 6 or -1, falls
        // through to the else message.
        jointString.value = when (jointType) {
            0 -> messages["W_TP_01823_01"]
            1 -> messages["W_TP_01824_01"]
            2 -> messages["W_TP_01825_01"]
            3 -> messages["W_TP_01826_01"]
            4 -> messages["W_TP_01827_01"]
            5 -> messages["W_TP_01828_01"]
            else -> messages["W_TP_01390_01"]
        }

        fxJointLabel.bind(jointString)
        // The progress image stays hidden until isRunningAutoMeasure becomes true after the first
        // successful start.
        fxProgressBar.hiddenWhen(isRunningAutoMeasure.not())
        fxInfoLabel.bind(labelString)
        fxAutoMeasure.bind(buttonString)

        fxAutoMeasure.touchArm()
        fxAutoMeasure.actionFx {
            if (!isRunningAutoMeasure.value) {
                logger.info(Tag.UI.Popup, "Auto Measure Start Button Click")
                autoMeasure()
                // 각축 측정 시작 후 Popup의 Label, Button Text 변경
                isRunningAutoMeasure.value = true
                labelString.value = messages["W_TP_01832_01"]
                buttonString.value = messages["W_TP_00801_02"]
            } else {
                logger.info(Tag.UI.Popup, "Auto Measure Stop Button Click")
                // Stop sends the same false value as close and does not reset
                // isRunningAutoMeasure.
                channel.send(false)
            }
        }

        btnClose.actionFx {
            logger.info(Tag.UI.Popup, "JointAutoMeasurePopup Close Click")
            channel.send(false)
        }
    }
}
