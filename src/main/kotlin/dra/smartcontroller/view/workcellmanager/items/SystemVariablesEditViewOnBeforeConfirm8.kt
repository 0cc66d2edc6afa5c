package dra.smartcontroller.view.workcellmanager.items

internal object SystemVariablesEditViewOnBeforeConfirm8 : (String?) -> Boolean {
    override fun invoke(it: String?) : Boolean {
        // Whitespace-only strings count as blank, as do null and empty.
        return it.isNullOrBlank()
    }
}
