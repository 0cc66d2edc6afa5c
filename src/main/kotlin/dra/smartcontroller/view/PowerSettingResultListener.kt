/*
 * Acts on the power setting result. On SUCCESS it shows a message and ends the application, first
 * creating a ShutdownTimer when the shutdown setting is on. ROBOT_RUNNING shows a different
 * message and ETC shows none; both reset robotInfo.powerSettingResult to null and stop there, and
 * any other value is ignored.
 */
package dra.smartcontroller.view

import dra.common.template
import dra.drcf.client.packet.PowerSettingResult
import dra.fx.fx
import dra.furcation.SmartController
import dra.furcation.configuration
import dra.logger.Tag
import java.util.concurrent.TimeUnit
import javafx.application.Platform
import kotlinx.coroutines.delay
import kotlin.system.exitProcess

internal class PowerSettingResultListener(
    private val view: MainView,
) : (PowerSettingResult?) -> Unit {
    companion object {
        /**
         * Used both for ShutdownTimer and for the wait before exit; at 0 the wait is 0 × 1000 = 0
         * ms.
         */
        private const val shutdownMin = 0
    }

    override fun invoke(it: PowerSettingResult?) {
        it?.let {
            fx {
                view.logger.debug(Tag.TASK.Status, "powerSettingResult : $it")
                when (it) {
                    PowerSettingResult.SUCCESS -> {
                        if (configuration[SmartController.shutdown]) {
                            ShutdownTimer(shutdownMin)
                        }
                        view.popupView.infoMessage(template.get("MSG_COM_VAL_032"))
                    }
                    PowerSettingResult.ROBOT_RUNNING -> {
                        view.popupView.infoMessage(template.get("MSG_COM_VAL_031"))
                        view.robotInfo.powerSettingResult.value = null
                        return@fx
                    }
                    PowerSettingResult.ETC -> {
                        view.robotInfo.powerSettingResult.value = null
                        return@fx
                    }
                    else -> return@fx
                }

                // Reached only on SUCCESS, since every other branch returns from the fx block
                // first.
                delay(TimeUnit.MILLISECONDS.toMillis(shutdownMin.toLong() * 1000))
                Platform.exit()
                exitProcess(0)
            }
        }
    }
}
