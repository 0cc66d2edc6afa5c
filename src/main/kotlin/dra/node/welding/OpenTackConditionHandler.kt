package dra.node.welding

import javafx.beans.binding.BooleanBinding
import javafx.event.ActionEvent

internal class OpenTackConditionHandler(private val view: StartWeldingView,
                                        private val enableTackWeldingConditionView: BooleanBinding) {
    suspend operator fun invoke(event: ActionEvent) {
        /**
         * 편집 조건을 선택했을 때,
         * 1. tackWeldingConditionEdit 와 numOfWeldingConditionItem 을 설정한다.
         * 2. 편집창 오픈
         *  */
        view.tackWeldingConditionEdit.value = true
        // Both values are set before openWeldingEditor runs, so they already hold their new values
        // when the editor opens.
        view.numOfWeldingConditionItem.value = view.getWeldingConditionItemSize()
        // 수정 시작 바로 가기
        view.skillController.openWeldingEditor(view.node, view.model.tackWeldingConditionItem.value)
    }
}
