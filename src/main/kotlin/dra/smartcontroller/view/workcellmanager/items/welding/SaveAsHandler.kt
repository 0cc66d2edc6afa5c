/*
 * Saves the validated popup settings as a new item under a freshly generated UUID, then notifies
 * the popup channel and the user.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.template
import java.util.UUID
import javafx.event.ActionEvent

/**
 * 다른 이름으로 저장 핸들러
 */
class SaveAsHandler(private val popup: WeavingTrapezoidalSettingPopup) {

    /**
     * 핸들러 실행
     */
    suspend fun handle(event: ActionEvent) {
        if (!popup.validate()) return

        val newItemId = UUID.randomUUID()
        // The result and message are sent only when saveItem returns true, and the new id travels
        // with SAVEAS.
        if (popup.model.saveItem(newItemId, true, false)) {
            popup.channel.send(Pair(PopupResult.SAVEAS, newItemId))
            popup.popupView.infoMessage(template.get("MSG_WORKCELL_VAL_224"))
        }
    }
}
