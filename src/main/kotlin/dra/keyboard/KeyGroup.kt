package dra.keyboard

/**
 * Key group
 *
 * A key group is composed of keys with the same style [styles].
 */
class KeyGroup(vararg styles: String) {
    val styles = styles.toList()
    /**
     * Keys are appended by key() in the order they are declared in the group.
     */
    val keys = mutableListOf<Key>()
}
