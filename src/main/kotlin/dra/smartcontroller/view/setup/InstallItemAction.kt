package dra.smartcontroller.view.setup

import javafx.event.ActionEvent

/**
 * action handler that runs [ExternalItemManager.installItem] when triggered
 *
 */
class InstallItemAction(val manager: ExternalItemManager) {

    /**
     * calls [ExternalItemManager.installItem]
     *
     * @param event represents the triggered action event
     */
    suspend operator fun invoke(event: ActionEvent) { manager.installItem() }
}
