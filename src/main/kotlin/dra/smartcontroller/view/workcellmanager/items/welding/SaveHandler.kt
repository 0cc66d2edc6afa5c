/*
 * Saves the validated popup settings under the item id given at construction, passing isNew to the
 * model, then notifies the popup channel and the user.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.template
import java.util.UUID
import javafx.event.ActionEvent

/**
 * 저장 핸들러
 */
class SaveHandler(
    private val popup: WeavingTrapezoidalSettingPopup,
    private val itemId: UUID,
    private val isNew: Boolean
) {

    /**
     * 핸들러 실행
     */
    suspend fun handle(event: ActionEvent) {
        if (!popup.validate()) return

        if (popup.model.saveItem(itemId, false, isNew)) {
            // SAVE carries a null id, unlike the save-as path, which sends the new one.
            popup.channel.send(Pair(PopupResult.SAVE, null))
            popup.popupView.infoMessage(template.get("MSG_WORKCELL_VAL_225"))
        }
    }
}
