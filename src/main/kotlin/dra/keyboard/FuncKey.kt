/*
 * Declares a key whose button runs its own handler when pressed, not one that sends key events.
 */
package dra.keyboard

import javafx.scene.control.ButtonBase
import javafx.scene.layout.Region

class FuncKey
(decorate: ((Region) -> Unit)? = null,
 var fire: (ButtonBase.() -> Unit)? = null
) : Key(decorate = decorate)
