/*
 * Compares the robot's series with the series stored from the last run. On a first run it stores
 * the current series. On a mismatch it shows the compatibility error view and stops, and on a
 * match it updates the stored series.
 */
package dra.smartcontroller.view

import dra.engine.repository.LastRunRepository
import dra.logger.Tag
import dra.smartcontroller.Loader
import dra.smartcontroller.screensaver.Screensaver
import java.util.Locale

internal class MainView13Stage4Load(
    private val outer: MainView13Stage4
) {
    suspend fun run() {
        val (_, view, _) = outer

        val lastRunInfo = LastRunRepository.get()
        if (lastRunInfo == null) {
            // The series is the first character after the first "-", so serial "X-M1013" gives
            // "M"; a serial without "-" or with nothing after it throws.
            val currentSeries = view.io.engine.client.robotSerial.split("-")[1][0].toString()
            LastRunRepository.insertRunInfo(listOf(currentSeries))
        } else {
            val previousSeries = lastRunInfo.info1
            val currentSeries = view.io.engine.client.robotSerial.split("-")[1][0].toString()
            view.logger.info(Tag.BOOT.Initialize, "previous series : $previousSeries, current series : $currentSeries")

            if (previousSeries != currentSeries) {
                // On a series mismatch, the screensaver is suppressed, the ignore-ARM flag is set
                // and the locale is reset to US before the error view replaces the root.
                Screensaver.ignoreScreenSaver.set(true)
                Loader.setOnIgnoreARMPopup()
                Loader.resetLocale(Locale.US)

                CompatibilityErrorView(previousSeries, currentSeries).run {
                    view.compatibilityErrorView = this
                    view.replaceRootViewForErrorPopup(this)
                }

                return
            } else {
                LastRunRepository.updateSeries(currentSeries)
            }
        }
    }
}
