/*
 * Fills a vertical box with the testing tab's buttons and labels, each appended in call order, so
 * the sequence of lines sets the on-screen order. Most controls come from separate builder
 * objects, which are given this instance so they can reach the styling and section helpers four
 * outer links up.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx

import javafx.beans.property.SimpleStringProperty
import javafx.geometry.Insets
import javafx.scene.layout.VBox

import tornadofx.button
import tornadofx.label
import tornadofx.textfield

internal class VBoxContent(private val outer: TestingViewTabBuilder) : Function1<VBox, Unit> {
   override fun invoke(`$this$vbox`: VBox) {
      `$this$vbox`.padding = Insets(10.0, 10.0, 10.0, 10.0)
      `$this$vbox`.button(op = vboxButton1(this))
      `$this$vbox`.button(op = vboxButton2(this))
      `$this$vbox`.label(op = vboxLabel3)
      `$this$vbox`.label(op = vboxLabel4)
      `$this$vbox`.button(op = vboxButton3(this))
      `$this$vbox`.button(op = vboxButton4(this))
      `$this$vbox`.button(op = vboxButton5(this))
      `$this$vbox`.button(op = vboxButton6(this))
      `$this$vbox`.button(op = vboxButton7(this))
      `$this$vbox`.label(op = vboxLabel10)
      `$this$vbox`.label(op = vboxLabel11)
      `$this$vbox`.button(op = vboxButton8(this))
      // Inside this lambda, this is the Button, so this@VBoxContent is passed to the action
      // builder.
      `$this$vbox`.button(op = {
         text = "라이선스 변경 Dummy1 (1816)"
         actionFx(vboxAction9(this@VBoxContent))
         outer.outer.outer.outer.applyStyle(this)
      })
      `$this$vbox`.button(op = vboxButton10(this))
      `$this$vbox`.label(op = vboxLabel15)
      `$this$vbox`.label(op = vboxLabel16)
      `$this$vbox`.button(op = vboxButton11(this))
      `$this$vbox`.button(op = vboxButton12(this))
      `$this$vbox`.label(op = vboxLabel19)
      // Unlike the other actions here, vboxAction13 is built without the content object.
      `$this$vbox`.button(op = {
         text = "모드버스 TCP 리스트 테스트(90)"
         actionFx(vboxAction13())
         outer.outer.outer.outer.applyStyle(this)
      })
      `$this$vbox`.button(op = vboxButton14(this))
      `$this$vbox`.button(op = vboxButton15(this))
      `$this$vbox`.label(op = vboxLabel23)
      `$this$vbox`.label(op = vboxLabel24)
      // One property, starting at "1", goes to the text field and the four buttons below, so all
      // five builders hold the same instance.
      val portNum = SimpleStringProperty("1")
      `$this$vbox`.textfield(op = vboxTextField16(portNum))
      `$this$vbox`.button(op = vboxButton17(this, portNum))
      `$this$vbox`.button(op = vboxButton18(this, portNum))
      `$this$vbox`.button(op = vboxButton19(this, portNum))
      `$this$vbox`.button(op = vboxButton20(this, portNum))
      `$this$vbox`.label(op = vboxLabel30)
      `$this$vbox`.button(op = vboxButton21(this))
      `$this$vbox`.label(op = vboxLabel32)
      `$this$vbox`.button(op = vboxButton22(this))
      // The section is added last, below every button and label, with its content built by
      // vboxSection23.
      outer.outer.outer.outer.section(`$this$vbox`, "Cockpit Escape 테스트", vboxSection23(this))
   }
}
