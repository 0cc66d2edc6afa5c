/*
 * Sends the START update request on behalf of the popup.
 */
package dra.smartcontroller.view.setup

internal suspend fun RobotUpdateIntegrationPopup.runUpdateRequest() = requestUpdate(RobotUpdateIntegrationPopup.Update.START)
