/*
 * Declares a Key subtype that passes its label and decoration unchanged.
 */
package dra.keyboard

import javafx.scene.layout.Region

class ModifierKey(label: String? = null, decorate: (Region.() -> Unit)? = null) :
    Key(label, decorate)
