/*
 * Supplies a pattern-selection combo box for a PatternSelectionNode by binding its patternId and
 * listing enabled workcells that have four-point pallet positions, followed by a placeholder
 * message. checkSelectedPattern must run first, because the converter resolves bare UUIDs against
 * the patternList it fills.
 */
package dra.node.skill

import tornadofx.get
import dra.dsl.workcell.HasPalletPosition
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellPallet4PointPosition
import javafx.util.StringConverter
import tornadofx.ItemViewModel
import tornadofx.booleanBinding
import java.util.UUID

class ComboSelectPatternViewModel(val node: PatternSelectionNode) : ItemViewModel<PatternSelectionNode>(node) {
    val patternId = bind(PatternSelectionNode::patternId)
    var patternList:  List<WorkcellItem> = listOf()

    fun checkSelectedPattern(): List<Any> {
        // A missing definition or instance leaves the list empty, so only the placeholder is
        // offered.
        patternList = node.definition()?.instance?.selectedEnableWorkcells?.filter { it is HasPalletPosition  && it.palletPosition is WorkcellPallet4PointPosition} ?: listOf()
        return patternList + listOf(messages["W_TP_00495_01"])
    }

    val canSetting = patternId.booleanBinding {
        it != null
    }

    fun patternNameConverter(): StringConverter<Any> {

        return object : StringConverter<Any>() {
            override fun toString(value: Any): String {
                if (value is WorkcellItem) {
                    return value.name
                } else  if (value is UUID){
                    // An id missing from patternList falls through to the placeholder text.
                    val item = patternList.firstOrNull { it.id == value }
                    if (item != null) {
                        return item.name
                    }
                }

                return messages["W_TP_00495_01"]
            }

            override fun fromString(string: String?): Any {
                // Display-only: text is never parsed back.
                throw UnsupportedOperationException()
            }
        }
    }
}
