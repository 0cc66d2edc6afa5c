package dra.node.welding

import dra.common.view.PopupView
import dra.engine.IoController
import java.util.UUID
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import tornadofx.ItemViewModel
import tornadofx.find

/**
 * Each field below is bound by name to one property of the AnalogConditionSettingModel item, so
 * the form reads and edits that item through this view model.
 */
class AnalogConditionSettingViewModel : ItemViewModel<AnalogConditionSettingModel>() {
    /**
     * find returns the instance held in the current TornadoFX scope, so io and popupView are
     * shared with other components of that scope rather than created per view model.
     */
    val io = find<IoController>()
    val popupView = find<PopupView>()

    val conditionName = bindField(AnalogConditionSettingModel::conditionName)
    val voltageTarget = bindField(AnalogConditionSettingModel::voltageTarget)
    val voltageMin = bindField(AnalogConditionSettingModel::voltageMin)
    val voltageMax = bindField(AnalogConditionSettingModel::voltageMax)
    val wfSpeedTarget = bindField(AnalogConditionSettingModel::wfSpeedTarget)
    val wfSpeedMin = bindField(AnalogConditionSettingModel::wfSpeedMin)
    val wfSpeedMax = bindField(AnalogConditionSettingModel::wfSpeedMax)
    val expCurrentTarget = bindField(AnalogConditionSettingModel::expCurrentTarget)
    val moveSpeedTarget = bindField(AnalogConditionSettingModel::moveSpeedTarget)
    val moveSpeedMin = bindField(AnalogConditionSettingModel::moveSpeedMin)
    val moveSpeedMax = bindField(AnalogConditionSettingModel::moveSpeedMax)
    val wfSpeedStart = bindField(AnalogConditionSettingModel::wfSpeedStart)
    val wfSpeedEnd = bindField(AnalogConditionSettingModel::wfSpeedEnd)
    val voltageStart = bindField(AnalogConditionSettingModel::voltageStart)
    val voltageEnd = bindField(AnalogConditionSettingModel::voltageEnd)
    val gasFlowTimeStart = bindField(AnalogConditionSettingModel::gasFlowTimeStart)
    val gasFlowTimeEnd = bindField(AnalogConditionSettingModel::gasFlowTimeEnd)
    val conditionTimeStart = bindField(AnalogConditionSettingModel::conditionTimeStart)
    val conditionTimeEnd = bindField(AnalogConditionSettingModel::conditionTimeEnd)
    val conditionTimeChangeStart = bindField(AnalogConditionSettingModel::conditionTimeChangeStart)
    val heatInputCalcResult = bindMutableField(AnalogConditionSettingModel::heatInputCalcResult)
    val userDescription = bindField(AnalogConditionSettingModel::userDescription)
    /**
     * These flags are plain properties not tied to the item, so switching the item does not reset
     * them. Both start false.
     */
    val canDelete = SimpleBooleanProperty(false)
    val hasError = SimpleBooleanProperty(false)
    private val machineId = SimpleObjectProperty<UUID>()

}
