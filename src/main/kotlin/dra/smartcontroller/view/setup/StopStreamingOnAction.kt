/*
 * Button handler that stops streaming; the event is not used.
 */
package dra.smartcontroller.view.setup

import javafx.event.ActionEvent

fun SetupNetworkSmartVisionModuleView.stopStreamingOnAction(event: ActionEvent) = stopStreaming()
