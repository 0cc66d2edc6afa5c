/*
 * Colors a log table cell's text by the message level of its row and aligns it to the baseline
 * left.
 */
package dra.smartcontroller.view.setup

import dra.common.NotSupportedConverterException
import dra.drcf.client.packet.MessageLevel
import javafx.geometry.Pos
import javafx.scene.control.TableCell
import tornadofx.InlineCss
import tornadofx.c
import tornadofx.rowItem

/**
 * 로그 화면에서 레벨에 따라 화면에 보이는 문자열의 스타일을 다르게 설정한다.
 */
internal class LevelStyle(private val cell: TableCell<*, *>) : (InlineCss) -> Unit {
    override fun invoke(style: InlineCss) {
        // Compares the row's stored level number with each level's packet code. The cast requires
        // rows to be LogModel, and first throws if no code matches.
        val messageLevel = MessageLevel.values().first {
            it.packetCode.toInt() == (cell.rowItem as LogModel).record.levelNo
        }
        // Only Message, Warning and Alarm have colors; any other level throws
        // NotSupportedConverterException.
        style.textFill = when (messageLevel) {
            MessageLevel.Message -> c("#737373")
            MessageLevel.Warning -> c("#ff922c")
            MessageLevel.Alarm -> c("#ff5e52")
            else -> throw NotSupportedConverterException
        }
        style.alignment = Pos.BASELINE_LEFT
    }
}
