package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.template
import java.util.UUID
import javafx.event.ActionEvent

/**
 * Saves the current form data to the item, notifies the statement manager and shows an info message.
 *
 * @param actionEvent The callback parameter.
 * @param itemId The item id.
 * @param isNew The type of setting. CREATE NEW is true
 */
suspend fun WeavingSinusoidalSettingPopup.onSave(actionEvent: ActionEvent, itemId: UUID, isNew: Boolean) {
    // On invalid form data nothing is saved, sent or shown.
    if (!this.validate()) {
        return
    }
    //Save data
    val isSuccess = this.model.saveItem(
        itemId,
        false,
        isNew,
    )

    // A failed save sends no result and shows no message.
    if (!isSuccess) {
        return
    }

    //Notify to statement manager.
    this.channel.send(Pair(PopupResult.SAVE, null))
    //Then show the info message.
    this.popupView.infoMessage(template.get("MSG_WORKCELL_VAL_225"))
}
