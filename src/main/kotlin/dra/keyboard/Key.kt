package dra.keyboard

import javafx.scene.layout.Region

/**
 * Key
 *
 * initialization with a [label] and a [decorate] callback for decorating the key.
 */
sealed class Key(val label: String? = null, var decorate: (Region.() -> Unit)?)
