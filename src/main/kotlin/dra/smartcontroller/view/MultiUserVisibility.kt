/*
 * Shows or hides the view's multi-user button container from a nullable flag; null leaves its
 * visibility unchanged.
 */
package dra.smartcontroller.view

import tornadofx.hide
import tornadofx.show

internal class MultiUserVisibility(
        private val view: MainView
) : (Boolean?) -> Unit {
    override fun invoke(isEnable: Boolean?) {
        if (isEnable == true)
            view.multiUserBtnContainer.show()
        else if (isEnable == false)
            view.multiUserBtnContainer.hide()
    }
}
