/*
 * Turns the edit view's current fields into either a localized error message or an updated copy of
 * the view's pallet position. Checks run rows, then columns, then every pose field, and the first
 * failure wins, so only one message is reported at a time.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.common.template
import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.WorkcellBasicPalletPosition
import javafx.beans.property.SimpleStringProperty
import org.funktionale.either.Disjunction
import tornadofx.get

// Validates the edited fields and yields either an error message or the updated pallet position.
internal class PalletPositionBinding(val view: WorkcellBasicPalletPositionEditView) : (SimpleStringProperty) -> Disjunction<String, WorkcellBasicPalletPosition> {
    /**
     * rowsProperty is the view's rows property, but every value is read from the view instead.
     */
    override fun invoke(rowsProperty: SimpleStringProperty): Disjunction<String, WorkcellBasicPalletPosition> {
        // Built before validation, but only returned once every field has passed.
        val currentPose1 = PosePoint(view.pose1.x.value, view.pose1.y.value, view.pose1.z.value,
            view.pose1.a.value, view.pose1.b.value, view.pose1.c.value)
        val currentPose2 = PosePoint(view.pose2.x.value, view.pose2.y.value, view.pose2.z.value,
            view.pose2.a.value, view.pose2.b.value, view.pose2.c.value)
        val currentPose3 = PosePoint(view.pose3.x.value, view.pose3.y.value, view.pose3.z.value,
            view.pose3.a.value, view.pose3.b.value, view.pose3.c.value)
        val rows = view.rows.value.toIntOrNull()

        // For example, "1", "101" or "abc" all give the range message with bounds 2 and 100.
        if (rows == null || rows !in 2..100) {
            return Disjunction.left(template["MSG_COM_VAL_006", view.messages["W_TP_00682_01"], "2", "100"])
        }
        val cols = view.cols.value.toIntOrNull()
        if (cols == null || cols !in 2..100) {
            return Disjunction.left(template["MSG_COM_VAL_006", view.messages["W_TP_00132_01"], "2", "100"])
        }

        // One unparsable component, such as an empty field, rejects the whole position.
        if (listOf(view.pose1, view.pose2, view.pose3).flatMap { pose -> pose.toList() }.any { it.value.toFloatOrNull() == null }) {
            return Disjunction.left(view.messages["W_TP_01168_01"])
        }

        // Rows and columns go in as the entered text, not the parsed integers.
        return Disjunction.right(view.palletPosition.copy(view.rows.value, view.cols.value, view.palletType.value, view.coordinate.value,
            currentPose1, currentPose2, currentPose3))
    }
}
