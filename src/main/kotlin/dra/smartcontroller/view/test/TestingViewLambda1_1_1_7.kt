/*
 * Fills a given VBox with a hand-driven test panel for robot status values. Every handler reaches
 * its data through four steps of parent links, ending at an object that holds robotInfo, the check
 * getters and setters, and applyStyle. Two bound labels mirror robotSafetyState and
 * safetyModeInfo. Each button under a label's header overwrites that property with one fixed enum
 * constant, so the label above it changes as soon as the button is clicked. A last group flips a
 * stored boolean and steps a stored int.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.SafetyModeEvent
import dra.drcf.client.packet.SafetyStateMode
import dra.fx.actionFx
import javafx.geometry.Insets
import javafx.scene.layout.VBox
import tornadofx.button
import tornadofx.label
import tornadofx.stringBinding

/**
 * Implements the function type (VBox) -> Unit, so an instance can be passed wherever a VBox
 * builder block is expected. Each handler walks up four parent links, starting from parent, to
 * reach the shared robot data and styling.
 */
internal class TestingViewLambda1_1_1_7(val parent: TestingViewLambda1_1_1) : (VBox) -> Unit {
   /**
    * Every call appends new children to vbox and does not replace existing ones, so invoking it
    * twice on the same box would show each label and button twice.
    */
   override fun invoke(vbox: VBox) {
      // Insets take top, right, bottom and left in that order, so this leaves 10 px on three sides
      // and 20 px on the right.
      vbox.padding = Insets(10.0, 20.0, 10.0, 10.0)
      // This is a section header. Headers and live value labels use two fixed text colors, so the
      // headers stand apart from the values.
      vbox.label {
         text = "[SAFETY STATE]"
         style = "-fx-text-fill: #04B404"
      }
      vbox.label {
         // This is a binding, not a one-time set. The stringBinding recomputes from
         // robotSafetyState whenever it changes, so the label always shows the toString text of
         // the current constant, whether the change came from a button here or from anywhere else.
         textProperty().bind(this@TestingViewLambda1_1_1_7.parent.parent.parent.parent.robotInfo.robotSafetyState.stringBinding {
            it.toString()
         })
         style = "-fx-text-fill: #DF0101"
      }
      // The nineteen buttons that follow share one pattern: set the caption, hand actionFx an
      // assignment of one SafetyStateMode constant to robotSafetyState, then pass the button to
      // applyStyle. The number in each caption is only a label; nothing maps it to the constant.
      vbox.button {
         text = "1. JOG"
         actionFx {
            // Writing value is what refreshes the bound state label above. Clicking the same
            // button twice stores the same constant again and leaves the shown text unchanged.
            this@TestingViewLambda1_1_1_7.parent.parent.parent.parent.robotInfo.robotSafetyState.value = SafetyStateMode.JOG
         }
         this@TestingViewLambda1_1_1_7.parent.parent.parent.parent.applyStyle(this)
      }
      vbox.button {
         text = "2. MAN_GUIDE_MOVE"
         actionFx {
            this@TestingViewLambda1_1_1_7.parent.parent.parent.parent.robotInfo.robotSafetyState.value = SafetyStateMode.MAN_GUIDE_MOVE
         }
         this@TestingViewLambda1_1_1_7.parent.parent.parent.parent.applyStyle(this)
      }
      vbox.button {
         text = "3. DUAL_ARM_WORK"
         actionFx {
            this@TestingViewLambda1_1_1_7.parent.parent.parent.parent.robotInfo.robotSafetyState.value = SafetyStateMode.DUAL_ARM_WORK
         }
         this@TestingViewLambda1_1_1_7.parent.parent.parent.parent.applyStyle(this)
      }
      vbox.button {
         text = "4. AUTO"
         actionFx {
            this@TestingViewLambda1_1_1_7.parent.parent.parent.parent.robotInfo.robotSafetyState.value = SafetyStateMode.AUTO
         }
         this@TestingViewLambda1_1_1_7.parent.parent.parent.parent.applyStyle(this)
      }
      vbox.button {
         text = "5.JOG_HOMMING_MOVE"
         actionFx {
            this@TestingViewLambda1_1_1_7.parent.parent.parent.parent.robotInfo.robotSafetyState.value = SafetyStateMode.JOG_HOMMING_MOVE
         }
         this@TestingViewLambda1_1_1_7.parent.parent.parent.parent.applyStyle(this)
      }
      vbox.button {
         this.text = "6.HAND_GUIDE_MOVE"
         actionFx {
            this@TestingViewLambda1_1_1_7.parent.parent.parent.parent.robotInfo.robotSafetyState.value = SafetyStateMode.HAND_GUIDE_MOVE
         }
         this@TestingViewLambda1_1_1_7.parent.parent.parent.parent.applyStyle(this)
      }
      vbox.button {
         text = "7.RECOVERY_SOS"
         actionFx {
            this@TestingViewLambda1_1_1_7.parent.parent.parent.parent.robotInfo.robotSafetyState.value = SafetyStateMode.RECOVERY_SOS
         }
         this@TestingViewLambda1_1_1_7.parent.parent.parent.parent.applyStyle(this)
      }
      vbox.button {
         text = "8.DRL_PAUSED"
         actionFx {
            this@TestingViewLambda1_1_1_7.parent.parent.parent.parent.robotInfo.robotSafetyState.value = SafetyStateMode.DRL_PAUSED
         }
         this@TestingViewLambda1_1_1_7.parent.parent.parent.parent.applyStyle(this)
      }
      vbox.button {
         text = "9.DRL_RESUMED"
         actionFx {
            this@TestingViewLambda1_1_1_7.parent.parent.parent.parent.robotInfo.robotSafetyState.value = SafetyStateMode.DRL_RESUMED
         }
         this@TestingViewLambda1_1_1_7.parent.parent.parent.parent.applyStyle(this)
      }
      vbox.button {
         text = "10.SHUTDOWN"
         actionFx {
            this@TestingViewLambda1_1_1_7.parent.parent.parent.parent.robotInfo.robotSafetyState.value = SafetyStateMode.SHUTDOWN
         }
         this@TestingViewLambda1_1_1_7.parent.parent.parent.parent.applyStyle(this)
      }
      vbox.button {
         text = "11.INIT"
         actionFx {
            this@TestingViewLambda1_1_1_7.parent.parent.parent.parent.robotInfo.robotSafetyState.value = SafetyStateMode.INIT
         }
         this@TestingViewLambda1_1_1_7.parent.parent.parent.parent.applyStyle(this)
      }
      vbox.button {
         text = "12.ZEROCONFIG"
         actionFx {
            this@TestingViewLambda1_1_1_7.parent.parent.parent.parent.robotInfo.robotSafetyState.value = SafetyStateMode.ZEROCONFIG
         }
         this@TestingViewLambda1_1_1_7.parent.parent.parent.parent.applyStyle(this)
      }
      vbox.button {
         text = "13.RUNTIME"
         actionFx {
            this@TestingViewLambda1_1_1_7.parent.parent.parent.parent.robotInfo.robotSafetyState.value = SafetyStateMode.RUNTIME
         }
         this@TestingViewLambda1_1_1_7.parent.parent.parent.parent.applyStyle(this)
      }
      vbox.button {
         text = "14.NONE"
         actionFx {
            this@TestingViewLambda1_1_1_7.parent.parent.parent.parent.robotInfo.robotSafetyState.value = SafetyStateMode.NONE
         }
         this@TestingViewLambda1_1_1_7.parent.parent.parent.parent.applyStyle(this)
      }
      vbox.button {
         text = "15.NS_BUS_FAULT"
         actionFx {
            this@TestingViewLambda1_1_1_7.parent.parent.parent.parent.robotInfo.robotSafetyState.value = SafetyStateMode.NS_BUS_FAULT
         }
         this@TestingViewLambda1_1_1_7.parent.parent.parent.parent.applyStyle(this)
      }
      vbox.button {
         text = "16.NS_BUS_FAULT_LOWER"
         actionFx {
            this@TestingViewLambda1_1_1_7.parent.parent.parent.parent.robotInfo.robotSafetyState.value = SafetyStateMode.NS_BUS_FAULT_LOWER
         }
         this@TestingViewLambda1_1_1_7.parent.parent.parent.parent.applyStyle(this)
      }
      vbox.button {
         // The caption is shorter than the constant it sets: this button stores
         // SYNC_SAFETY_CON_ERROR.
         text = "17.SYNC_SAFETY_CON"
         actionFx {
            this@TestingViewLambda1_1_1_7.parent.parent.parent.parent.robotInfo.robotSafetyState.value = SafetyStateMode.SYNC_SAFETY_CON_ERROR
         }
         this@TestingViewLambda1_1_1_7.parent.parent.parent.parent.applyStyle(this)
      }
      vbox.button {
         text = "18.OBS_DEC_FAILURE"
         actionFx {
            this@TestingViewLambda1_1_1_7.parent.parent.parent.parent.robotInfo.robotSafetyState.value = SafetyStateMode.OBS_DEC_FAILURE
         }
         this@TestingViewLambda1_1_1_7.parent.parent.parent.parent.applyStyle(this)
      }
      vbox.button {
         this.text = "19.BENCH_SCR_FAILURE"
         actionFx {
            this@TestingViewLambda1_1_1_7.parent.parent.parent.parent.robotInfo.robotSafetyState.value = SafetyStateMode.BENCH_SCR_FAILURE
         }
         this@TestingViewLambda1_1_1_7.parent.parent.parent.parent.applyStyle(this)
      }
      // An empty label acts as a spacer between the safety state group and the safety mode group.
      vbox.label {
      }
      vbox.label {
         text = "[SAFETY MODE]"
         style = "-fx-text-fill: #04B404"
      }
      vbox.label {
         // Uses the same binding pattern as the state label, but reads safetyModeInfo, so the
         // seven buttons below drive this label instead.
         textProperty().bind(this@TestingViewLambda1_1_1_7.parent.parent.parent.parent.robotInfo.safetyModeInfo.stringBinding {
            it.toString()
         })
         style = "-fx-text-fill: #DF0101"
      }
      // Each button in this group writes one SafetyModeEvent constant into safetyModeInfo. It
      // changes only that property and leaves robotSafetyState as it was.
      vbox.button {
         text = "1.AUTONOMOUS"
         actionFx {
            this@TestingViewLambda1_1_1_7.parent.parent.parent.parent.robotInfo.safetyModeInfo.value = SafetyModeEvent.AUTONOMOUS
         }
         this@TestingViewLambda1_1_1_7.parent.parent.parent.parent.applyStyle(this)
      }
      vbox.button {
         text = "2.REDUCED"
         actionFx {
            this@TestingViewLambda1_1_1_7.parent.parent.parent.parent.robotInfo.safetyModeInfo.value = SafetyModeEvent.REDUCED
         }
         this@TestingViewLambda1_1_1_7.parent.parent.parent.parent.applyStyle(this)
      }
      vbox.button {
         text = "3.MANUAL"
         actionFx {
            this@TestingViewLambda1_1_1_7.parent.parent.parent.parent.robotInfo.safetyModeInfo.value = SafetyModeEvent.MANUAL
         }
         this@TestingViewLambda1_1_1_7.parent.parent.parent.parent.applyStyle(this)
      }
      vbox.button {
         text = "4.IDLE"
         actionFx {
            this@TestingViewLambda1_1_1_7.parent.parent.parent.parent.robotInfo.safetyModeInfo.value = SafetyModeEvent.IDLE
         }
         this@TestingViewLambda1_1_1_7.parent.parent.parent.parent.applyStyle(this)
      }
      vbox.button {
         text = "5.MODE_CHANGING"
         actionFx {
            this@TestingViewLambda1_1_1_7.parent.parent.parent.parent.robotInfo.safetyModeInfo.value = SafetyModeEvent.MODE_CHANGING
         }
         this@TestingViewLambda1_1_1_7.parent.parent.parent.parent.applyStyle(this)
      }
      vbox.button {
         this.text = "6.INIT"
         actionFx {
            this@TestingViewLambda1_1_1_7.parent.parent.parent.parent.robotInfo.safetyModeInfo.value = SafetyModeEvent.INIT
         }
         this@TestingViewLambda1_1_1_7.parent.parent.parent.parent.applyStyle(this)
      }
      vbox.button {
         this.text = "7.FAULT"
         actionFx {
            this@TestingViewLambda1_1_1_7.parent.parent.parent.parent.robotInfo.safetyModeInfo.value = SafetyModeEvent.FAULT
         }
         this@TestingViewLambda1_1_1_7.parent.parent.parent.parent.applyStyle(this)
      }
      vbox.label {
         text = "[TEST DATA]"
         style = "-fx-text-fill: #04B404"
      }
      vbox.button {
         this.text = "1.boolean"
         actionFx {
            // Reads through the getter and writes through the setter, so each click inverts the
            // stored flag. A stored true becomes false, and a second click restores true.
            this@TestingViewLambda1_1_1_7.parent.parent.parent.parent.setCheckBoolean(!this@TestingViewLambda1_1_1_7.parent.parent.parent.parent.getCheckBoolean())
         }
         this@TestingViewLambda1_1_1_7.parent.parent.parent.parent.applyStyle(this)
      }
      // An empty label spaces the two test data buttons apart.
      vbox.label {
      }
      vbox.button {
         this.text = "2.int"
         actionFx {
            // Each click reads, adds one and writes back, so a stored 3 becomes 4. Nothing in this
            // panel displays the counter.
            this@TestingViewLambda1_1_1_7.parent.parent.parent.parent.setCheckInt(this@TestingViewLambda1_1_1_7.parent.parent.parent.parent.getCheckInt() + 1)
         }
         this@TestingViewLambda1_1_1_7.parent.parent.parent.parent.applyStyle(this)
      }
      vbox.label {
         text = "[TEST BASE64]"
         style = "-fx-text-fill: #04B404"
      }
      vbox.button {
         this.text = "Base64Test"
         actionFx {
         }
         this@TestingViewLambda1_1_1_7.parent.parent.parent.parent.applyStyle(this)
      }
   }
}
