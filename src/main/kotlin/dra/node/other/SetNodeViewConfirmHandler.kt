/*
 * Validates the edits in a SetNodeView's model for the selected set type when the confirm action
 * fires, and commits them only if every check for that type passes. The constructor receives the
 * analog and speed bounds as properties that are read when confirm runs, plus a callback that runs
 * after the commit. Each failing check shows one warning through the view's popup and returns
 * early. The model, the node and the flags then stay as they were. On success the model is
 * committed, the callback runs, and canConfirm and outputListDirty are set to false.
 */
package dra.node.other

import dra.common.template
import dra.engine.SiUnitConverter
import dra.engine.database.jooq.enums.UnitType
import dra.engine.setting
import javafx.beans.property.SimpleDoubleProperty
import javafx.beans.property.SimpleStringProperty
import javafx.event.ActionEvent

/**
 * [SetNodeView]의 확정(Confirm) 클릭 처리.
 *
 * type별 유효성 검사 후 모델 커밋 + canConfirm/outputListDirty 리셋.
 */
internal class SetNodeViewConfirmHandler(
    private val setNodeView: SetNodeView,
    private val analogMinValue: SimpleDoubleProperty,
    private val analogMaxValue: SimpleDoubleProperty,
    private val analogUnitValue: SimpleStringProperty,
    private val speedMinValue: SimpleDoubleProperty,
    private val speedMaxValue: SimpleDoubleProperty,
    private val onConfirm: () -> Unit,
) {
    /**
     * Checks run in the order written and the first failure returns, so each click shows at most
     * one warning.
     */
    suspend fun confirm(event: ActionEvent) {
        val model = setNodeView.model

        // The type must be set; !! throws a NullPointerException when it is null, before any check
        // runs.
        when (model.type.value!!) {
            SetNode.SetType.DIGITAL_OUTPUT -> {
                if (model.signal.value == null) {
                    // Each template lookup ending in !! throws if the key yields null, instead of
                    // showing a warning.
                    setNodeView.popupView.warningMessage(template["MSG_SETUP_VAL_011"]!!)
                    return
                }

                // Modbus analog signals need modbusAnalogValue, and every other signal type needs
                // onOff instead.
                if (model.signal.value.type.isModbusAnalog()) {
                    if (model.modbusAnalogValue.value == null) {
                        // This is literal text rather than a template key, so it does not go
                        // through template like the other warnings.
                        val msg = "modbus analog value 값이 필요합니다. 메시지 코드가 필요합니다. 수정할때 WaitNodeView 에도 적용해야 합니다."
                        setNodeView.popupView.warningMessage(msg)
                        return
                    }
                } else {
                    if (model.onOff.value == null) {
                        // Returns without a warning, so nothing is committed and the flags stay
                        // unchanged.
                        return
                    }
                }

                // Only this type copies outputValueList to the node; clearing first replaces the
                // list rather than appending, so repeated confirms do not duplicate entries.
                setNodeView.node.outputValueList.clear()
                setNodeView.node.outputValueList.addAll(model.outputValueList)
            }
            SetNode.SetType.ANALOG_OUTPUT -> {
                // 모두 써야 한다.
                if (model.analog.value == null || model.analog.value !in analogMinValue.value..analogMaxValue.value) {
                    // Null and out-of-range values both fail, and the range is inclusive: with
                    // bounds 0 and 10, a value of 10.0 passes and 10.5 warns. The bounds are shown
                    // truncated by toInt, so 9.8 displays as 9.
                    setNodeView.popupView.warningMessage(
                        template.get("MSG_TASKBUILDER_VAL_039", analogMinValue.value.toInt().toString(), analogMaxValue.value.toInt().toString(), analogUnitValue.value)
                    )
                    return
                }
            }
            SetNode.SetType.SPEED_OVERRIDE -> {
                // 모두 써야 한다.
                if (model.speed.value == null || model.speed.value !in speedMinValue.value..speedMaxValue.value) {
                    // The range check and the truncated display work the same way as for the
                    // analog value, with the speed bounds.
                    setNodeView.popupView.warningMessage(
                        template.get("MSG_PROG_VAL_043", speedMinValue.value.toInt().toString(), speedMaxValue.value.toInt().toString())
                    )
                    return
                }
            }
            SetNode.SetType.END_EFFECTOR_WEIGHT -> {
                // 모두 써야 한다.
                if (model.toolWeightWorkcellId.value == null) {
                    setNodeView.popupView.warningMessage(template["MSG_PROG_VAL_008"]!!)
                    return
                }
                // A negative weight fails here and zero passes.
                if (model.weight.value == null || model.weight.value.toDouble() < 0) {
                    setNodeView.popupView.warningMessage(template["MSG_PROG_VAL_044"]!!)
                    return
                } else if (model.weight.value.toDouble() > setNodeView.node.maxToolWeight) {
                    // Only the displayed limit depends on the unit type: METRIC shows
                    // maxToolWeight unchanged, and any other type passes it through kilogramTo
                    // first.
                    val weight = if (setting.unitType == UnitType.METRIC) {
                        setNodeView.node.maxToolWeight.toString()
                    } else {
                        SiUnitConverter.kilogramTo(setNodeView.node.maxToolWeight).toString()
                    }
                    setNodeView.popupView.warningMessage(template.get("MSG_WORKCELL_VAL_050", weight))
                    return
                } else {
                    // The centre offsets are checked only after the weight passes, in x, y, z
                    // order. Each one must be present and within -1000..1000 inclusive.
                    if (model.cx.value == null) {
                        setNodeView.popupView.warningMessage(template["MSG_PROG_VAL_087"]!!)
                        return
                    } else if (model.cx.value.toDouble() !in -1000.0..1000.0) {
                        setNodeView.popupView.warningMessage(template["MSG_PROG_VAL_070"]!!)
                        return
                    }
                    if (model.cy.value == null) {
                        setNodeView.popupView.warningMessage(template["MSG_PROG_VAL_087"]!!)
                        return
                    } else if (model.cy.value.toDouble() !in -1000.0..1000.0) {
                        setNodeView.popupView.warningMessage(template["MSG_PROG_VAL_070"]!!)
                        return
                    }
                    if (model.cz.value == null) {
                        setNodeView.popupView.warningMessage(template["MSG_PROG_VAL_087"]!!)
                        return
                    } else if (model.cz.value.toDouble() !in -1000.0..1000.0) {
                        setNodeView.popupView.warningMessage(template["MSG_PROG_VAL_070"]!!)
                        return
                    }
                }
            }
            SetNode.SetType.TOOL_CENTER_POSITION -> {
                // 모두 써야 한다.
                val min = SiUnitConverter.millimeterTo(-10000.0)
                // min and max only feed the message; the checks below compare the raw pose values
                // against ±10000, so 10000.0 passes and 10000.1 fails.
                val max = SiUnitConverter.millimeterTo(10000.0)

                if (model.tcpWorkcellId.value == null) {
                    setNodeView.popupView.warningMessage(template["MSG_PROG_VAL_008"]!!)
                    return
                }
                // Runs before the range checks, so those checks only see a pose that passed
                // validEmpty.
                if (!model.tcpPose.validEmpty()) {
                    setNodeView.popupView.warningMessage(template["MSG_PROG_VAL_040"]!!)
                    return
                }
                if (model.tcpPose.pose1.value !in -10000.0..10000.0) {
                    setNodeView.popupView.warningMessage(template.get("MSG_PROG_VAL_073", min.toString(), max.toString()))
                    return
                }
                if (model.tcpPose.pose2.value !in -10000.0..10000.0) {
                    setNodeView.popupView.warningMessage(template.get("MSG_PROG_VAL_073", min.toString(), max.toString()))
                    return
                }
                if (model.tcpPose.pose3.value !in -10000.0..10000.0) {
                    setNodeView.popupView.warningMessage(template.get("MSG_PROG_VAL_073", min.toString(), max.toString()))
                    return
                }
                // The last three pose components use the narrower inclusive range -1000..1000 and
                // a message without bounds.
                if (model.tcpPose.pose4.value !in -1000.0..1000.0) {
                    setNodeView.popupView.warningMessage(template["MSG_PROG_VAL_074"]!!)
                    return
                }
                if (model.tcpPose.pose5.value !in -1000.0..1000.0) {
                    setNodeView.popupView.warningMessage(template["MSG_PROG_VAL_074"]!!)
                    return
                }
                if (model.tcpPose.pose6.value !in -1000.0..1000.0) {
                    setNodeView.popupView.warningMessage(template["MSG_PROG_VAL_074"]!!)
                    return
                }
            }
            SetNode.SetType.TOOL_SHAPE -> {
                // 모두 써야 한다.
                if (model.toolShapeWorkcellId.value == null) {
                    setNodeView.popupView.warningMessage(template["MSG_PROG_VAL_008"]!!)
                    return
                }
            }
            SetNode.SetType.REFERENCE_COORDINATE -> {
                if(model.referenceCoordinate.value == null) {
                    // Returns without a warning, so confirm does nothing until a reference
                    // coordinate is set.
                    return
                }
            }
        }

        // Reached only when every check for the selected type passes; onConfirm runs after the
        // model has been committed.
        model.commit()
        onConfirm()
        // The flags are reset last and only on success, so a failed confirm leaves them as they
        // were for a retry.
        model.canConfirm.value = false
        setNodeView.outputListDirty.value = false
    }
}
