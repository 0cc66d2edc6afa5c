/*
 * Swaps a newly generated setup view into the main area inside fx.
 */
package dra.smartcontroller.view

import dra.fx.fx

class SetupViewAction(val view: FooterView) {
    operator fun invoke() {
        fx {
            view.ui.replaceMainSub(MainView.genSetupView())
        }
    }
}
