/*
 * Colors a log table cell's text by the message level of its row and aligns it baseline-left.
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
 * Log 창의 치명 수준에 따른 컬러 표출
 */
private class LevelStyle(
    private val cell: TableCell<*, *>
) : (InlineCss) -> Unit {
    override fun invoke(style: InlineCss) {
        // Picks the MessageLevel whose packetCode equals the row record's levelNo; first() throws
        // when no level matches.
        val level = MessageLevel.values().first {
            val packetCode = it.packetCode.toInt()
            val levelNo = (cell.rowItem as LogModel).record.levelNo

            packetCode == levelNo
        }

        // Only Message, Warning and Alarm have colors; any other level throws.
        val color = when(level) {
            MessageLevel.Message -> c("#737373")
            MessageLevel.Warning -> c("#ff922c")
            MessageLevel.Alarm -> c("#ff5e52")
            else -> throw NotSupportedConverterException
        }

        style.textFill = color

        style.alignment = Pos.BASELINE_LEFT
    }
}
