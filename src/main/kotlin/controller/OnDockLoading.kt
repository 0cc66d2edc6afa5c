/*
 * Takes the edit view's LoadingView and invokes it with an empty block.
 */
package controller

import dra.common.view.LoadingView
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.onDockLoading(view: zimmerHcr03EditView) {
  val loading: LoadingView = view.loading
  loading {
  }
}
