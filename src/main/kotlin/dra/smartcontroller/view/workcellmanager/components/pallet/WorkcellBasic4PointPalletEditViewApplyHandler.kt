/*
 * Checks the 4-point pallet form before entering test mode: row and column counts must be 1 to
 * 200, stacks 1 to 9999, and the poses the grid shape needs must be taught. The first failed check
 * shows an error or toast and ends the handler. When every check passes, the number of pallet
 * positions is worked out from the pattern type, listed as 1..N in the test combo, and test mode
 * is switched on.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.common.template
import dra.dsl.workcell.PalletPatternType
import dra.engine.unit.extensions.Millimeter
import javafx.event.ActionEvent
import tornadofx.asObservable
import tornadofx.get

class WorkcellBasic4PointPalletEditViewApplyHandler(
    private val editView: WorkcellBasic4PointPalletEditView,
) {
    suspend fun handle(event: ActionEvent) {
        // The return inside each run block leaves handle itself, because run is inline, so no
        // later check runs after a failure.
        run {
            if (editView.rows.value.toInt() !in 1..200) {
                editView.popupView.errorMessage(
                    template.get("MSG_COM_VAL_006", editView.messages["W_TP_00682_01"], "1", "200")
                )
                return
            }
        }

        run {
            if (editView.cols.value.toInt() !in 1..200) {
                editView.popupView.errorMessage(
                    template.get("MSG_COM_VAL_006", editView.messages["W_TP_00132_01"], "1", "200")
                )
                return
            }
        }

        run {
            if (editView.stacks.value.toInt() !in 1..9999) {
                editView.popupView.errorMessage(
                    template.get("MSG_COM_VAL_006", editView.messages["W_TP_01154_01"], "1", "9999")
                )
                return
            }
        }

        run {
            // A 1x1 grid needs only pose1, a single row or column needs pose1 and pose2, and any
            // larger grid needs all four poses plus a thickness within -9999 to 9999.
            if (editView.rows.value.toInt() == 1 && editView.cols.value.toInt() == 1) {
                if (editView.pose1.isEmpty()) {
                    editView.popupView.toast(editView.messages["W_TP_01168_01"])
                    return
                }
            } else if (editView.rows.value.toInt() == 1 || editView.cols.value.toInt() == 1) {
                if (editView.pose1.isEmpty() || editView.pose2.isEmpty()) {
                    editView.popupView.toast(editView.messages["W_TP_01168_01"])
                    return
                }
            } else {
                if (editView.thickness.value.toDouble() !in -9999.0..9999.0) {
                    editView.popupView.errorMessage(
                        template.get(
                            "MSG_COM_VAL_006",
                            editView.messages["W_TP_01155_01"],
                            Millimeter.doubleConverter.toString(-9999.0),
                            Millimeter.doubleConverter.toString(9999.0)
                        )
                    )
                    return
                }

                if (editView.pose1.isEmpty() || editView.pose2.isEmpty() || editView.pose3.isEmpty() || editView.pose4.isEmpty()) {
                    editView.popupView.toast(editView.messages["W_TP_01168_01"])
                    return
                }
            }
        }

        val pos = when (editView.palletPatternType.value as PalletPatternType?) {
            PalletPatternType.Snake, PalletPatternType.Zigzag -> {
                editView.rows.value.toInt() * editView.cols.value.toInt() * editView.stacks.value.toInt()
            }
            // Example: 3 rows, 4 cols and 2 stacks give 24 positions for Snake, while a rhombus
            // pattern gives (12 - 3/2) * 2 = 22, because integer division removes one position for
            // each pair of rows.
            PalletPatternType.RhombusSnake, PalletPatternType.RhombusZigzag -> {
                (editView.rows.value.toInt() * editView.cols.value.toInt() - editView.rows.value.toInt() / 2) * editView.stacks.value.toInt()
            }
            else -> {
                // A null pattern type also lands here and throws, so test mode is not entered.
                throw NoWhenBranchMatchedException()
            }
        }
        editView.fxTestPositionCombo.items = (1..pos).toList().asObservable()
        editView.fxTestPositionCombo.selectionModel.selectFirst()
        editView.isTestMode.set(true)
    }
}
