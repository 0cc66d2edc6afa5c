/*
 * Sends a typed analog output value to the controller once the text holds a number. It sends only
 * while the status view is on and the robot's authority is granted. Work is started through fx,
 * the play-or-hold check runs there, and the send itself runs on the default dispatcher.
 */
package dra.smartcontroller.view.status

import dra.common.twoDecimalPlace
import dra.drcf.client.packet.DigitalOutputDivision
import dra.drcf.client.packet.IoPosition
import dra.drcf.client.packet.IoType
import dra.extenstion.isGranted
import dra.fx.fx
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ValueTextChangeListener(
    private val view: OldAnalogOutputView,
    private val isStatusView: SimpleBooleanProperty,
    private val ioNumber: Int,
) : ChangeListener<String> {

    override fun changed(
        observable: ObservableValue<out String>, oldValue: String?,
        newValue: String,
    ) {
        // 数値以外を排除
        if (newValue.toDoubleOrNull() == null) return

        // Both gates are read on each change, so edits made while either is false are dropped
        // rather than queued.
        if (isStatusView.value && view.robotInfo.authority.isGranted()) {

            if (newValue.isEmpty() && newValue.isBlank()) return

            // 値が同じの時は送信しない(値に変更があった場合のみ送信。)
            if (oldValue != newValue) {
                fx {
                    // プログラムの実行状態に"再生" or "同期保留中"でない時だけ送信する
                    if (!view.robotInfo.isProgramExecStatusPlayOrHold()) {
                        // The client call runs on Dispatchers.Default, leaving the fx context.
                        withContext(Dispatchers.Default) {
                            // ioNumber is narrowed to Short, and the text is parsed to Float, then
                            // passed through twoDecimalPlace before sending.
                            view.io.engine.client.sendSetOutput(
                                IoPosition.CONTROL_BOX,
                                DigitalOutputDivision.OUTPUT,
                                IoType.ANALOG,
                                ioNumber.toShort(),
                                newValue.toFloat().twoDecimalPlace().toFloat()
                            )
                        }
                    }
                }
            }
        }
    }
}
