package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.view.PopupView
import dra.engine.IoController
import javafx.beans.property.SimpleBooleanProperty
import tornadofx.ItemViewModel

/**
 * Holds one AnalogConditionSettingModel for editing. Values typed into the bound properties stay
 * here until commit() writes them to the item, and rollback() discards them. canDelete is a plain
 * property, so commit, rollback and a change of item leave it as it is.
 */
class AnalogConditionSettingViewModel : ItemViewModel<AnalogConditionSettingModel>() {

    /**
     * find() gives the instance held in this view model's scope, so screens in the same scope
     * share it.
     */
    private val io: IoController = find()
    private val popupView : PopupView = find()

    /**
     * When the item is swapped, every bound field reloads from the new item.
     */
    val conditionName = bind(AnalogConditionSettingModel::conditionName)
        // 용접명
    val voltageTarget = bind(AnalogConditionSettingModel::voltageTarget)
        // 전압 설정값
    val voltageMin = bind(AnalogConditionSettingModel::voltageMin)
        // 전압 하한값
    val voltageMax = bind(AnalogConditionSettingModel::voltageMax)
        // 전압 상한값
    val wfSpeedTarget = bind(AnalogConditionSettingModel::wfSpeedTarget)
        // 와이어 속도 설정값
    val wfSpeedMin = bind(AnalogConditionSettingModel::wfSpeedMin)
        // 와이어 속도 하한값
    val wfSpeedMax = bind(AnalogConditionSettingModel::wfSpeedMax)
        // 와이어 속도 상한값

    val expCurrentTarget = bind(AnalogConditionSettingModel::expCurrentTarget)
        // 기대되는 전류값
    val moveSpeedTarget = bind(AnalogConditionSettingModel::moveSpeedTarget)
        // 이동 속도 설정값
    val moveSpeedMin = bind(AnalogConditionSettingModel::moveSpeedMin)
        // 이동 속도 하한값
    val moveSpeedMax = bind(AnalogConditionSettingModel::moveSpeedMax)
        // 이동 속도 상한값
    val wfSpeedStart = bind(AnalogConditionSettingModel::wfSpeedStart)
        // 와이어 시작 속도
    val wfSpeedEnd = bind(AnalogConditionSettingModel::wfSpeedEnd)
        // 와이어 종료 속도
    val voltageStart = bind(AnalogConditionSettingModel::voltageStart)
        // 전압 시작 속도
    val voltageEnd = bind(AnalogConditionSettingModel::voltageEnd)
        // 전압 종료 속도
    val gasFlowTimeStart = bind(AnalogConditionSettingModel::gasFlowTimeStart)
        // 가스 유출 지연 시간
    val gasFlowTimeEnd = bind(AnalogConditionSettingModel::gasFlowTimeEnd)
        // 가스 잔류 시간
    val conditionTimeStart = bind(AnalogConditionSettingModel::conditionTimeStart)
        // 조건 램프 시작 인터벌
    val conditionTimeEnd = bind(AnalogConditionSettingModel::conditionTimeEnd)
        // 조건 램프 종료 인터벌
    val conditionTimeChangeStart = bind(AnalogConditionSettingModel::conditionTimeChangeStart)
        // 조건변경 클락 지정
    val heatInputCalcResult = bind(AnalogConditionSettingModel::heatInputCalcResult)
        // 입열량 계산 결과값

    val userDescription = bind(AnalogConditionSettingModel::userDescription)
        // 사용자 설정 조건 설명
    val canDelete = SimpleBooleanProperty(false)
        // 삭제 가능 여부
}
