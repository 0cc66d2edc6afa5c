/*
 * Turns a Button into a home-navigation control: it sets the label, makes a press replace the main
 * sub-view with a new home view, and applies shared styling.
 */
package dra.smartcontroller.view.test

import dra.smartcontroller.view.MainSubView
import dra.smartcontroller.view.MainView

import javafx.scene.control.Button

import dra.fx.actionFx

class HomeNavButton(private val outer: HomeNavPanel) : (Button) -> Unit {
    override fun invoke(button: Button) {
        button.text = "HOME 뷰 화면으로 이동"
        button.actionFx {
            // A new home view is generated on each press; the cast throws if it is not a
            // MainSubView.
            outer.outer.outer.outer.outer.ui.replaceMainSub(MainView.genHomeView() as MainSubView)
        }
        outer.outer.outer.outer.outer.applyStyle(button)
    }
}
