/*
 * Handles the enlarge action by running enlargeMediaIfIdle inside the view's loading block.
 */
package dra.smartcontroller.view.workcellmanager.vision

import javafx.event.ActionEvent

internal suspend fun onEnlargeAction(view: SetImageView, event: ActionEvent) = view.loading {
    enlargeMediaIfIdle(view)
}
