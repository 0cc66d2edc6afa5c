/*
 * Styles a log table cell by its row's message level, giving Message, Warning and Alarm each its
 * own text color and aligning the text to the baseline on the left.
 */
package dra.smartcontroller.view

import dra.common.NotSupportedConverterException
import dra.drcf.client.packet.MessageLevel
import dra.smartcontroller.view.setup.LogModel

import javafx.geometry.Pos
import javafx.scene.control.TableCell

import tornadofx.InlineCss
import tornadofx.c
import tornadofx.rowItem

internal class LevelStyle(private val cell: TableCell<*, *>) : (InlineCss) -> Unit {
    override fun invoke(style: InlineCss) {
        // The row item must be a LogModel, or this cast throws before any style is set.
        val levelNo = (cell.rowItem as LogModel).record.levelNo
        // A missing level number matches no level and fails like an unknown one
        val level = MessageLevel.values().first { it.packetCode.toInt() == levelNo }

        style.textFill = when (level) {
            MessageLevel.Message -> c("#737373")
            MessageLevel.Warning -> c("#ff922c")
            MessageLevel.Alarm -> c("#ff5e52")
            else -> throw NotSupportedConverterException
        }

        style.alignment = Pos.BASELINE_LEFT
    }
}
