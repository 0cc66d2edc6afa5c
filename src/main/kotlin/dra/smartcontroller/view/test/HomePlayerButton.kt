/*
 * Sets up a test-screen button whose action swaps the main sub-area for the player view, then
 * styles the button.
 */
package dra.smartcontroller.view.test

import dra.smartcontroller.view.home.PlayerView
import dra.fx.actionFx

import javafx.scene.control.Button

import tornadofx.find

class HomePlayerButton(private val testingView: TestingView) : (Button) -> Unit {
    override fun invoke(button: Button) {

        button.run {
            text = "HOME PLAYER 뷰 화면으로 이동"
            actionFx {

                //PlayerView 를 찾아 메인 서브 화면으로 교체한다.
                testingView.ui.replaceMainSub(
                    find<PlayerView>(testingView.scope)
                )
            }
            testingView.applyStyle(this)
        }

    }
}
