/*
 * Turns the edit view's text fields into an updated pallet position, or a localized error message,
 * for the binding set up in PositionEditDock. The checks run in a fixed order: rows, cols, stack,
 * thickness, then every pose component. The first check that fails returns a Left with its
 * message, and none of the later checks run. If every check passes, the result is a Right holding
 * a copy of the view's palletPosition with the edited values.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.common.template
import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.WorkcellBasicPalletPositionAdvanced
import dra.engine.unit.extensions.Millimeter
import javafx.beans.property.SimpleStringProperty
import org.funktionale.either.Disjunction
import tornadofx.get

// Validates the edited fields and builds the updated pallet position, or an error message.
internal class PositionEditValidator(private val view: WorkcellBasicPalletAdvancedPositionEditView) :
        (SimpleStringProperty) -> Disjunction<String, WorkcellBasicPalletPositionAdvanced> {

    /**
     * The method reads every value straight from the view instead of from its argument.
     */
    override fun invoke(rowsProperty: SimpleStringProperty): Disjunction<String, WorkcellBasicPalletPositionAdvanced> {

        // The poses are built from the raw text before any validation, but they appear only in the
        // success result.
        val pose1 = PosePoint(view.pose1.x.value, view.pose1.y.value, view.pose1.z.value,
                view.pose1.a.value, view.pose1.b.value, view.pose1.c.value)
        val pose2 = PosePoint(view.pose2.x.value, view.pose2.y.value, view.pose2.z.value,
                view.pose2.a.value, view.pose2.b.value, view.pose2.c.value)
        val pose3 = PosePoint(view.pose3.x.value, view.pose3.y.value, view.pose3.z.value,
                view.pose3.a.value, view.pose3.b.value, view.pose3.c.value)

        val rows = view.rows.value.toIntOrNull()

        // The bounds are inclusive and non-numeric text becomes null. For example, "1" and "abc"
        // fail with the range message, while "100" passes.
        if (rows == null || rows !in 2..100) {
            return Disjunction.left(template[
                    "MSG_COM_VAL_006",
                    view.messages["W_TP_00682_01"],
                    "2",
                    "100"])
        }

        val cols = view.cols.value.toIntOrNull()

        if (cols == null || cols !in 2..100) {
            return Disjunction.left(template[
                    "MSG_COM_VAL_006",
                    view.messages["W_TP_00132_01"],
                    "2",
                    "100"])
        }

        val stack = view.stack.value.toIntOrNull()

        // Unlike rows and cols, a stack of 1 is accepted.
        if (stack == null || stack !in 1..9999) {
            return Disjunction.left(template[
                    "MSG_COM_VAL_006",
                    view.messages["W_TP_01154_01"],
                    "1",
                    "9999"])
        }

        val thickness = view.thickness.value.toDoubleOrNull()

        // The bounds are formatted with the millimeter converter, so the message shows them the
        // same way the thickness field is shown.
        val thicknessFrom = Millimeter.doubleConverter.toString(0.0)
        val thicknessTo = Millimeter.doubleConverter.toString(1000.0)

        // "NaN" parses to NaN, which lies outside the range and is rejected. Likewise "1000.5"
        // fails while "0" passes.
        if (thickness == null || thickness !in 0.0..1000.0) {
            return Disjunction.left(template[
                    "MSG_COM_VAL_006",
                    view.messages["W_TP_01155_01"],
                    thicknessFrom,
                    thicknessTo])
        }

        // Each pose component only has to parse as a Float; there is no range check. Any failure
        // returns the same single message.
        if (listOf(view.pose1, view.pose2, view.pose3)
                .flatMap { it.toList() }
                .any { it.value.toFloatOrNull() == null }) {
            return Disjunction.left(view.messages["W_TP_01168_01"])
        }

        with(view) {
            // Copy receives the unparsed strings for rows, cols, stack and thickness, in
            // positional order. Inside with(view), pose1 to pose3 resolve to the local PosePoint
            // values, not to the view's properties.
            return Disjunction.right(palletPosition
                    .copy(view.rows.value,
                            view.cols.value,
                            view.stack.value,
                            view.thickness.value,
                            palletType.value,
                            coordinate.value,
                            pose1, pose2, pose3))
        }
    }
}
