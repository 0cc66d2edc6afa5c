/*
 * Fills the test screen's vertical box: it sets padding, adds a red status label bound to the
 * servo flag, then appends a fixed sequence of buttons and labels. Button initialisers, and labels
 * 25 and 26, receive this builder so they can reach shared state through its outer chain. The
 * other labels are passed without any argument. The call order in invoke is the top-to-bottom
 * order on screen, so moving a call moves that control.
 */
package dra.smartcontroller.view.test

import javafx.geometry.Insets
import javafx.scene.layout.VBox
import tornadofx.button
import tornadofx.label
import tornadofx.stringBinding

// 테스트 화면의 라벨과 버튼들을 순서대로 VBox에 배치
class TestingViewBoxBuilder(val outer: TestingViewContent) : (VBox) -> Unit {
    /**
     * Each tornadofx builder call below appends one child to this box, in call order.
     */
    override fun invoke(box: VBox) {
        with(box) {
            padding = Insets(10.0, 10.0, 10.0, 10.0)

            label {
                text = ""
                style = "-fx-text-fill: #DF0101"

                // The text follows isServoOn through a binding, so the empty initial text is
                // replaced right away and refreshes whenever the flag changes.
                textProperty().bind(
                    outer.outer.outer.outer.robotInfo.isServoOn.stringBinding {
                        // Only an exact false gives the disabled message. True, or null if the
                        // flag has no value, gives the enabled message.
                        if (it == false) {
                            "servo 비활성화. servo on 이후 하단버튼 활성화"
                        } else {
                            "servo 활성화. 하단버튼 조작 가능"
                        }
                    }
                )
            }

            // The numbers in the initialiser names skip values and do not match positions. Only
            // this call order sets the layout.
            button(op = TestingViewButton2(this@TestingViewBoxBuilder))
            button(op = TestingViewButton3(this@TestingViewBoxBuilder))
            label(op = TestingViewLabel4)
            button(op = TestingViewButton4(this@TestingViewBoxBuilder))
            button(op = TestingViewButton5(this@TestingViewBoxBuilder))
            button(op = TestingViewButton6(this@TestingViewBoxBuilder))
            label(op = TestingViewLabel8)
            label(op = TestingViewLabel9)
            button(op = TestingViewButton7(this@TestingViewBoxBuilder))
            button(op = TestingViewButton8(this@TestingViewBoxBuilder))
            button(op = TestingViewButton9(this@TestingViewBoxBuilder))
            button(op = TestingViewButton10(this@TestingViewBoxBuilder))
            button(op = TestingViewButton11(this@TestingViewBoxBuilder))
            button(op = TestingViewButton12(this@TestingViewBoxBuilder))
            button(op = TestingViewButton13(this@TestingViewBoxBuilder))
            button(op = TestingViewButton14(this@TestingViewBoxBuilder))
            button(op = TestingViewButton15(this@TestingViewBoxBuilder))
            button(op = TestingViewButton16(this@TestingViewBoxBuilder))
            button(op = TestingViewButton17(this@TestingViewBoxBuilder))
            button(op = TestingViewButton18(this@TestingViewBoxBuilder))
            label(op = TestingViewLabel22)
            label(op = TestingViewLabel23)
            button(op = TestingViewButton19(this@TestingViewBoxBuilder))
            button(op = TestingViewButton20(this@TestingViewBoxBuilder))
            button(op = TestingViewButton21(this@TestingViewBoxBuilder))
            button(op = TestingViewButton22(this@TestingViewBoxBuilder))
            button(op = TestingViewButton23(this@TestingViewBoxBuilder))
            button(op = TestingViewButton24(this@TestingViewBoxBuilder))
            label(op = TestingViewLabel30)
            label(op = TestingViewLabel31)
            label(op = TestingViewLabel32)
            label(op = TestingViewLabel25(this@TestingViewBoxBuilder))
            label(op = TestingViewLabel34)
            label(op = TestingViewLabel26(this@TestingViewBoxBuilder))
            label(op = TestingViewLabel36)
            button(op = TestingViewButton27(this@TestingViewBoxBuilder))
            label(op = TestingViewLabel38)
            label(op = TestingViewLabel39)
            button(op = TestingViewButton28(this@TestingViewBoxBuilder))
            button(op = TestingViewButton29(this@TestingViewBoxBuilder))
            button(op = TestingViewButton30(this@TestingViewBoxBuilder))
            // This is the last child, so anything appended after it appears at the bottom.
            button(op = TestingViewButton31(this@TestingViewBoxBuilder))
        }
    }
}
