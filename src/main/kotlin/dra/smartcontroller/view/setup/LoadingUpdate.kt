/*
 * Shows or hides the view's loading view inside an fx block, as show says.
 */
package dra.smartcontroller.view.setup

import dra.fx.fx

internal fun SetupNewSystemRestoreView.updateLoading(show: Boolean) {
    fx {
        if (show) {
            loading.show()
        } else {
            loading.hide()
        }
    }
}
