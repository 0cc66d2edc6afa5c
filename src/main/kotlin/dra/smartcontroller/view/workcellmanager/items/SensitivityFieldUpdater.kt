package dra.smartcontroller.view.workcellmanager.items

import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

/**
 * 이 ChangeListener는 Sensitivity field 업데이트와 관련되어 있습니다.
 */
@Suppress("LeakingThis")
internal class SensitivityFieldUpdater(private val view: CollisionDetectionMuteZoneCuboidEditView) : ChangeListener<Number> {
    /**
     * toInt() truncates toward zero, so 0.7 becomes 0 and is then raised to 1, while 3.9 shows as
     * 3.
     */
    override fun changed(observable: ObservableValue<out Number>?, oldValue: Number?, newValue: Number) {
        // 값이 1보다 작아지지 않도록 검사를 수행합니다.
        val value = newValue.toInt().run {
            // 1보다 작은 경우 1을 이용합니다.
            if (this < 1) 1 else this
        }
        // 해당 코드가 TextField를 업데이트해줍니다.
        view.sensitivityField.text = value.toString()
    }
}
