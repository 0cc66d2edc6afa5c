/*
 * A popup loaded from FXML that lets the user start a joint check motion and reports results to
 * its owner through a Boolean send channel. The init block picks the title text from jointType,
 * binds both labels and the button text to string properties, and ties the progress image and
 * Close button visibility to isRunningCheckMotion. The first press of the main button runs the
 * supplied checkMotion, and a later press or Close sends false.
 */
package dra.common.view

import dra.fx.actionFx
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import dra.logger.Tag
import javafx.beans.property.BooleanProperty
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.image.ImageView
import kotlinx.coroutines.channels.SendChannel
import tornadofx.get
import tornadofx.bind
import tornadofx.hiddenWhen

class JointCheckMotionPopup(
    val channel: SendChannel<Boolean>,
    jointType: Int,
    checkMotion: suspend () -> Unit
) : BaseFragment() {
    override val root: Parent by fxml("/fxml/popup/JointCheckMotionPopupView.fxml")

    private val fxJointLabel: Label by fxid() // 상단 Joint 정보 라벨
    private val fxInfoLabel: Label by fxid()  // 하단 안내 문구 라벨
    private val fxAutoMeasure: Button by fxid()
    private val fxProgressBar: ImageView by fxid()
    private val btnClose: Button by fxid()

    private val buttonString = SimpleStringProperty(messages["W_TP_01835_01"])
    private val labelString = SimpleStringProperty(messages["W_TP_01839_01"])
    private val jointString = SimpleStringProperty(messages["W_TP_01823_01"])
    private val autoMeasureState = SimpleObjectProperty(AutoMeasureState.STOP)
    /**
     * Decides whether the main button starts or stops, and keeps the progress image and Close
     * button mutually exclusive.
     */
    private val isRunningCheckMotion: BooleanProperty = SimpleBooleanProperty(false)

    enum class AutoMeasureState {
        CHECK_MOTION, STOP
    }

    init {
        // Joint에 따라 상단 라벨의 텍스트를 변경
        jointString.value =
            when (jointType) {
                // jointType 0 through 5 map to their own title keys; any other value, negative
                // included, gets the fallback key.
                0 -> messages["W_TP_01823_01"]
                1 -> messages["W_TP_01824_01"]
                2 -> messages["W_TP_01825_01"]
                3 -> messages["W_TP_01826_01"]
                4 -> messages["W_TP_01827_01"]
                5 -> messages["W_TP_01828_01"]
                else -> messages["W_TP_01390_01"]
            }

        // 상단 라벨(타이틀) 바인딩
        fxJointLabel.bind(jointString)

        // 로딩 이미지는 실행 중일 때만 표시
        fxProgressBar.hiddenWhen(isRunningCheckMotion.not())

        // 하단 안내 라벨 바인딩
        fxInfoLabel.bind(labelString)

        // 실행 중이 아닐 때만 Close 버튼 표시
        btnClose.hiddenWhen(isRunningCheckMotion)

        // 버튼 문구 바인딩
        fxAutoMeasure.bind(buttonString)

        fxAutoMeasure.touchArm()
        // 실행/중지 토글 기능
        fxAutoMeasure.actionFx {
            if (!isRunningCheckMotion.value) {
                logger.info(Tag.UI.Popup, "Check Motion Start Button Click")
                // This suspends, and the running state below is set only after it returns; if it
                // throws, the popup stays in its stopped state.
                checkMotion()
            } else {
                logger.info(Tag.UI.Popup, "Check Motion Stop Button Click")
                channel.send(false)
                // Returning here leaves isRunningCheckMotion true, because stopping only sends
                // false.
                return@actionFx
            }
            isRunningCheckMotion.set(true)
            autoMeasureState.value = AutoMeasureState.CHECK_MOTION
            buttonString.set(messages["W_TP_00801_02"])
            labelString.set(messages["W_TP_01829_01"])
        }

        // 팝업 닫기 버튼
        btnClose.actionFx {
            logger.info(Tag.UI.Popup, "JointCheckMotionPopup Close Click")
            channel.send(false)
        }
    }

    suspend fun sendTrue() {
        // This is the only place in this class that sends true; send suspends until the channel
        // accepts the value.
        channel.send(true)
    }

    suspend fun closePopup() {
        channel.send(false)
    }
}
