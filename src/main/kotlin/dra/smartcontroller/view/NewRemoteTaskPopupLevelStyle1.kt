/*
 * Styles a log table cell by its row's message level: the level whose packet code equals the
 * record's level number picks the text color, with left baseline alignment.
 */
package dra.smartcontroller.view

import dra.common.NotSupportedConverterException
import dra.drcf.client.packet.MessageLevel
import dra.smartcontroller.view.setup.LogModel

import java.util.NoSuchElementException

import javafx.geometry.Pos
import javafx.scene.control.TableCell

import tornadofx.InlineCss
import tornadofx.c
import tornadofx.rowItem

private class NewRemoteTaskPopupLevelStyle1(private val cell: TableCell<*, *>) :
    (InlineCss) -> Unit {
    override fun invoke(style: InlineCss) {
        // The first matching level wins and returns; no match reaches the throw below.
        for (rank in MessageLevel.values()) {
            val levelCode = rank.packetCode
            if ((cell.rowItem as LogModel).record.levelNo == levelCode.toInt()) {
                // Only these three levels have a color; any other matching level throws.
                val color = when (rank) {
                    MessageLevel.Message -> c("#737373")
                    MessageLevel.Warning -> c("#ff922c")
                    MessageLevel.Alarm -> c("#ff5e52")
                    else -> throw NotSupportedConverterException
                }
                style.textFill = color
                style.alignment = Pos.BASELINE_LEFT
                return
            }
        }
        throw NoSuchElementException("Array contains no element matching the predicate.")
    }
}
