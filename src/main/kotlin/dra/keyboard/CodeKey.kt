package dra.keyboard

import javafx.scene.input.KeyCode
import javafx.scene.layout.Region

/**
 * A special key that represents a key-code and corresponding text label.
 * For example the key '0' shows the text "0" and the key-code KeyCode.DIGIT0.
 * They can also contain a secondary text.
 */
class CodeKey(
    val code: KeyCode,
    val text: String? = null,
    var secondaryText: String? = null,
    label: String? = null,
    decorate: ((Region) -> Unit)? = null
) : Key(label, decorate)
