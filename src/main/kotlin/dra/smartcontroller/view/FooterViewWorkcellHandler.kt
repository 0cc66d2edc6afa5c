/*
 * On the FX context, clears the opened workcell and task state, then shows a new workcell manager
 * view.
 */
package dra.smartcontroller.view

import dra.fx.fx

class FooterViewWorkcellHandler(private val view: FooterView) : () -> Unit {
    override fun invoke() {
        fx {
            view.robotInfo.opendWCI.clear()
            view.robotInfo.openedTask.value = null
            view.ui.replaceMainSub(MainView.genWorkcellManagerView())
        }
    }
}
