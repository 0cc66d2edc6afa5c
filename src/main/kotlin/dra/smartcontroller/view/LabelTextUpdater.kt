/*
 * Updates a label's style, width, alignment and fade animations from each new text: plain text
 * shows the title and plays the init fade, while the EEPROM error text hides the title, plays the
 * error fade and raises the inverter EEPROM flag.
 */
package dra.smartcontroller.view

import javafx.animation.FadeTransition
import javafx.geometry.Pos
import javafx.scene.control.Label
import tornadofx.hide
import tornadofx.show

internal class LabelTextUpdater(
    private val label: Label, private val errorAnimation: FadeTransition,
    private val initAnimation: FadeTransition, private val view : AppRecoveryModeView) : (String?) -> Unit {
    /**
     * Null or empty text is ignored.
     */
    override fun invoke(text: String?) { if (text.isNullOrEmpty()) return;
        // Bracketed text other than the EEPROM error key falls through and changes nothing.
        if (!text.startsWith("[")) {
            label.styleClass.setAll("txt18-7");
            view.lblSerialNoTitle.show();
            label.prefWidth = 230.0
            label.alignment = if(text=="-")
                Pos.CENTER else Pos.CENTER_LEFT
            errorAnimation.stop();
            initAnimation.play();
        } else if (text == view.msgEepromError.first) {
            label.styleClass.setAll("txt18-17");
            view.lblSerialNoTitle.hide();
            label.prefWidth = 550.0
            label.alignment = Pos.CENTER
            errorAnimation.play()
            // The label shows both parts of the error message, separated by a space.
            label.text = "${view.msgEepromError.first} ${view.msgEepromError.second}";

            // Raise the EEPROM error flag if it is not set yet
            if(!view.robotInfo.isInverterEepromError.value)
                view.robotInfo.isInverterEepromError.set(true);
        }
    }
}
