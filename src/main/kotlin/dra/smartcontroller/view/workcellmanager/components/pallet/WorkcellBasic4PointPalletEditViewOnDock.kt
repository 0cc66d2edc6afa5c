/*
 * Wires the docked pallet edit view's controls to its properties and turns them into a validated
 * pallet position. loadOnDock fills and binds the test-position and gripper combos, and lets the
 * grasp and release buttons work only while a gripper is selected and the servo is on. It then
 * binds newPalletPosition to a binding that recomputes whenever any listed property changes. The
 * result is a left message from the first failed range or missing-pose check, or otherwise a right
 * copy of palletPosition built from the current values.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.common.NotSupportedConverterException
import dra.common.combobox.applySidePopup
import dra.common.template
import dra.dsl.workcell.WorkcellItem
import dra.engine.unit.extensions.Millimeter
import dra.fx.actionFx
import dra.fx.touchArm
import javafx.util.StringConverter
import org.funktionale.either.Disjunction
import tornadofx.asObservable
import tornadofx.bind
import tornadofx.enableWhen
import tornadofx.get
import tornadofx.nonNullObjectBinding

suspend fun WorkcellBasic4PointPalletEditView.loadOnDock(gripperWCIs: List<WorkcellItem>) {

    fxTestPositionCombo.apply {
        enableWhen(isTestMode)
        // Items are 1-based cell numbers up to rows*cols*stacks, so 2 rows, 3 cols and 2 stacks
        // give 1..12; the list is computed once here and is not bound to later changes.
        items = (1..(rows.value.toInt() * cols.value.toInt() * stacks.value.toInt()))
            .toList()
            .asObservable()
        bind(selectedTestItem)
        applySidePopup(messages["W_TP_00161_01"])
        this.converter = object : StringConverter<Int>() {
            override fun toString(value: Int?) = when {
                value == null -> ""
                // modifiedPositions keys are zero-based, so item 3 is marked modified when key 2
                // is present.
                modifiedPositions.containsKey(value - 1) -> "$value(modified)"
                else -> "$value"
            }

            // The converter only displays values; turning text back into a value throws.
            override fun fromString(string: String?): Int = throw NotSupportedConverterException
        }

        // The first position is preselected only when at least one position has been modified.
        if (modifiedPositions.isNotEmpty()) {
            selectedTestItem.value = 1
        }
    }

    fxGripperCombo.apply {
        enableWhen(!isTestMode)
        items = gripperWCIs.asObservable()
        bind(selectedGripperItem)
        applySidePopup(messages["W_TP_02430_01"])
        converter = WorkcellBasic4PointPalletEditViewOnDockStringConverter()
        // Reselects the stored gripper by id; if no gripper matches, the selection becomes null
        // and the combo stays empty.
        selectedGripperItem.value = gripperWCIs.firstOrNull { it.id == gripperId.value }
    }

    fxGraspBtn.apply {
        enableWhen(hasSelectedGripper.and(robotInfo.isServoOn))
        touchArm()
        actionFx { dockGrasp(it) }
    }
    fxReleaseBtn.apply {
        enableWhen(hasSelectedGripper.and(robotInfo.isServoOn))
        touchArm()
        actionFx { dockRelease(it) }
    }

    // Only the properties listed here trigger recomputation, so any new input to the result must
    // be added to this list.
    newPalletPosition.bind(nonNullObjectBinding(
        rows,
        cols,
        stacks,
        thickness,
        selectedGripperItem,
        palletPatternType,
        coordinate,
        modifiedPositions,
        offsetCoordinate,
        placeOffsetX,
        placeOffsetY,
        placeOffsetZ,
        advancedApproachDistance.x,
        advancedApproachDistance.y,
        advancedApproachDistance.z,
        advancedRetractDistance.x,
        advancedRetractDistance.y,
        advancedRetractDistance.z,
        pose1.x,
        pose1.y,
        pose1.z,
        pose1.a,
        pose1.b,
        pose1.c,
        pose2.x,
        pose2.y,
        pose2.z,
        pose2.a,
        pose2.b,
        pose2.c,
        pose3.x,
        pose3.y,
        pose3.z,
        pose3.a,
        pose3.b,
        pose3.c,
        pose4.x,
        pose4.y,
        pose4.z,
        pose4.a,
        pose4.b,
        pose4.c
    ) {
        // toIntOrNull sends non-numeric text to the range error instead of throwing.
        val row = rows.value.toIntOrNull()
        val col = cols.value.toIntOrNull()
        // Checks run in order and return the first failure, so a bad row count hides any later
        // errors.
        if (row == null || row !in 1..200) {
            return@nonNullObjectBinding Disjunction.left(
                template["MSG_COM_VAL_006", messages["W_TP_00682_01"], "1", "200"]
            )
        }
        if (col == null || col !in 1..200) {
            return@nonNullObjectBinding Disjunction.left(
                template["MSG_COM_VAL_006", messages["W_TP_00132_01"], "1", "200"]
            )
        }
        if (stacks.value == null || stacks.value.toInt() !in 1..9999) {
            return@nonNullObjectBinding Disjunction.left(
                template["MSG_COM_VAL_006", messages["W_TP_01154_01"], "1", "9999"]
            )
        }
        if (thickness.value == null || thickness.value.toDouble() !in -9999.0..9999.0) {
            return@nonNullObjectBinding Disjunction.left(
                template["MSG_COM_VAL_006", messages["W_TP_01155_01"], Millimeter.doubleConverter.toString(-9999.0), Millimeter.doubleConverter.toString(9999.0)]
            )
        }

        // A single cell needs pose1, a full grid needs all four poses, a single row or column needs pose1 and pose2
        val hasMissingPose = when {
            // A single row or column, for example row 1 and col 5, falls to the else branch and
            // needs only pose1 and pose2.
            row == 1 && col == 1 -> pose1.isEmpty()
            row != 1 && col != 1 -> pose1.isEmpty() || pose2.isEmpty() || pose3.isEmpty() || pose4.isEmpty()
            else -> pose1.isEmpty() || pose2.isEmpty()
        }

        if (hasMissingPose) {
            Disjunction.left(messages["W_TP_01168_01"])
        } else {
            // Writes the selected gripper's id back to gripperId before it is copied into the
            // result; with no selection, the previous id is kept.
            selectedGripperItem.value?.also { gripperId.value = it.id }
            // The place offsets are stored as a three-element float list in x, y, z order.
            Disjunction.right(
                palletPosition.copy(
                    rows.value,
                    cols.value,
                    stacks.value,
                    thickness.value,
                    palletPatternType.value,
                    coordinate.value,
                    pose1.toPosePoint(),
                    pose2.toPosePoint(),
                    pose3.toPosePoint(),
                    pose4.toPosePoint(),
                    gripperId.value,
                    modifiedPositions,
                    offsetCoordinate.value,
                    listOf(placeOffsetX.value.toFloat(), placeOffsetY.value.toFloat(), placeOffsetZ.value.toFloat()),
                    advancedApproachDistance.toPosePoint(),
                    advancedRetractDistance.toPosePoint()
                )
            )
        }
    })
}
