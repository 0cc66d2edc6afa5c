/*
 * Stores named string settings in the GLOBAL_SETTING table through the shared jOOQ context. A
 * failed read does not throw: it turns the stack trace into text, passes it to the
 * unhandled-exception popup and returns null. A write upserts by name and can run without waiting.
 */
package dra.smartcontroller

import dra.common.view.PopupView
import dra.engine.database.ctx
import dra.engine.database.jooq.Tables.GLOBAL_SETTING
import dra.fx.fx
import tornadofx.FX
import tornadofx.find
import java.io.PrintWriter
import java.io.StringWriter

object GlobalSetting {

    enum class KEY {
        TaskFileOrder,
        SimulatorForceCoordinatesType
    }

    operator fun get(key: String) =
        try {
            // Returns the first matching row's value, or null when no row has that name.
            ctx.selectFrom(GLOBAL_SETTING).where(GLOBAL_SETTING.NAME.eq(key)).fetch().map { it.value }.firstOrNull()
        } catch (e: Exception) {
            StringWriter().let {
                e.printStackTrace(PrintWriter(it))
                fx {
                    find<PopupView>().unhandledExceptionLogPopup(it.buffer.toString())
                }
            }
            null
        }

    fun set(key: String, value: String?, asAsync: Boolean = false) {
        ctx
            .insertInto(GLOBAL_SETTING)
            .columns(GLOBAL_SETTING.NAME, GLOBAL_SETTING.VALUE)
            .values(key, value)
            .onDuplicateKeyUpdate()
            .set(GLOBAL_SETTING.VALUE, value)
            .apply {
                if (asAsync) {
                    executeAsync()
                } else {
                    execute()
                }
            }
    }
}
