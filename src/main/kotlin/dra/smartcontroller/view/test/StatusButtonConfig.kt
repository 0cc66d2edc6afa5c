/*
 * Labels a button, wires it to show a status view, and applies the parent's button style.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx
import dra.smartcontroller.view.MainView
import javafx.scene.control.Button

class StatusButtonConfig(private val parent     : TestingView  ) : (Button)->Unit
{

    override operator fun invoke(button: Button) {
        button.text = "STATUS 뷰 화면으로 이동"
        button.actionFx{
            // A fresh status view is generated on each click instead of being looked up.
            parent.ui.replaceMainSub(MainView.genStatusView())
        }
        parent.applyStyle(button)
    }
}
