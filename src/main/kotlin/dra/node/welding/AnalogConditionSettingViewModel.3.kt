/*
 * Holds the editable form state for one analog welding condition. Each bound property mirrors one
 * field of the current AnalogConditionSettingModel item, and edits stay buffered in the view model
 * until committed back to that item. IoController and PopupView are looked up once, when the view
 * model is constructed, and two boolean flags start false.
 */
package dra.node.welding

import dra.common.view.PopupView
import dra.engine.IoController
import java.util.UUID
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import tornadofx.ItemViewModel
import tornadofx.find

class AnalogConditionSettingViewModel : ItemViewModel<AnalogConditionSettingModel>() {
    /**
     * find resolves these components through the TornadoFX scope, so the instances are shared with
     * other components in that scope.
     */
    val io = find<IoController>()
    val popupView = find<PopupView>()

    /**
     * Each bind call creates a property that follows the current item: switching to another item
     * reloads every field, and rollback discards unsaved edits.
     */
    val conditionName = bind(AnalogConditionSettingModel::conditionName)
    val voltageTarget = bind(AnalogConditionSettingModel::voltageTarget)
    val voltageMin = bind(AnalogConditionSettingModel::voltageMin)
    val voltageMax = bind(AnalogConditionSettingModel::voltageMax)
    val wfSpeedTarget = bind(AnalogConditionSettingModel::wfSpeedTarget)
    val wfSpeedMin = bind(AnalogConditionSettingModel::wfSpeedMin)
    val wfSpeedMax = bind(AnalogConditionSettingModel::wfSpeedMax)
    val expCurrentTarget = bind(AnalogConditionSettingModel::expCurrentTarget)
    val moveSpeedTarget = bind(AnalogConditionSettingModel::moveSpeedTarget)
    val moveSpeedMin = bind(AnalogConditionSettingModel::moveSpeedMin)
    val moveSpeedMax = bind(AnalogConditionSettingModel::moveSpeedMax)
    val wfSpeedStart = bind(AnalogConditionSettingModel::wfSpeedStart)
    val wfSpeedEnd = bind(AnalogConditionSettingModel::wfSpeedEnd)
    val voltageStart = bind(AnalogConditionSettingModel::voltageStart)
    val voltageEnd = bind(AnalogConditionSettingModel::voltageEnd)
    val gasFlowTimeStart = bind(AnalogConditionSettingModel::gasFlowTimeStart)
    val gasFlowTimeEnd = bind(AnalogConditionSettingModel::gasFlowTimeEnd)
    val conditionTimeStart = bind(AnalogConditionSettingModel::conditionTimeStart)
    val conditionTimeEnd = bind(AnalogConditionSettingModel::conditionTimeEnd)
    val conditionTimeChangeStart = bind(AnalogConditionSettingModel::conditionTimeChangeStart)
    val heatInputCalcResult = bind(AnalogConditionSettingModel::heatInputCalcResult)
    val userDescription = bind(AnalogConditionSettingModel::userDescription)
    /**
     * Both flags start false and are not bound to the item, so commit and rollback leave them as
     * they are.
     */
    val canDelete = SimpleBooleanProperty(false)
    val hasError = SimpleBooleanProperty(false)
    /**
     * Private and not bound, so commit does not write it to the item.
     */
    private val machineId = SimpleObjectProperty<UUID>()

}
