/*
 * Turns a given Button into a "SystemLog Test" button whose action replaces the view's alarm log
 * value with a SystemLog built from fixed fields.
 */
package dra.smartcontroller.view.test

import dra.engine.database.jooq.tables.pojos.SystemLog
import dra.fx.actionFx

import java.time.LocalDateTime

import javafx.scene.control.Button

@Suppress("UNUSED", "ClassName")
class TestingViewSystemLogTestButton(private val view: TestingView) : (Button) -> Unit {
    override fun invoke(button: Button) {
        button.text = "SystemLog Test"
        button.actionFx {
            // Each click builds a new SystemLog, so only its LocalDateTime.now() timestamp changes
            // from one click to the next.
            view.robotInfo.alarmLog.value = SystemLog(
                1L,
                1,
                2,
                3308,
                "test",
                "param",
                "",
                "",
                LocalDateTime.now()
            )
        }
        view.applyStyle(button)
    }
}
