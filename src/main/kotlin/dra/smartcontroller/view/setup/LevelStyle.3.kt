/*
 * Colors a log table cell's text by its row's message level and aligns it baseline-left, applied
 * as an inline-style function.
 */
package dra.smartcontroller.view.setup

import dra.common.NotSupportedConverterException
import dra.drcf.client.packet.MessageLevel
import javafx.geometry.Pos
import javafx.scene.control.TableCell
import tornadofx.InlineCss
import tornadofx.c
import tornadofx.rowItem

class LevelStyle(private val cell: TableCell<*, *>) : (InlineCss) -> Unit {

    override fun invoke(styles: InlineCss) {
        styles.apply {
            // Casts the row item to LogModel and picks the level whose packet code equals the
            // record's levelNo; first throws if none matches.
            val level = MessageLevel.values().first { l -> l.packetCode.toInt() == (cell.rowItem as LogModel).record.levelNo }
            // Any level besides these three throws NotSupportedConverterException.
            textFill = when(level) {
                MessageLevel.Message -> c("#737373")
                MessageLevel.Warning -> c("#ff922c")
                MessageLevel.Alarm -> c("#ff5e52")
                else -> throw NotSupportedConverterException
            }
            alignment = Pos.BASELINE_LEFT
        }
    }
}
