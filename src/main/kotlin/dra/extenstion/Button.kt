/*
 * Adds press-and-hold repetition to a JavaFX button. A binding over pressed, armed, focused and a
 * mouse-press flag starts a background coroutine that runs op, waits delayTime milliseconds and
 * repeats while the button stays held.
 */
package dra.extenstion

import dra.logger.Tag
import dra.logger.getLogger

import javafx.beans.property.SimpleBooleanProperty
import javafx.scene.control.Button

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import tornadofx.booleanBinding
import tornadofx.onChange

fun Button.applyRepeatAction(delayTime: Long = 50, op: suspend () -> Unit) {
    val isClickProperty = SimpleBooleanProperty(false)
    var repeatJob: Job? = null
    val isSwitchProperty = booleanBinding(pressedProperty(), armedProperty(), focusedProperty(), isClickProperty) {
        pressedProperty().value && armedProperty().value && focusedProperty().value && isClickProperty.value
    }

    isSwitchProperty.onChange {
        getLogger().info(Tag.NODE.Common, "${text} button isSwitchProperty - $it")
        // Clearing the flag means the next repeat needs a fresh mouse press, not just pressed and
        // armed again.
        if (!it) {
            isClickProperty.set(false); return@onChange
        }

        // Cancelling any earlier loop keeps a single loop running. op runs on Dispatchers.Default,
        // off the JavaFX application thread.
        repeatJob?.cancel()
        repeatJob = GlobalScope.launch(Dispatchers.Default) {
            var skipSleep = false
            while (true) {
                if (!skipSleep) {
                    // the button state is re-checked only before each action, not before each pause
                    if (!isPressed || !isArmed || !isFocused) break
                    op.invoke(); skipSleep = true
                } else {
                    delay(delayTime); skipSleep = false
                }
            }
        }
    }
    // setOnMousePressed replaces any handler set earlier on this button.
    setOnMousePressed {
        isClickProperty.set(true)
    }
}
