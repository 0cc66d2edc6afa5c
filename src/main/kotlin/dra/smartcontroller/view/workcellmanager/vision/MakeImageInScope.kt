/*
 * Redraws the view's image by calling makeImage from within a coroutine scope.
 */
package dra.smartcontroller.view.workcellmanager.vision

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.makeImageInScope(view: SetImageView) =
    view.makeImage()
