/*
 * Handles a change of a workcell item's enable toggle by running a chain of guards before applying
 * the change through ToggleEnableAction. A guard that rejects the change flips the toggle back.
 * Because that flip fires this listener again, the guard first sets a flag on the container
 * (autoToggleOff true, or CheckPassword false) so the echoed event is swallowed once.
 * loadingEnable is set on entry and cleared on each return. The container flags carry state
 * between successive calls, so the order of the flag writes and selection changes matters.
 */
package dra.smartcontroller.view.workcellmanager

import dra.common.template
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellManager
import dra.dsl.workcell.isDuplicateEncoderChannel
import dra.dsl.workcell.static_.peripherals.other.ExternalEncoder
import dra.engine.setting
import dra.fx.disable
import dra.fx.fx
import dra.fx.launchFx
import dra.fx.view.BaseUiComponent
import dra.logger.Tag
import dra.wci.model.model.HasPassword
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

internal class OnToggleActionListener<T : WorkcellItem>(private val container: WorkcellItemViewContainerView<T>) : ChangeListener<Boolean> {
    override fun changed(observable: ObservableValue<out Boolean>?, oldValue: Boolean, newValue: Boolean) {
        // Marks the view as busy before any check; each exit path below clears it again.
        container.loadingEnable = true

        // The toggle is disabled while a change is being processed below, so a change arriving in
        // that state is only logged and dropped.
        if (container.fxEnable.isDisabled) {
            container.logger.warn(Tag.UI.UserEvent, "Toggle 버튼이 Disable 된 상태 입니다.")
            container.loadingEnable = false
            return
        }
        fx {
            // Set just before the programmatic switch-off below, so the change event it fires
            // is ignored once and the flag is reset.
            if(container.autoToggleOff){
                container.loadingEnable = false
                container.autoToggleOff = false
                return@fx
            }

            if(container.fxEnable.isSelected){
                // Switching on an item that isEnableItem rejects is undone in code. autoToggleOff
                // is set before the switch-off, so the second changed call it causes exits at the
                // check above.
                if(!container.isEnableItem(container.parameter.item, container.autoToggleOnItem)){
                    container.loadingEnable = false
                    container.autoToggleOff = true
                    container.fxEnable.selectedProperty().set(false)
                    return@fx
                }
            }


            // Locks the toggle against further clicks while the remaining checks run.
            container.fxEnable.disable(true)
            // CheckPassword false marks the echo of a rejection path that reverted the selection.
            // That echo re-enables the toggle, re-arms the flag and stops, so the reverted state
            // is not handled as a new user change.
            if (!container.CheckPassword) {
                container.fxEnable.disable(false)
                container.CheckPassword = true
                container.loadingEnable = false
                return@fx
            }

            /**
             * Password를 체크 할 것인가?
             * 1. Password Lock 이 On 인가?
             * 2. ITEM이 Password 설정을 가지고 있는가?
             * 3. ITEM이 Disable 중인가?
             */
            var passwordcheck = false

            // A password is asked only for a HasPassword item while the lock setting is on.
            // Switching on an item the engine already reports as enabled skips it: for example,
            // with the lock on and the item off, turning it on shows the prompt.
            if (container.parameter.item is HasPassword) {
                if (container.setupController.passwordLock.value) {
                    passwordcheck = true
                    if(container.fxEnable.isSelected){
                        if (container.ioController.engine.workCellManager.isItemEnable(container.parameter.item.id)) {
                            passwordcheck = false
                        }
                    }
                }
            }

            if (passwordcheck) {
                // 비밀번호 Check
                val password = mutableListOf(setting.password)
                // When the confirmation returns false, CheckPassword is cleared before the
                // selection is flipped back, so the re-fired event is swallowed at the
                // CheckPassword check.
                if (!container.popupView.confirmPasswordOkAddTitle(template["MSG_SETUP_VAL_046"], password, false)) {
                    container.fxEnable.disable(false)
                    container.CheckPassword = false
                    if (container.fxEnable.isSelected) {
                        container.fxEnable.selectedProperty().set(false)
                    } else {
                        container.fxEnable.selectedProperty().set(true)
                    }
                    container.loadingEnable = false
                    return@fx
                }
            }

            // WC-I open Status Check
            if (container.wciOpenStatusCheck()) {
                container.fxEnable.disable(false)
                container.CheckPassword = false
                if (container.fxEnable.isSelected) {
                    container.fxEnable.selectedProperty().set(false)
                } else {
                    container.fxEnable.selectedProperty().set(true)
                }
                container.loadingEnable = false
                return@fx
            }

            // WC-I , Task open Status Check
            if (container.wciTaskOpenStatusCheck()) {
                container.fxEnable.disable(false)
                container.CheckPassword = false
                if (container.fxEnable.isSelected) {
                    container.fxEnable.selectedProperty().set(false)
                } else {
                    container.fxEnable.selectedProperty().set(true)
                }
                container.loadingEnable = false
                return@fx
            }
            var isDuplicationChannel = false
            //  Encoder 중복 검사
            if(container.parameter.item is ExternalEncoder){
                // Duplicate encoder channels are looked for only when enabling; the enable still
                // proceeds, and only a warning follows afterwards.
                if(newValue){
                    isDuplicationChannel = (container.ioController.engine.workCellManager as WorkcellManager).isDuplicateEncoderChannel( container.parameter.item as ExternalEncoder)
                }
            }

            // Enable 확인 창 출력
            if (!container.parameter.viewView.confirmEnable(container.parameter.item, newValue)) {
                container.parameter.onToggleEnable(container.parameter.item, !newValue, true)
                container.loadingEnable = false
                return@fx
            }


            // 선택된 비품을 Display
            if (container.thisObject == container.uiController.nowObject.value as BaseUiComponent) {
                container.loading {
                    ToggleEnableAction(container, oldValue, newValue, isDuplicationChannel).perform()
                }
            }

            if(isDuplicationChannel){
                container.popupView.warningMessage(template["MSG_WORKCELL_VAL_144"])
            }

            // The simulator zone and the enlarged view are redrawn whether or not the action ran.
            launchFx {
                container.find<WorkCellSimulatorView>().redrawZone()
                container.find<WorkCellSimulatorView>().enlargeViewRedraw()
            }

            container.loadingEnable = false
            // Clears autoToggleOnItem, which was passed to isEnableItem, so it affects only this
            // pass.
            container.autoToggleOnItem = false
        }
    }
}
