/*
 * Shows a log popup with Loader's stored exception as its string plus up to four stack frames, or
 * "No log", next to the first value of initializedFlow's last entry.
 */
package dra.smartcontroller.view

import dra.smartcontroller.Loader
import javafx.event.ActionEvent

internal suspend fun AppRecoveryModeView.showExceptionDetail(@Suppress("UNUSED_PARAMETER")event: ActionEvent){
    val msg = Loader.exception.second?.let { e ->
        (e.toString() + "\n\n") +
                e.stackTrace.run {
                    var str = ""
                    forEachIndexed { i, v ->
                        str += "$v\n"
                        if(i == 3) return@run str; // only the first 4 frames
                    }
                    // With fewer than four frames, all of them are kept.
                    return@run str;
                };
    } ?: "No log";
    popupView.logMessageDetailERPopup(Loader.initializedFlow.last().first.toString(), msg, true);

}
