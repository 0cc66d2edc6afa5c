/*
 * Suspendable action-event callback that shows a templated popup message and, only when it returns
 * true, calls the view's dataConfirm.
 */
package dra.smartcontroller.view.setup

import tornadofx.get
import dra.common.template

import javafx.event.ActionEvent

internal class KTSmartFactoryViewWithLambda2(
    private val view: KTSmartFactoryView
) {
    /**
     * 이벤트 콜백 함수
     */
    suspend operator fun invoke(event: ActionEvent) {

        val result = view.popupView.infoMessageOk(template.get("MSG_COM_CFM_006", view.messages["W_TP_01935_01"]))

        if(result) {
            // Validation runs only when the model's used flag is true; otherwise dataConfirm runs
            // directly.
            if(view.model.used.value) {
                if(view.validation()) {
                    view.dataConfirm()
                }
            }else {
                view.dataConfirm()
            }
        }
    }
}
