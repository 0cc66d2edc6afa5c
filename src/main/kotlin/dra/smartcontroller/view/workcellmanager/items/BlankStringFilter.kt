package dra.smartcontroller.view.workcellmanager.items

/**
 * Returns true for null, empty or whitespace-only strings, false otherwise.
 */
internal object BlankStringFilter : (String?) -> Boolean {
    override fun invoke(value: String?): Boolean = value?.isBlank() ?: true
}
