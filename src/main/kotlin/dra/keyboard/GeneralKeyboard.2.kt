package dra.keyboard

import javafx.scene.control.ButtonBase
import javafx.scene.layout.Region

/**
 * decorate extension function to the key
 */
fun Key.decorate(op: ((Region) -> Unit)) {
    // Assigning replaces any earlier callback, so only the last decorate block set on a key is
    // kept.
    this.decorate = op
}

@JvmName("decorateKey") fun decorate(key: Key, op: (Region) -> Unit) = key.decorate(op)

/**
 * fire extension function to the key
 */
fun FuncKey.fire(op: ((ButtonBase) -> Unit)) {
    this.fire = op
}

/**
 * create a key group with the given styles
 */
fun keyGroup(vararg styles: String, op: (KeyGroup.() -> Unit)? = null): KeyGroup =
        KeyGroup(*styles).also { keyGroup -> op?.invoke(keyGroup) }

/**
 * key extension function for keyGroup
 */
fun <T : Key> KeyGroup.key(key: T, init: (T.() -> Unit)? = null) {
    // The init block runs before the key is appended, so the key is already configured when it
    // joins the group.
    init?.invoke(key)
    keys += key
}
