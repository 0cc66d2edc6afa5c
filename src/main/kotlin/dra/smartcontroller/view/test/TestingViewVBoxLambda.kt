/*
 * Fills a VBox with the testing panel's controls in top-to-bottom order: a text field, buttons,
 * labels and two titled Cockpit sections. Most controls are built by small setup classes that
 * receive this lambda as their outer link, so they can reach shared views through its outer chain.
 * The order of the calls sets the on-screen order.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx
import javafx.geometry.Insets
import javafx.scene.layout.VBox
import tornadofx.button
import tornadofx.label
import tornadofx.textfield

class TestingViewVBoxLambda(val outer: TestingViewContent): (VBox) -> Unit { override fun invoke(vb: VBox) { vb.run {
    padding = Insets(10.0, 10.0, 10.0, 10.0)

    val buttonTest1 = textfield(op = TestingViewButtonTestSetup)

    // This button's setup gets the text field built above, so the field must be created first.
    button(op = TestingViewButtonTest(this@TestingViewVBoxLambda, buttonTest1))

    label(op = TestingViewLabel2)
    // section is called on the view four outer hops up and adds its content to vb.
    outer.outer.outer.outer.section(vb, "Cockpit 테스트 (5)", TestingViewCockpit5(this@TestingViewVBoxLambda))
    outer.outer.outer.outer.section(vb, "Cockpit 테스트 (6)", TestingViewCockpit6(this@TestingViewVBoxLambda))
    button(op = TestingViewButton4(this@TestingViewVBoxLambda))
    button(op = TestingViewButton5(this@TestingViewVBoxLambda))

    label(op = TestingViewLabel7)
    button(op = TestingViewButton6(this@TestingViewVBoxLambda))
    button(op = TestingViewButton7(this@TestingViewVBoxLambda))

    label(op = TestingViewLabel10)
    // Built inline, unlike its neighbours, and styled through the same view that builds the
    // sections.
    button { text = "invalid parameters"; actionFx(this, TestingViewInvalidParameters()); outer.outer.outer.outer.applyStyle(this) }

    label(op = TestingViewLabel12)
    button(op = TestingViewButton9(this@TestingViewVBoxLambda))
    button(op = TestingViewButton10(this@TestingViewVBoxLambda))
    label(op = TestingViewLabel15)
    label(op = TestingViewLabel16)
    button(op = TestingViewButton11(this@TestingViewVBoxLambda))
    button(op = TestingViewButton12(this@TestingViewVBoxLambda))

    button(op = TestingViewButton13(this@TestingViewVBoxLambda))
    button(op = TestingViewButton14(this@TestingViewVBoxLambda))
    label(op = TestingViewLabel21)
    button(op = TestingViewButton15(this@TestingViewVBoxLambda))
    button("Power Button Push", op = TestingViewPowerButton(this@TestingViewVBoxLambda))

    label(op = TestingViewLabel24)
    button(op = TestingViewButton17(this@TestingViewVBoxLambda))
    button(op = TestingViewButton18(this@TestingViewVBoxLambda))
    button(op = TestingViewButton19(this@TestingViewVBoxLambda))
    button(op = TestingViewButton20(this@TestingViewVBoxLambda))
}}}
