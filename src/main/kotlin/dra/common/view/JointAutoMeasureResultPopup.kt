/*
 * Shows the result of an automatic measurement for one joint and reports the user's choice over a
 * channel. The constructor picks label texts from the joint type, the pass/fail result and the
 * last-joint flag, then binds them to the FXML controls. It also wires both buttons, so a tap
 * sends true to go on or false to close.
 */
package dra.common.view

import dra.fx.actionFx
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import javafx.beans.property.BooleanProperty
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import kotlinx.coroutines.channels.SendChannel
import tornadofx.bind
import tornadofx.get
import tornadofx.hiddenWhen

class JointAutoMeasureResultPopup(
    val channel: SendChannel<Boolean>,

    jointType: Int,
    result: Boolean,
    lastIndex: Boolean
): BaseFragment() {

    override val root: Parent by fxml("/fxml/popup/JointAutoMeasureResultPopupView.fxml")

    private val fxJointLabel: Label by fxid()
    private val fxInfoLabel: Label by fxid()
    private val fxNext: Button by fxid()
    private val btnClose: Button by fxid()

    private val jointString = SimpleStringProperty(messages["W_TP_01823_01"])
    private val labelString = SimpleStringProperty(messages["W_TP_01837_01"])
    private val buttonString = SimpleStringProperty(messages["W_TP_01746_01"])
    /**
     * Holds lastIndex so that on the last joint the close button is hidden, leaving only the
     * relabelled next button.
     */
    private val lastCheck: BooleanProperty = SimpleBooleanProperty(false)

    init {
        lastCheck.value = lastIndex
        buttonString.value = if (lastIndex) messages["W_TP_00503_01"] else messages["W_TP_01746_01"]
        labelString.value = if(result) messages["W_TP_01837_01"] else messages["W_TP_01838_01"]

        // Joint types 0 to 5 each get their own label; any other value, such as 6, gets a shared
        // fallback text.
        jointString.value = when(jointType) {
            0 -> messages["W_TP_01823_01"]
            1 -> messages["W_TP_01824_01"]
            2 -> messages["W_TP_01825_01"]
            3 -> messages["W_TP_01826_01"]
            4 -> messages["W_TP_01827_01"]
            5 -> messages["W_TP_01828_01"]
            else -> messages["W_TP_01390_01"]
        }
        fxJointLabel.bind(jointString)
        fxInfoLabel.bind(labelString)
        fxNext.bind(buttonString)

        // true tells the receiver to continue, false to close
        fxNext.touchArm()
        fxNext.actionFx {
            channel.send(true)
        }
        btnClose.hiddenWhen(lastCheck)
        btnClose.touchArm()
        btnClose.actionFx {
            channel.send(false)
        }
    }

    /**
     * Sends the same false as the close button, so the receiver cannot tell them apart.
     */
    suspend fun closePopup () {
        channel.send(false)
    }
}
