/*
 * Suspendable action-event callback that calls rollback on the view's model, using the view passed
 * in at construction.
 */
package dra.smartcontroller.view.setup

import javafx.event.ActionEvent

internal class KTSmartFactoryViewWithLambda1(
    private val view: KTSmartFactoryView
) {
    /**
     * 이벤트 콜백 함수
     */
    suspend operator fun invoke(event: ActionEvent) {
        view.model.rollback()
    }
}
